/*
 * Drives the home screen, which shows home data pushed by HomeFragmentViewModel through LiveData
 * and sends user actions back to that view model. Each homeData emission runs setData, which
 * rebuilds the status card, notice marquee, recommended product, tag rows, credit card and
 * learn-more block. The view model also triggers the city picker, the product jump dialog and web
 * navigation. The flag isHomeH5DialogShowing goes to every view model call that starts a load or
 * handles a product click. A pull-to-refresh, a RefreshHomeEvent or a city selection reloads the
 * data.
 */
package cn.evririx.appshop.module.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.FragmentHomeV3Binding
import cn.evririx.appshop.module.base.BaseFragment
import cn.evririx.appshop.module.entity.H5JumpEntity
import cn.evririx.appshop.module.entity.HomeV2Entity
import cn.evririx.appshop.module.entity.RandomProductEntity
import cn.evririx.appshop.module.event.BottomGuideEvent
import cn.evririx.appshop.module.event.RefreshHomeEvent
import cn.evririx.appshop.module.inte.HomePageV2
import cn.evririx.appshop.module.location.CityChooseResult
import cn.evririx.appshop.module.location.LocationDialogUtils
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.location.OnCitySelectListener
import cn.evririx.appshop.module.viewmodel.HomeFragmentViewModel
import cn.evririx.appshop.module.web.WebBuilder
import cn.evririx.appshop.module.web.WebUtils
import cn.evririx.appshop.module.activity.ClassroomActivity
import cn.evririx.appshop.utils.AppUtils
import cn.evririx.appshop.utils.CollectionUtil
import cn.evririx.appshop.utils.DimensUtil
import cn.evririx.appshop.utils.HomePageFactory
import cn.evririx.appshop.utils.MyLog
import cn.evririx.appshop.widget.ProductItemNormalViewV3
import cn.evririx.appshop.widget.dialog.BaseNewDialog
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.base.core.extensions.singleClick

class HomeV2Fragment : BaseFragment<FragmentHomeV3Binding, HomeFragmentViewModel>() {
    /**
     * Holds the most recent product jump dialog; it stays null until showHomeH5Dialog first builds
     * one.
     */
    private var homeH5Dialog: BaseNewDialog? = null
    /**
     * Reads false both before any dialog is built and after it is dismissed, so only a dialog that
     * is currently open counts.
     */
    private val isHomeH5DialogShowing: Boolean
        get() = homeH5Dialog?.isShowing == true
    /**
     * Callbacks for the city picker: a permission grant is handed to the view model with the open
     * dialog, and a selection updates the location label and then reloads the home data.
     */
    private val mOnCitySelectListener: OnCitySelectListener =             object : OnCitySelectListener {

                override fun onLocationPermissionGet(cityDialog: CityChooseBottomDialog) {
                    viewModel.onLocationPermissionGet(baseActivity, cityDialog)
                }

                override fun onSelect(result: CityChooseResult) {
                    dataBinding.tvHomeLocation.text = result.selectNameCity
                    viewModel.getData(baseActivity)
                }
            }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_home_v3
    }

    override fun initView(root: View) {
        MyLog.iModule("home onCreate" +  AppUtils.getDeviceIMEI(baseActivity))
        // Adds the status bar height as a top margin so the location row starts below the status
        // bar.
        val llLocationLayoutParams =
            dataBinding.llLocation.getLayoutParams() as ViewGroup.MarginLayoutParams
        llLocationLayoutParams.topMargin = DimensUtil.getStatusBarHeight1(baseActivity)
        dataBinding.llLocation.setLayoutParams(llLocationLayoutParams)
        setListener()
    }

    override fun onDestroyView() {
        // The location listener is cancelled every time the view is destroyed, matching the
        // view-scoped observers in initObserve.
        super.onDestroyView()
        //取消定位监听
        LocationManager.getInstance().cancelListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun event(event: RefreshHomeEvent) {
        // An external refresh passes true, while the pull-to-refresh listener in setListener
        // passes false for the same call.
        viewModel.initData(baseActivity, true, isHomeH5DialogShowing)
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }

    override fun initObserve() {
        // Observers are bound to viewLifecycleOwner, and each one casts its value to the type it
        // expects; a value of any other type would throw ClassCastException.
        viewModel.h5ProductData.observe(viewLifecycleOwner) {
            showHomeH5Dialog((it as RandomProductEntity).data)
        }
        viewModel.gpsCity.observe(viewLifecycleOwner) {
            dataBinding.tvHomeLocation.text = it as String?
        }
        viewModel.isShowCityChooseDialog.observe(viewLifecycleOwner) {
           showCityChooseDialog()
        }
        viewModel.finishRefreshAnim.observe(viewLifecycleOwner) {
            // Stops the pull-to-refresh animation only when one is running, so loads not started
            // by a pull leave the header untouched.
            if (dataBinding.swipeRefresh.isRefreshing) {
                dataBinding.swipeRefresh.finishRefresh()
            }
        }
        viewModel.homeData.observe(viewLifecycleOwner) {
            setData((it as HomeV2Entity).data)
        }
        viewModel.gotoH5Page.observe(viewLifecycleOwner) {
            gotoH5Page(it as HomeV2Entity.Product)
        }
        viewModel.gotoH5Entity.observe(viewLifecycleOwner) {
            val entity = it as H5JumpEntity
            gotoH5Page(entity.product,entity.linkUrl)
        }
        viewModel.jumpStraight.observe(viewLifecycleOwner) {
            val entity = it as H5JumpEntity
            jumpStraight(entity.product,entity.linkUrl)
        }
    }

    override fun startLoadData() {
        super.startLoadData()
        baseActivity.transfStatusBar()
        viewModel.startLoadData(baseActivity,isHomeH5DialogShowing)
    }

    private fun gotoH5Page(product: HomeV2Entity.Product,linkUrl:String? = null) {
        // Records the load with type 1; jumpStraight records type 8. A non-empty linkUrl overrides
        // product.linkUrl, so a null or "" argument opens the product's own link.
        baseActivity.viewModel.commHttpRequest.addLoadRecord(product.productId, 1)
        WebUtils.toH5Activity(
            WebBuilder().setContext(baseActivity)
                .setUrl(if (TextUtils.isEmpty(linkUrl))product.linkUrl else linkUrl).setTitle(product.productName)
                .setProductId(product.productId).setShowPage(1).setData(product).create()
        )
    }

    private fun jumpStraight(product: HomeV2Entity.Product, linkUrl: String? = null) {
        // Unlike gotoH5Page, the page is opened with only the URL and product id: no title,
        // show-page value or product data.
        baseActivity.viewModel.commHttpRequest.addLoadRecord(
            product.productId,
            8
        )
        WebUtils.toH5Activity(
            WebBuilder().setContext(baseActivity).setUrl(if (TextUtils.isEmpty(linkUrl))product.linkUrl else linkUrl)
                .setProductId(product.productId).create()
        )
    }

    /**
     * 处理信用评估卡片
     * @param url
     */
    private fun setCreditAssessment(url: String?) {
        // A null or empty URL hides the card. Otherwise the card is shown and its click handler is
        // set again on each call.
        if (url == null || url.isEmpty()) {
            dataBinding.clCreditAssessment.isGone = true
            return
        }
        dataBinding.clCreditAssessment.isVisible = true
        dataBinding.clCreditAssessment.singleClick {

            WebUtils.toH5Activity(baseActivity, url)
        }
    }


    private fun setData(data: HomeV2Entity.HomeData) {
        setHomeCard(data)
        setNoticeMsg(data)
        setHomeProduct(data)
        // When loanInfoVO is null, the tag layout keeps whatever it showed before.
        if (data.loanInfoVO != null) {
            dataBinding.distinctionTagLayout.setData(data.loanInfoVO.info)
        }
        setCreditAssessment(data.creditMonitoringUrl)
        setLearnMoreData(data.indexAcquaintVO)
        // A BottomGuideEvent is posted on every load, even when bottomGuideVO is null.
        EventBus.getDefault().post(BottomGuideEvent(data.bottomGuideVO))
        MyLog.iModule("homeFragment load setData finish")
    }

    /**
     * 首页heard 卡片状态更换
     */
    private fun setHomeCard(data: HomeV2Entity.HomeData) {
        // The factory picks a card view by indexStatus. The old views are removed before the new
        // one is added, so only one card is ever present.
        val homePage: HomePageV2 = HomePageFactory.create(baseActivity, data.indexStatus)
        homePage.setData(data)
        dataBinding.layoutStatusPage.removeAllViews()
        dataBinding.layoutStatusPage.addView(homePage.getView())
    }

    /**
     * 首页推荐产品
     */
    private fun setHomeProduct(data: HomeV2Entity.HomeData) {
        val products = data.productList
        if (CollectionUtil.isEmpty(products)) {
            dataBinding.llPsvHome.setVisibility(View.GONE)
            return
        }
        dataBinding.llPsvHome.setVisibility(View.VISIBLE)
        // Only the first product in the list is displayed. The click handler sends the captured
        // product to the view model and ignores the callback's p argument.
        val product = products[0]
        dataBinding.psvHome.setData(product)
        dataBinding.psvHome.setOnBtnClickListener(object : ProductItemNormalViewV3.OnBtnClickListener {
            override fun onClick(p: HomeV2Entity.Product) { viewModel.onPsvHomeBtnClick(baseActivity,product,isHomeH5DialogShowing) }
        })
    }

    private fun setLearnMoreData(vo: HomeV2Entity.IndexAcquaintVO?) {
        // A null value returns early and leaves the previous name, description and tags as they
        // were, rather than hiding the block.
        if (vo == null) {
            return
        }
        dataBinding.tvLearnName.setText(vo.name)
        dataBinding.tvLearnDesc.setText(vo.description)
        dataBinding.llTagLayout.setData(vo.tagListV2)
        dataBinding.rlLearnYoucai.setOnClickListener { v: View? ->
            WebUtils.toH5Activity(
                activity, vo.linkUrl
            )
        }
    }

    private fun setListener() {
        // Only pull-down refresh is used, so loading more is switched off.
        dataBinding.swipeRefresh.setEnableLoadMore(false)
        dataBinding.swipeRefresh.setOnRefreshListener {
            viewModel.initData(baseActivity, false,isHomeH5DialogShowing)
        }
        dataBinding.tvHomeLocation.singleClick {
            viewModel.tvHomeLocationClick()
        }
        dataBinding.clClassroom1.singleClick {
            // The four classroom entries open ClassroomActivity with indexes 0 through 3, in
            // order.
            ClassroomActivity.startClassroomActivity(baseActivity, 0)
        }

        dataBinding.clClassroom2.singleClick {
            ClassroomActivity.startClassroomActivity(baseActivity, 1)
        }

        dataBinding.clClassroom3.singleClick {
            ClassroomActivity.startClassroomActivity(baseActivity, 2)
        }

        dataBinding.clClassroom4.singleClick {
            ClassroomActivity.startClassroomActivity(baseActivity, 3)
        }
    }

    /**
     * 设置公告信息
     */
    private fun setNoticeMsg(data: HomeV2Entity.HomeData) {
        val builder = StringBuilder()
        // Every notice, including the last, is followed by a run of spaces that separates items in
        // the scrolling text. An empty list leaves the view blank.
        for (s in data.noticeList) {
            builder.append(s).append("                      ")
        }
        dataBinding.tvNoticeMsg.setText(builder)
        // A marquee TextView only scrolls while it is selected.
        dataBinding.tvNoticeMsg.setSelected(true)
    }

    private fun showCityChooseDialog() {
        // Stops a second city dialog from opening when the view model signals again while one is
        // already shown.
        if (LocationDialogUtils.getInstance().isCityDialogShowing) {
            return
        }
        LocationDialogUtils.getInstance().showCityChooseDialog(baseActivity, mOnCitySelectListener)
    }

    private fun showHomeH5Dialog(product: HomeV2Entity.Product) {
        // Nothing is shown when the product has no link or when a jump dialog is already open.
        if (TextUtils.isEmpty(product.linkUrl)) {
            return
        }
        if (isHomeH5DialogShowing) {
            return
        }
        homeH5Dialog = BaseNewDialog.Builder(baseActivity)
            .setLayoutRes(R.layout.dialog_jump_straight)
            .setImageUrl(R.id.iv_product_icon, product.imgUrl)
            .setText(R.id.tv_product_name, product.productName)
            .setClickListener(R.id.btn_continue) { view ->
                homeH5Dialog!!.dismiss()
                // Continue jumps with the product's own link, since no override URL is passed.
                jumpStraight(product)
            }
            .setClickListener(R.id.btn_back) { view ->
                homeH5Dialog!!.dismiss()
            }
            .setCountDownable(true)
            .setCountDownSeconds(3)
            .setCountDownListener(object : BaseNewDialog.CountDownListener {
                // When the 3-second countdown ends, the view model is asked to act. Each tick
                // writes the remaining seconds into the subtitle, for example 2 becomes
                // "页面将在2S后直接前往".
                override fun onCompleted() {
                    viewModel.onHomeH5DialogCountDownCompleted(product)
                }

                override fun onNext(seconds: Long) {
                    homeH5Dialog!!.build.setText(
                        R.id.tv_sub_title,
                        "页面将在" + seconds + "S后直接前往"
                    )
                }
            }).build()
        // On dismissal, the countdown listener is taken off the dialog's builder so its callbacks
        // are detached.
        homeH5Dialog?.setOnDismissListener {
            homeH5Dialog?.build?.setCountDownListener(null)
        }
        homeH5Dialog?.show()
    }
}
