/*
 * Shows an estimated amount and pass rate, lets the user toggle credit and asset items in two
 * selectable grids, and submits those choices with location data. initData starts three
 * independent requests: the increase data, the product list and two agreement texts. When the
 * increase data arrives, getIncreaseData fills the grids and stores the server pass rate.
 * showRedTips then records a baseline selection score 300 ms later, and the grid listener shifts
 * the shown rate by the change from that baseline. submit sends the selections and, on code "200",
 * opens MoreAgreementDialog. Its agree branch picks a redirect, one of two push calls, or
 * ResultCallActivity, and finishes the screen.
 */
package cn.evririx.appshop.module.activity

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.GridView
import android.widget.RelativeLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityQuotaMainBinding
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.auth.AuthManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthV2EnumItem
import cn.evririx.appshop.module.entity.CheckProductEntity
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.GpsEntity
import cn.evririx.appshop.module.entity.H5IncreaseLoanEntity
import cn.evririx.appshop.module.entity.HomeV2Entity
import cn.evririx.appshop.module.entity.IncreaseLoanEntity
import cn.evririx.appshop.module.entity.LargeLoanResultListEntity
import cn.evririx.appshop.module.entity.PushApplyEntity
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.inte.PushApplyCallback
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.module.web.WebBuilder
import cn.evririx.appshop.module.web.WebUtils
import cn.evririx.appshop.utils.CollectionUtil
import cn.evririx.appshop.utils.DimensUtil
import cn.evririx.appshop.utils.MyLog
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.widget.AuthRedTipsView
import cn.evririx.appshop.widget.ProductListViewV3
import cn.evririx.appshop.widget.ScrollSelectGridView
import cn.evririx.appshop.widget.dialog.MoreAgreementDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.base.core.extensions.singleClick
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncreaseQuotaActivity : BaseActivity<ActivityQuotaMainBinding, BaseViewModel>() {

    /**
     * Pass rate sent by submit; every updatePassNum call overwrites it, so it always matches the
     * percentage shown in tvTotalNum.
     */
    private var loanRatio = 0
    /**
     * Server's estimatedPassRate, the base that grid changes are added to; stays 0 until the
     * increase data arrives.
     */
    private var httpPassRate = 0

    /**
     * Sum of both grids' selectRate taken 300 ms after the increase data loads, so a grid change
     * is measured against the selections the server preset.
     */
    private var defaultPassNum = 0;


    /**
     * Filled asynchronously by initAgreementData (content 13 here, 14 for disclaimer); null until
     * each response arrives.
     */
    private var useInfoAgreement : ContentEntity.ContentData? = null
    private var disclaimer : ContentEntity.ContentData? = null


    override fun onReConnectNetClick() {

    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_quota_main
    }

    /**
     * Asset list from the increase response; while null, findAssetsSelectDataByTag sees an empty
     * list and returns "0" for every tag.
     */
    private var assets: List<AuthV2EnumItem?>? = null


    /**
     * Sets up bars and click handlers only; pull-to-refresh is disabled while load-more stays
     * active, so the product list can only grow page by page.
     */
    override fun initView() {
        transfStatusBar()
        hideActionBar()
        dataBinding.clBarLayout.updatePadding(top = ImmersionBar.getStatusBarHeight(this))
        // The top bar image spans the status bar plus a 44dp bar, matching the padding added to
        // clBarLayout above.
        dataBinding.appCompatImageView7.updateLayoutParams { height = ImmersionBar.getStatusBarHeight(this@IncreaseQuotaActivity) + DimensUtil.dp2px(this@IncreaseQuotaActivity, 44f) }
        dataBinding.ivBarBack.singleClick { finish() }

        dataBinding.tvSureUp.singleClick { submit() }
        dataBinding.swipeRefresh.setEnableRefresh(false)
        // Load-more only stops the animation once plvQuota reports all pages loaded; otherwise it
        // requests the page plvQuota currently holds in pageNum.
        dataBinding.swipeRefresh.setOnLoadMoreListener {
            if (dataBinding.plvQuota.isLoadingAll) {
                stopLoadAnim()
                return@setOnLoadMoreListener
            }
            getProductListData()
        }


        // The label prefers the GPS city and falls back to the user-chosen city name when no GPS
        // fix exists.
        val gpsData: GpsEntity? = LocationManager.getInstance().getGpsData()
        var cityName = ""
        if (gpsData == null) {
            cityName = LocationManager.getInstance().getChooseCityName()
        } else {
            cityName = gpsData.city
        }

        dataBinding.tvCity.setText(cityName)


        // Regular and VIP product taps take the same path through checkProduct.
        dataBinding.plvQuota.setOnEachItemClickListener(object : ProductListViewV3.OnEachItemClickListener{
            override fun onSelectItemClick(product: HomeV2Entity.Product) {
                checkProduct(product)
            }

            override fun onVipItemClick(product: HomeV2Entity.Product) {
                checkProduct(product)
            }

        })
    }


    /**
     * The three requests run independently, so their responses can arrive in any order.
     */
    override fun initData() {
        getIncreaseData()
        getProductListData()
        initAgreementData()
    }

    /**
     * Pass rate = httpPassRate + (current score sum − defaultPassNum). Example: server rate 60,
     * baseline sum 10, the user adds an item so the sum becomes 15, and 65 is shown and stored in
     * loanRatio.
     */
    private val onMyItemClickListener =
        ScrollSelectGridView.OnMyItemClickListener { position, item, checked -> // 重新计算过会率
            val allPlus = dataBinding.ssgvCredit.authChooseAdapter.selectRate +
                    dataBinding.ssgvAssets.authChooseAdapter.selectRate;
            val changeValue = allPlus - defaultPassNum
            updatePassNum(httpPassRate + changeValue)
        }
    /**
     * Called only after the increase data has filled both grids, so taps on the grids before that
     * do not change the rate.
     */
    private fun calculationPassingRateListener() {
        dataBinding.ssgvCredit.setOnMyItemClickListener(
            onMyItemClickListener
        )
        dataBinding.ssgvAssets.setOnMyItemClickListener(
            onMyItemClickListener
        )
    }

    /**
     * 获取提额信息
     */
    private fun getIncreaseData() {
        // Requests the estimated amount and pass rate; the response fills both grids and triggers
        // the red tips.
        NetManager.getNetService().increaseLoanRatio("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : HttpSubscriber<IncreaseLoanEntity?>(loadingDialog) {
                    public override fun onSuccess(baseResponse: IncreaseLoanEntity?) {
                        // A null data field leaves the screen unchanged, with no grids, listener
                        // or baseline.
                        baseResponse?.data?.run {
                            dataBinding.tvAmount.text = estimatedAmount
                            httpPassRate = estimatedPassRate
                            // loanRatio starts equal to the server rate so submit sends it
                            // unchanged if the user never touches a grid.
                            loanRatio = estimatedPassRate
                            updatePassNum(httpPassRate)
                            dataBinding.ssgvCredit.setData(
                                credit.types
                            )

                            // Kept in a field because findAssetsSelectDataByTag and the red tips
                            // read the asset list by index later. Until this response arrives the
                            // grids have no adapter and submit() returns at once.
                            this@IncreaseQuotaActivity.assets = assets

                            dataBinding.ssgvAssets.setData(this@IncreaseQuotaActivity.assets)

                            // The tips and the defaultPassNum baseline run on a 300 ms delay,
                            // while the listener below is attached at once.
                            showRedTips(this)
                            calculationPassingRateListener()
                        }
                    }

                    public override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                    }
                }
            )
    }

    /**
     * 请求贷超列表
     */
    private fun getProductListData() {
        // Fetches the page given by plvQuota's pageNum and pageSize; plvQuota is expected to
        // advance its own page state on setData.
        NetManager.getNetService()
            .recommendList(14, dataBinding.plvQuota.pageNum, dataBinding.plvQuota.pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : HttpSubscriber<LargeLoanResultListEntity?>(loadingDialog) {
                    public override fun onSuccess(baseResponse: LargeLoanResultListEntity?) {
                        stopLoadAnim()
                        baseResponse?.data?.run {
                            // Only an empty first page hides the whole llQuota section; an empty
                            // later page just passes an empty list to plvQuota.
                            if (dataBinding.plvQuota.getPageNum() == 1 && CollectionUtil.isEmpty(
                                    list
                                )
                            ) {
                                dataBinding.llQuota.setVisibility(View.GONE)
                            }
                            dataBinding.plvQuota.setData(list)
                            dataBinding.plvQuota.hideSelectProductTitleView()
                        }

                    }

                    public override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                    }
                }
            )
    }

    /**
     * Ends whichever of refresh or load-more is animating, so it is harmless to call when neither
     * is running.
     */
    private fun stopLoadAnim() {
        if (dataBinding.swipeRefresh.isRefreshing) {
            dataBinding.swipeRefresh.finishRefresh()
        }
        if (dataBinding.swipeRefresh.isLoading) {
            dataBinding.swipeRefresh.finishLoadMore()
        }
    }

    private fun checkProduct(product: HomeV2Entity.Product) {
        // Products flagged with checkMobileStatus 1 first ask the server for a link; a failed
        // check only shows a toast and nothing opens.
        if (product.checkMobileStatus == 1) {
            viewModel!!.commHttpRequest.checkMobileStatus(
                product.productId, object : CheckMobileStatusCallback {
                    override fun onSuccess(data: CheckProductEntity.CheckProductData) {
                        gotoH5Page(product, data.linkUrl)
                    }

                    override fun onFail(msg: String) {
                        MyToast.makeText(msg)
                    }
                }
            )
        } else {
            gotoH5Page(product)
        }
    }


    private fun gotoH5Page(product: HomeV2Entity.Product, linkUrl: String? = null) {
        // Records the visit with source 14 before opening the page; a null or empty linkUrl falls
        // back to the product's own link.
        viewModel!!.commHttpRequest.addLoadRecord(product.productId, 14)
        WebUtils.toH5Activity(
            WebBuilder().setContext(this).setUrl(
                if (TextUtils.isEmpty(linkUrl)) product.linkUrl else linkUrl
            ).setTitle(product.productName).setProductId(product.productId).setShowPage(1)
                .setData(product).create()
        )
    }


    /**
     * 获取协议内容
     */
    private fun initAgreementData() {
        // Two content queries, 13 and 14, whose results land in useInfoAgreement and disclaimer
        // respectively.
        viewModel!!.commHttpRequest.queryCommonContent(
            13,
            object : OnContentListener() {
                override fun onContent(data: ContentEntity.ContentData) {
                    useInfoAgreement = data
                }
            })

        viewModel!!.commHttpRequest.queryCommonContent(
            14,
            object : OnContentListener() {
                override fun onContent(data: ContentEntity.ContentData) {
                    disclaimer = data
                }
            })
    }

    override fun onBackClick(): Boolean {
        return false
    }

    /**
     * 提交按钮
     */
    fun submit() {
        // A null credit adapter means the increase data has not populated the grid yet, so nothing
        // is sent and no loading is shown.
        if (dataBinding.ssgvCredit.authChooseAdapter == null) return
        showLoading()
        val selectData = dataBinding.ssgvCredit.authChooseAdapter.selectData

        val gpsData: GpsEntity? = LocationManager.getInstance().getGpsData()
        // Without GPS the city name is sent empty, unlike initView which falls back to the chosen
        // city name; the chosen city id is always sent.
        val cityName = if (gpsData == null) "" else gpsData.city
        val chooseCityId = LocationManager.getInstance().getChooseCityId()

        // Each asset flag is "1" when the asset grid item whose value equals that tag is selected,
        // else "0".
        val socialSecurityType = findAssetsSelectDataByTag("socialSecurityType")
        val providentFundType = findAssetsSelectDataByTag("providentFundType")
        val houseType = findAssetsSelectDataByTag("houseType")
        val carType = findAssetsSelectDataByTag("carType")
        val businessInsurance = findAssetsSelectDataByTag("businessInsurance")
        val isBusinessOwners = findAssetsSelectDataByTag("isBusinessOwners")

        // Both coordinates fall back to 0.0 when there is no GPS fix.
        val longitude = if (gpsData == null) 0.0 else gpsData.longitude
        val latitude = if (gpsData == null) 0.0 else gpsData.latitude

        // loanRatio carries the last pass rate shown, including any grid adjustments.
        NetManager.getNetService().authLoanInfoV4(
            1, selectData, "", cityName, chooseCityId,
            socialSecurityType, providentFundType, houseType, carType, businessInsurance, isBusinessOwners,
            loanRatio, longitude, latitude, ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : HttpSubscriber<H5IncreaseLoanEntity?>(loadingDialog) {
                    public override fun onSuccess(baseResponse: H5IncreaseLoanEntity?) {
                        // Any code other than "200", including a null response, logs a match stay
                        // record with the response message and shows no dialog.
                        if (baseResponse?.code != "200") {
                            viewModel.commHttpRequest.addMatchStayLog(
                                baseResponse?.data?.applyId,
                                1,
                                1,
                                baseResponse?.msg
                            )
                        } else {
                            // A "200" response with null data shows nothing.
                            baseResponse.data?.run {
                                MoreAgreementDialog(this@IncreaseQuotaActivity)
                                    .setData(
                                        agreements.defaultAgreements,
                                        agreements.thirdAgreement
                                    )
                                    .setOnBtnClickListener(object : MoreAgreementDialog.OnBtnClickListener {
                                        public override fun agree() {
                                            // A redirect URL takes priority over every other
                                            // outcome: it is reported, opened in the H5 page and
                                            // the screen closes.
                                            if (redirectUrl != null) {
                                                viewModel.commHttpRequest.statisticCallBackUrlData(
                                                    applyId, productId, redirectUrl
                                                )
                                                AuthManager.getInstance().hideH5AuthDialog()
                                                WebUtils.toH5Activity(
                                                    WebBuilder().setContext(
                                                        this@IncreaseQuotaActivity
                                                    )
                                                        .setUrl(redirectUrl)
                                                        .setProductId(if (productId == null) "" else productId)
                                                        .create()
                                                )
                                                finish()
                                            } else {
                                                // These two branches return without finish;
                                                // pushApply and pushApply2JQB close the screen in
                                                // their own success callbacks.
                                                if (hasMatchSuccess?.toInt() == 1 && apiReqType?.toInt() == 1) {
                                                    pushApply(applyId, productId, "authV4")
                                                    return
                                                }

                                                if (hasMatchSuccess?.toInt() == 1 && apiReqType?.toInt() == 2) {
                                                    pushApply2JQB(jqbApplyId, jqbProductId)
                                                    return
                                                }
                                                // With no redirect and no push, ResultCallActivity
                                                // starts only if isJumpSupplementPage is present,
                                                // passing true when it equals 1.
                                                AuthManager.getInstance().hideH5AuthDialog()

                                                if (isJumpSupplementPage != null) {
                                                    ResultCallActivity.startActivity(
                                                        this@IncreaseQuotaActivity,
                                                        isJumpSupplementPage?.toInt() == 1,
                                                        applyId
                                                    )
                                                }
                                                finish()
                                            }
                                        }
                                        // Declining closes the auth dialog and this screen without
                                        // any further request.
                                        public override fun disagree() {
                                            AuthManager.getInstance().hideH5AuthDialog()
                                            finish()
                                        }
                                    }).show()
                            }
                        }
                    }

                    // Network or server failure logs a stay record with a null applyId and second
                    // argument 2, separate from the non-200 path above.
                    public override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                        viewModel.commHttpRequest.addMatchStayLog(null, 1, 2, msg)
                    }
                }
            )
    }


    /**
     * Relies on ssgvAssets holding the same list as assets, so index i in the list matches
     * position i in the adapter; list items are assumed non-null.
     */
    private fun findAssetsSelectDataByTag(tag : String):String {
        for (i in assets.orEmpty().indices) {
            if (assets!![i]!!.value == tag && dataBinding.ssgvAssets.getAuthChooseAdapter()
                    .isPositionSelect(i)
            ) {
                return "1"
            }
        }
        return "0"
    }

    /**
     * Unlike pushApply2JQB, this shows its own loading. On success it may start ResultCallActivity
     * with the returned applyId and always finishes; a failure leaves the screen open.
     */
    fun pushApply(applyId: String, productId: String, source: String) {
        showLoading()

        NetManager.getNetService().pushApply(applyId, productId, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : HttpSubscriber<PushApplyEntity?>(loadingDialog) {
                    public override fun onSuccess(baseResponse: PushApplyEntity?) {
                        AuthManager.getInstance().hideH5AuthDialog()

                        baseResponse?.data?.run {
                            if (isJumpSupplementPage != null) {
                                ResultCallActivity.startActivity(
                                    this@IncreaseQuotaActivity,
                                    isJumpSupplementPage?.toInt() == 1, this.applyId
                                )
                            }
                        }
                        finish()
                    }

                    public override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                    }
                }
            )
    }



    /**
     * 待完善申请单下单
     *
     * @param applyId   原申请单ID
     * @param productId 产品ID
     */
    fun pushApply2JQB(applyId: String, productId: String) {
        // Uses jqbApplyId and jqbProductId from the submit response. On success it passes jumpPage
        // to loanResultGoTo when present and finishes even when data is null.
        viewModel.commHttpRequest.pushApply2JQB(
            applyId,
            productId,
            "authV4",
            object : PushApplyCallback {
            override fun onSuccess(data: PushApplyEntity.PushApplyData?) {
                if (data != null) {
                    val jumpPage = data.jumpPage
                    if (jumpPage != null) {
                        AuthManager.getInstance()
                            .loanResultGoTo(this@IncreaseQuotaActivity, jumpPage.toInt(), data.applyId)
                    }
                }
                finish()
            }

            override fun onFail(s: String?) {
                MyToast.makeText(s)
            }
        })
    }



    /**
     * 展示审核条件的红字提示
     */
    private fun showRedTips(data: IncreaseLoanEntity.IncreaseLoanData) {
        //等grid的高度布局完成再展示
        Handler().postDelayed(Runnable {
            // The first grid's tips use the credit types from the response; the asset grid uses
            // the stored assets field.
            showRedTips(
                dataBinding.ssgvCredit, data.credit.types
            )
            showRedTips(dataBinding.ssgvAssets, assets)
            // Taken inside the delayed block, after both grids hold data, so it reflects the
            // server's preset selections rather than 0.
            defaultPassNum = dataBinding.ssgvCredit.authChooseAdapter.selectRate +
                    dataBinding.ssgvAssets.authChooseAdapter.selectRate;
        }, 300)
    }

    /**
     * Adds one AuthRedTipsView per item whose hasShowTip is nonzero to rlRedTipsParent, positioned
     * by the grid's top and left plus the item's row and column.
     */
    private fun showRedTips(
        ssgv: ScrollSelectGridView,
        list: List<AuthV2EnumItem?>?
    ) {
        val top = ssgv.top
        val left = ssgv.left
        // ssgv 的偏移
        val divideOfsetAsDp = 11.5f
        val divideOfsetAsPx = DimensUtil.dp2px(this, divideOfsetAsDp)
        val divideHeightAsDp = 36f
        val divideHeightAsPx = DimensUtil.dp2px(this, divideHeightAsDp)
        if (CollectionUtil.isEmpty(list)) {
            return
        }
        val size = list!!.size
        for (i in 0 until size) {
            val item = list[i]!!
            if (item.hasShowTip != 0) { //需要展示红字
                val redTipsView = AuthRedTipsView(this)
                redTipsView.setTips(item.rateTip)

                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Rows are 36dp tall with 8dp gaps, so topMargin = top + row × (8dp + 36dp); row 2
                // sits 88dp below the grid top.
                val addRow = getCurrentRow(ssgv, i)
                val topMarginAdd = addRow * divideHeightAsPx
                val marginBottom = DimensUtil.dp2px(this, 8f)

                layoutParams.topMargin = top + marginBottom * addRow + topMarginAdd

                // 先隐藏，测量出宽度并定位后再显示
                redTipsView.isInvisible = true

                dataBinding.rlRedTipsParent.addView(redTipsView)
                // post waits until the tip has been measured, so redTipsView.width is known when
                // centring; launchWhenStarted defers the placement until the activity is at least
                // started.
                redTipsView.post {
                    MyLog.iModule("redTipsView.width ----" + redTipsView.width)
                    lifecycleScope.launchWhenStarted {
                        withContext(Dispatchers.Main) {
                            MyLog.iModule("i % ssgv.numColumns ----" + redTipsView.width)
                            // leftMargin puts the tip's centre on the column centre. Example: left
                            // 0, column 1, columnWidth 200, offset 30px, spacing 20, tip width 80
                            // gives 0+200+30+100+20−40 = 310.
                            val column = i % ssgv.numColumns
                            // 红字提示居中对齐到所在列
                            layoutParams.leftMargin = left + ssgv.columnWidth * column + divideOfsetAsPx +
                                    ssgv.columnWidth / 2 + column * ssgv.horizontalSpacing - redTipsView.width / 2
                            redTipsView.layoutParams = layoutParams
                            redTipsView.isVisible = true
                        }
                    }
                }
            }
        }
    }


    /**
     * Integer division gives the zero-based row: index 5 in a 3-column grid is row 1.
     */
    fun getCurrentRow(gridView: GridView, i: Int): Int {
        val numColumns = gridView.getNumColumns()
        return i / numColumns
    }

    /**
     * Bar width is brl.width × passNum / 100 in integer math; with brl 500px and 65 the bar is
     * 325px. A brl not yet laid out has width 0, so the bar stays at 0.
     */
    private fun updatePassNum(passNum: Int) {
        loanRatio = passNum
        val layoutParams = dataBinding.brlProgress.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = dataBinding.brl.width * passNum / 100
        dataBinding.brlProgress.layoutParams = layoutParams
        dataBinding.tvTotalNum.text = "$passNum%"
    }

}
