/*
 * Shows a city-based product list: it works out a city, loads pages of products for it, and opens
 * a product's web page on request. startLoadData calls initData, which asks LocationManager for a
 * location. The callback picks a city in this order: the GPS city, then a city chosen earlier,
 * then a city-picker dialog. Once a city is known it calls getData, which calls getHomeData. Each
 * response passes through setData to setProductList, which fills the first-product card and the
 * adapter. pageNum, isLoadingAll and the adapter are state shared by the refresh-layout listeners
 * and the network callbacks.
 */
package cn.evririx.appshop.module.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.View
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.FragmentLoanV3Binding
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.adapter.LoanSelectProductAdapter
import cn.evririx.appshop.module.base.BaseFragment
import cn.evririx.appshop.module.entity.CheckProductEntity
import cn.evririx.appshop.module.entity.HomeV2Entity
import cn.evririx.appshop.module.entity.LoanV2Entity
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback
import cn.evririx.appshop.module.location.CityChooseResult
import cn.evririx.appshop.module.location.LocationDialogUtils
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.location.OnCitySelectListener
import cn.evririx.appshop.module.viewmodel.BaseFragmentViewModel
import cn.evririx.appshop.module.web.WebBuilder
import cn.evririx.appshop.module.web.WebUtils
import cn.evririx.appshop.utils.CollectionUtil
import cn.evririx.appshop.utils.MyLog
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.ViewUtils
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog
import com.base.core.R as CoreR
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * def: 首页
 */
class LoanFragmentV2 : BaseFragment<FragmentLoanV3Binding, BaseFragmentViewModel>(), View.OnClickListener {

    /**
     * Sent as the city argument of every list request; filled from the GPS result, or from
     * chooseCityName when GPS gives no city.
     */
    var gpsCity: String? = null

    private var mData: LoanV2Entity.LoanData? = null

    /**
     * Last page shown. setProductList resets it to 1 on refresh and adds one only after a
     * load-more response arrives, so a failed request leaves it unchanged.
     */
    var pageNum = 1

    var pageSize = 10

    /**
     * Set once a page returns fewer than pageSize items; the load-more listener then ends at once
     * without making a request.
     */
    private var isLoadingAll: Boolean = false

    private var selectProductAdapter: LoanSelectProductAdapter? = null

    /**
     * Handles the city dialog: picking a city reloads page 1 for that name.
     */
    private val mOnCitySelectListener: OnCitySelectListener = object : OnCitySelectListener {
        override fun onSelect(result: CityChooseResult) {
            dataBinding.tvLoanLocation.text = result.selectNameCity
            getData()
        }

        override fun onLocationPermissionGet(cityDialog: CityChooseBottomDialog) {
            // When permission is granted inside the dialog, the dialog closes only if GPS yields a
            // city; otherwise it stays open for a manual choice.
            LocationManager.getInstance().getClient(baseActivity) { bdLocation ->
                gpsCity = bdLocation.city
                dataBinding.tvLoanLocation.text = gpsCity
                if (TextUtils.isEmpty(gpsCity)) {
                    MyToast.makeText("获取定位失败，请手动选择")
                } else {
                    MyToast.makeText("获取定位成功")
                    cityDialog.dismiss()
                    getData()
                }
            }
        }
    }

    private fun getData() {
        getHomeData(true)
    }

    /**
     * isFresh true asks for page 1 and replaces the list; false asks for pageNum + 1 and appends.
     * The chosen city id is sent as a string, or as "" when none is set. The subscription is bound
     * to the fragment's DESTROY event.
     */
    private fun getHomeData(isFresh: Boolean) {
        // Every load clears the "all loaded" flag; the response sets it again when no further
        // pages remain.
        isLoadingAll = false
        NetManager.getNetService()
                .getLoanDataV2(gpsCity,LocationManager.getInstance()?.chooseCityId?.toString() ?: "", if (isFresh) 1 else pageNum + 1, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(object : HttpSubscriber<LoanV2Entity>(loadingDialog) {
                    override fun onFail(statusCode: String, msg: String, tag: Any) {
                        stopAnimor()
                        MyToast.makeText(msg)
                    }

                    // A null bean or data only stops the refresh animation; the list is left as it
                    // was.
                    override fun onSuccess(bean: LoanV2Entity?) {
                        stopAnimor()
                        bean?.data?.let {
                            setData(it, isFresh)
                        }
                    }
                })
    }

    /**
     * Runs on success and on failure, so whichever of the refresh header or load-more footer is
     * active always returns to idle.
     */
    private fun stopAnimor() {
        if (dataBinding.swipeRefreshLoan.isRefreshing) {
            dataBinding.swipeRefreshLoan.finishRefresh()
        }
        if (dataBinding.swipeRefreshLoan.isLoading) {
            dataBinding.swipeRefreshLoan.finishLoadMore()
        }
    }

    //加载数据
    fun initData(isShowLoading: Boolean) {
        //控制所有dialog的状态
        if (isCityDialogShow() || isCityDialogLoading()) return
        // Reached only when no city dialog is showing or loading; otherwise initData does nothing
        // at all.
        if (isShowLoading) {
            showLoading()
        }
        initLocation()
        MyLog.iModule("homeFragment load finish")
    }

    private fun initLocation() {
        // Every call asks for a fresh location, so pull-to-refresh also checks the city again.
        LocationManager.getInstance().getClient(baseActivity){
            gpsCity = it.city
            dataBinding.tvLoanLocation.text = gpsCity
            if (TextUtils.isEmpty(gpsCity)) {
                // With no GPS city and no earlier choice, the user must pick a city before any
                // data loads.
                if (LocationManager.getInstance().chooseCityId == null) {
                    showCityChooseDialog()
                } else {
                    gpsCity = LocationManager.getInstance().chooseCityName
                    dataBinding.tvLoanLocation.text = gpsCity
                    getData()
                }
            } else {
                LocationManager.getInstance().romeCacheCity()
                getData()
            }
        }

    }

    private fun isCityDialogLoading() = LocationDialogUtils.getInstance().isLoading

    private fun isCityDialogShow() = LocationDialogUtils.getInstance().isCityDialogShowing()

    private fun setData(data: LoanV2Entity.LoanData, isFresh: Boolean) {
        mData = data
        setProductList(data.productPageVO, isFresh)
        MyLog.iModule("homeFragment load setData finish")
    }

    @SuppressLint("SetTextI18n")
    private fun setProductList(data: LoanV2Entity.ProductPageVO, isFresh: Boolean) {
        var list = data.list
        // An empty first page switches to the empty-state view and turns off load-more. An empty
        // later page falls through to the no-more-data handling below.
        if (CollectionUtil.isEmpty(list) && isFresh) {
            dataBinding.svLoan.visibility = View.GONE
            dataBinding.llNoData.isVisible = true
            dataBinding.swipeRefreshLoan.setEnableLoadMore(false)
            return
        }
        dataBinding.llNoData.isGone = true
        dataBinding.svLoan.visibility = View.VISIBLE
        dataBinding.swipeRefreshLoan.setEnableLoadMore(true)

        // With pageSize 10, a page of 7 items marks the list as complete. A page of exactly 10
        // still allows one more request; if that page comes back empty, the flag is set then.
        if (CollectionUtil.isEmpty(list) || list.size < pageSize) {
            isLoadingAll = true
            dataBinding.swipeRefreshLoan.finishLoadMoreWithNoMoreData()
        }
        // Only a refresh fills the top card. The click listener is set again each time, so it
        // always uses the current first product.
        if (isFresh && !CollectionUtil.isEmpty(list)) {
            val product = list.get(0)
            dataBinding.tvProductName.text = product.productName
            dataBinding.tvProductAmount.text = product.maxAmount
            ViewUtils.setTextFronts(baseActivity, dataBinding.tvProductAmount)
            dataBinding.tvProductRate.text = "综合年化利率(单利)${product.timeLimitLoanRate}%起"
            dataBinding.tvApplyNowNormal.setOnClickListener { view ->
                // ignore repeated clicks within 1000 ms
                val currentTime = System.currentTimeMillis()
                // The last click time is kept in a view tag; a missing tag counts as 0, so the
                // first click always goes through.
                val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
                if (currentTime - (lastClickTime ?: 0L) > 1000L) {
                    view.setTag(CoreR.id.zy_tag_view_click_time, currentTime)
                    // Products flagged 1 need a server check first. On success they open the URL
                    // from that check; on failure the message is shown and the whole page reloads.
                    if (product.checkMobileStatus == 1) {
                        baseActivity.viewModel.commHttpRequest.checkMobileStatus(
                                product.productId,
                                object : CheckMobileStatusCallback{
                                    override fun onFail(msg: String) {
                                        MyToast.makeText(msg)
                                        initData(true)
                                    }
                                    override fun onSuccess(data: CheckProductEntity.CheckProductData) {
                                        toH5Activity(product,data.linkUrl)
                                    }
                                }
                        )
                    } else {
                        toH5Activity(product)
                    }
                }
            }

            // The rest of the page goes to the adapter, so the top product is not listed twice;
            // the two header views show only when other products exist.
            if (list.size > 1) {
                list = list.subList(1, list.size)
                dataBinding.textView18.isVisible = true
                dataBinding.tv.isVisible = true
            } else {
                dataBinding.textView18.isGone = true
                dataBinding.tv.isGone = true
            }
        }
        // initView creates the adapter, so this branch only covers a null adapter; the else branch
        // replaces on refresh and appends on load-more.
        if (selectProductAdapter == null) {
            selectProductAdapter = LoanSelectProductAdapter(activity)
            selectProductAdapter?.setData(list)
            selectProductAdapter?.setRefreshListener { initData(true) }
            dataBinding.slvSelectedLoan.adapter = selectProductAdapter
        } else {
            if (isFresh) {
                selectProductAdapter?.setData(list)
            } else {
                selectProductAdapter?.addData(list)
            }
        }
        // Example: after a refresh pageNum is 1; two load-more responses make it 3, so the next
        // request asks for page 4.
        pageNum = if (isFresh) 1 else pageNum + 1
    }

    /**
     * Skips the call while a city dialog is already showing, so it never opens twice.
     */
    private fun showCityChooseDialog() {
        if (LocationDialogUtils.getInstance().isCityDialogShowing()) {
            return
        }
        LocationDialogUtils.getInstance().showCityChooseDialog(baseActivity, mOnCitySelectListener)
    }

    /**
     * The list stays hidden until the first response. Listeners are set only on API 23 and up;
     * below that, refresh, load-more and the location tap are not set up here.
     */
    override fun initView(root: View) {
        dataBinding.svLoan.visibility = View.GONE
        selectProductAdapter = LoanSelectProductAdapter(activity)
        selectProductAdapter?.setRefreshListener { initData(true) }
        dataBinding.slvSelectedLoan.adapter = selectProductAdapter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setListener()
        }
    }

    private fun setListener() {
        dataBinding.tvLoanLocation.setOnClickListener {
            // The location label opens the picker only after a city has been chosen at least once.
            if (LocationManager.getInstance().chooseCityId == null) {
                return@setOnClickListener
            }
            showCityChooseDialog()
        }
        dataBinding.swipeRefreshLoan.setOnRefreshListener { _ -> initData(true) }

        dataBinding.swipeRefreshLoan.setOnLoadMoreListener { refreshLayout ->
            if (isLoadingAll) {
                dataBinding.swipeRefreshLoan.finishLoadMore()
                return@setOnLoadMoreListener
            }
            getHomeData(false)
        }

        // Only header movement is used: it logs the drag and scrolls the logo container's content
        // by -offset, so the logo moves down by as many pixels as the header is pulled.
        dataBinding.swipeRefreshLoan.setOnMultiListener(object : OnMultiListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            @SuppressLint("RestrictedApi")
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                MyLog.iModule(
                        "onHeaderMoving" +
                                "  isDragging = " + isDragging +
                                ", percent = " + percent +
                                ", offset = " + offset +
                                ", headerHeight = " + headerHeight
                )
                dataBinding.flTopLogoLoan.scrollTo(0, -offset)
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {

            }

            override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {

            }
        })

    }

    override fun onClick(v: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops location callbacks once the view is gone, since those callbacks write to
        // dataBinding.
        LocationManager.getInstance().cancelListener()
    }

    /**
     * Entry point for loading: it sets the status bar, then starts city resolution with the
     * loading indicator shown.
     */
    override fun startLoadData() {
        super.startLoadData()
        MyLog.iModule("home loadData")
        baseActivity.transfStatusBar()
        initData(true)
    }

    override fun getLayoutResource() = R.layout.fragment_loan_v3

    override fun initObserve() {}

    override fun isEventBusEnable() = false

    /**
     * Records the visit through addLoadRecord with the product id and 2, then opens the web page.
     * The URL is linkUrl when it is non-empty and the product's own linkUrl otherwise.
     */
    fun toH5Activity(product: HomeV2Entity.Product, linkUrl: String ="") {
        baseActivity.viewModel.commHttpRequest.addLoadRecord(product.productId,2)
        WebUtils.toH5Activity(WebBuilder()
                .setContext(baseActivity)
                .setUrl(if (TextUtils.isEmpty(linkUrl)) product.linkUrl else linkUrl)
                .setTitle(product.productName)
                .setProductId(product.productId)
                .setData(product)
                .create())
    }



}
