/*
 * Shows a loan application's audit result and a list of recommended products, both loaded from the
 * server by three requests that run one after another. queryTitle fills the headline texts and
 * keeps its response in data. Both its success and failure paths call queryOtherTitle, which fills
 * the progress and product section, and both of those paths then call queryProduct to fill the
 * list. Tapping a product, or leaving the screen through the back dialog, may first call
 * checkMobileStatus and then opens a web page after logging a load record. Pressing back goes
 * through showBackDialog, which reads the stored data and the intent flag.
 */
package cn.evririx.appshop.module.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAuthV2ResultCallBinding
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthV2ResultEntity
import cn.evririx.appshop.module.entity.CheckProductEntity
import cn.evririx.appshop.module.entity.H5IncreaseUpEntity
import cn.evririx.appshop.module.entity.HomeV2Entity
import cn.evririx.appshop.module.entity.LargeLoanResultListEntity
import cn.evririx.appshop.module.entity.ResultCallTitleEntity
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.module.web.WebBuilder
import cn.evririx.appshop.module.web.WebUtils
import cn.evririx.appshop.utils.GlideUtils
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.widget.ProductListViewV3
import cn.evririx.appshop.widget.dialog.BaseNewDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Binds the activity_auth_v2_result_call layout and uses a plain BaseViewModel, whose
 * commHttpRequest handles the product checks and load records.
 */
open class ResultCallActivity : BaseActivity<ActivityAuthV2ResultCallBinding, BaseViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, isBackComplementAuth: Boolean, loanApplyId: String?) {
            val intent = Intent(context, ResultCallActivity::class.java)
            intent.putExtra("is_back_complement_auth", isBackComplementAuth)
            intent.putExtra("loan_apply_id", loanApplyId)
            context.startActivity(intent)
        }
    }

    /**
     * Set only when auditShowPageV3 succeeds with non-null data, and stays null otherwise; while
     * it is null, showBackDialog just finishes the activity.
     */
    private var data: H5IncreaseUpEntity.H5IncreaseLoanData? = null

    /**
     * When true, back always leads to AuthComplementMainActivity, whatever data holds.
     */
    private var isBackComplementAuth = false
    private var loanApplyId: String? = null


    override fun initData() {
        isBackComplementAuth = intent.getBooleanExtra("is_back_complement_auth", false)
        loanApplyId = intent.getStringExtra("loan_apply_id")
        // Starts the request chain, which then goes on through its own callbacks.
        queryTitle()
    }

    override fun initView() {
        getmActionBar().setTitle("审批放款")
        // Pull-down refresh is turned off. If the listener below is still triggered, it stops the
        // animation once the list reports everything loaded and otherwise requests the current
        // page again.
        dataBinding!!.swipeRefresh.setEnableRefresh(false)
        dataBinding!!.swipeRefresh.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            when {
                dataBinding!!.plv.isLoadingAll -> {
                    stopLoadAnim()
                }
                else -> {
                    queryProduct()
                }
            }
        }
        dataBinding!!.plv.setOnEachItemClickListener(object : ProductListViewV3.OnEachItemClickListener {
            override fun onSelectItemClick(product: HomeV2Entity.Product) {
                checkProduct(product)
            }

            override fun onVipItemClick(product: HomeV2Entity.Product) {
                checkProduct(product)
            }
        })
    }

    /**
     * If checkMobileStatus is 1, the server check runs first and its returned link is used. On
     * failure only a toast appears and no page opens, while any other status opens the product's
     * own link at once.
     */
    private fun checkProduct(product: HomeV2Entity.Product) {
        when {
            product.checkMobileStatus == 1 -> {
                viewModel!!.commHttpRequest.checkMobileStatus(product.productId, object : CheckMobileStatusCallback {
                    override fun onSuccess(data: CheckProductEntity.CheckProductData) {
                        gotoH5Page(product, data.linkUrl)
                    }

                    override fun onFail(msg: String) {
                        MyToast.makeText(msg)
                    }
                })
            }
            else -> {
                gotoH5Page(product)
            }
        }
    }

    /**
     * The record is logged with code 10 before the page opens. If linkUrl is null or empty, for
     * example when no mobile check ran, the URL falls back to product.linkUrl.
     */
    private fun gotoH5Page(product: HomeV2Entity.Product, linkUrl: String? = null) {
        viewModel!!.commHttpRequest.addLoadRecord(product.productId, 10)
        WebUtils.toH5Activity(WebBuilder()
                .setContext(this)
                .setUrl(if (TextUtils.isEmpty(linkUrl)) product.linkUrl else linkUrl)
                .setTitle(product.productName)
                .setProductId(product.productId)
                .setShowPage(1)
                .setData(product)
                .create())
    }

    private fun queryProduct() {
        // Paging comes from the list view's own pageNum and pageSize, so this request always
        // fetches whatever page the view currently holds.
        NetManager.getNetService().recommendList(10, dataBinding!!.plv.pageNum, dataBinding!!.plv.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : HttpSubscriber<LargeLoanResultListEntity>(loadingDialog) {
                    override fun onSuccess(entity: LargeLoanResultListEntity?) {
                        // The refresh and load-more animations stop as soon as any response
                        // arrives, even one with null data.
                        stopLoadAnim()
                        entity?.data?.let {
                            when {
                                // An empty first page hides the section title and blocks load-more
                                // without calling setData; an empty later page still goes to the
                                // else branch.
                                dataBinding!!.plv.pageNum == 1 && (it.list.isNullOrEmpty()) -> {
                                    dataBinding!!.tvSelectProductTitle.isGone = true
                                    dataBinding!!.swipeRefresh.setEnableLoadMore(false)
                                }
                                else -> {
                                    dataBinding!!.plv.setData(it.list)
                                    dataBinding!!.plv.hideSelectProductTitleView()
                                    // Load-more stays on while more pages exist, for example
                                    // pages=3 with pageNum=1 gives true, and pageNum=3 gives
                                    // false.
                                    dataBinding!!.swipeRefresh.setEnableLoadMore(it.pages > dataBinding!!.plv.pageNum)
                                }
                            }
                        }
                    }

                    override fun onFail(statusCode: String?, msg: String?, any: Any?) {
                        MyToast.makeText(msg)
                    }
                })
    }

    /**
     * Fetches the audit result for the same loanApplyId and fills the progress area with it.
     */
    private fun queryOtherTitle() {
        NetManager.getNetService().appApplyAuditResult(loanApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : HttpSubscriber<ResultCallTitleEntity>(loadingDialog) {
                    override fun onSuccess(entity: ResultCallTitleEntity?) {
                        // queryProduct is called before the response is read, so the list loads
                        // even when data is null.
                        queryProduct()
                        entity?.data?.let { dt ->
                            dataBinding!!.tvTitle.text = dt.topTitle
                            dataBinding!!.tvTitleSub.text = dt.topSubTitle
                            dataBinding!!.tvProgressTitle.text = dt.title
                            dataBinding!!.tvProgressTitle4.text = dt.subTitle
                            dataBinding!!.tvProgressTitle2.text = dt.nextTitle
                            dataBinding!!.tvTvProgressTitle3.text = dt.nextSubTitle
                            dataBinding!!.tvProgressTitle5.text = dt.productTitle
                            dt.auditResult.let { au ->
                                if (au.hasPushSuccess == 0) {
                                    dataBinding!!.llProgressProduct.visibility = View.GONE
                                    dataBinding!!.tvProgressProductFailed.visibility = View.VISIBLE
                                } else {
                                    dataBinding!!.img.adjustViewBounds = true
                                    dataBinding!!.llProgressProduct.visibility = View.VISIBLE
                                    dataBinding!!.tvProgressProductFailed.visibility = View.GONE
                                    GlideUtils.load(this@ResultCallActivity,
                                            dataBinding!!.ivProgressProductImg,
                                            au.productLogo)
                                    dataBinding!!.tvProgressProductName.text = au.productName
                                    dataBinding!!.tvProgressProductDesc.text = dt.auditResultSuccessTip
                                }
                            }
                        }
                    }

                    override fun onFail(statusCode: String?, msg: String?, any: Any?) {
                        MyToast.makeText(msg)
                        queryProduct()
                    }
                })
    }

    private fun queryTitle() {
        // The same loadingDialog goes to each HttpSubscriber in the chain.
        showLoading()
        NetManager.getNetService().auditShowPageV3(loanApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : HttpSubscriber<H5IncreaseUpEntity>(loadingDialog) {
                    override fun onSuccess(entity: H5IncreaseUpEntity?) {
                        // With null data, this success path does not call queryOtherTitle, so
                        // neither the progress section nor the product list is requested.
                        entity?.data?.let {
                            data = it
                            dataBinding!!.tvTitle.text = it.title
                            dataBinding!!.tvTitleSub.text = it.description
                            dataBinding!!.tvProductTitle.text = it.listDescription

                            queryOtherTitle()
                        }
                    }

                    override fun onFail(statusCode: String?, msg: String?, any: Any?) {
                        MyToast.makeText(msg)
                        // On failure the chain still moves on, so the audit result and the
                        // products load without the first response.
                        queryOtherTitle()
                    }
                })
    }


    /**
     * Three outcomes: with the flag set, it goes to the complement-auth screen, and with
     * authLoanInfoResultVO present, it shows a dialog that acts when dismissed. In every other
     * case it simply finishes.
     */
    private fun showBackDialog() {
        if (isBackComplementAuth) {
            gotoActivity(AuthComplementMainActivity::class.java)
            finish()
            return
        }
        data?.authLoanInfoResultVO?.let { resultJump ->
            val dialog = BaseNewDialog.Builder(this)
                    .setLayoutRes(R.layout.dialog_auth_result_back)
                    .setVisibility(R.id.tv_back_sub_title, if (resultJump.isJump == 0) View.GONE else View.VISIBLE)
                    .setText(R.id.tv_dialog_title, data?.alertTitle)
                    .setText(R.id.tv_back_sub_title, data?.alertDescription)
                    .setCountDownable(true).setCountDownSeconds(3)
                    .build()
            dialog.setOnDismissListener {
                // isJump 0 opens MainActivity, 1 opens the product page (with a mobile check first
                // when checkMobileStatus is 1), and any other value only finishes.
                if (resultJump.isJump == 0) {
                    gotoActivity(MainActivity::class.java)
                } else if (resultJump.isJump == 1) {
                    when {
                        resultJump.product.checkMobileStatus == 1 -> {
                            viewModel!!.commHttpRequest.checkMobileStatus(resultJump.product.productId, object : CheckMobileStatusCallback {
                                override fun onSuccess(data: CheckProductEntity.CheckProductData) {
                                    toH5Activity(resultJump, data.linkUrl)
                                }

                                override fun onFail(msg: String) {
                                    MyToast.makeText(msg)
                                }
                            })
                        }
                        else -> {
                            toH5Activity(resultJump)
                        }
                    }
                }
                // Runs right after the branch above, so it does not wait for a pending
                // checkMobileStatus callback.
                finish()
            }
            dialog.show()
            return
        }

        finish()

    }

    /**
     * Ends whichever animation is running and does nothing when neither is active.
     */
    private fun stopLoadAnim() {
        if (dataBinding!!.swipeRefresh.isRefreshing) dataBinding!!.swipeRefresh.finishRefresh()
        if (dataBinding!!.swipeRefresh.isLoading) dataBinding!!.swipeRefresh.finishLoadMore()
    }

    internal fun toH5Activity(au: AuthV2ResultEntity.AuthV2ResultJump, linkUrl: String? = null) {
        // Logs the load with code 4, unlike the list taps, which use 10, and falls back to
        // au.linkUrl when no link was returned.
        viewModel!!.commHttpRequest.addLoadRecord(au.product.productId, 4)
        WebUtils.toH5Activity(
                WebBuilder()
                        .setContext(this)
                        .setUrl(if (TextUtils.isEmpty(linkUrl)) au.linkUrl else linkUrl)
                        .setProductId(au.product.productId)
                        .setData(au.product)
                        .create()
        )
    }

    /**
     * Left empty, so reconnect taps do nothing on this screen.
     */
    override fun onReConnectNetClick() {
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_auth_v2_result_call
    }


    override fun onBackClick(): Boolean {
        // Every back press goes through showBackDialog, and this method always returns true.
        showBackDialog()
        return true
    }

}
