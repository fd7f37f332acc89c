/*
 * Builds and drives the "me" tab of the app: profile header, wallet, coupon, bank-card and payment
 * counters, a recommended product, a banner and an H5 section. Click listeners are wired in
 * initView, and startLoadData asks MeFragmentViewModel to fetch data. Results come back through
 * the LiveData observers in initObserve, which hand non-null payloads to the private set* methods
 * that fill the binding. isInitView makes sure the credit panel and credit dialog are set up only
 * on the first user-info result. Opening H5 pages goes through WebUtils, with some links chosen by
 * the server payload.
 */
package cn.evririx.appshop.module.fragment

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.FragmentMeV3Binding
import cn.evririx.appshop.module.activity.AboutUsActivity
import cn.evririx.appshop.module.activity.AiServiceActivity
import cn.evririx.appshop.module.activity.CouponListActivity
import cn.evririx.appshop.module.activity.LoanBillActivity
import cn.evririx.appshop.module.activity.MyBankCardActivity
import cn.evririx.appshop.module.activity.MyWalletActivity
import cn.evririx.appshop.module.activity.SettingActivity
import cn.evririx.appshop.module.adapter.HomeBannerAdapter
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.base.BaseFragment
import cn.evririx.appshop.module.entity.H5ShowPageEntity
import cn.evririx.appshop.module.entity.HomeV2Entity
import cn.evririx.appshop.module.entity.MeV2Entity
import cn.evririx.appshop.module.entity.UserInfoEntity
import cn.evririx.appshop.module.event.BottomGuideEvent
import cn.evririx.appshop.module.user.UserCenter
import cn.evririx.appshop.module.viewmodel.MeFragmentViewModel
import cn.evririx.appshop.module.web.WebBuilder
import cn.evririx.appshop.module.web.WebUtils
import cn.evririx.appshop.utils.ClickJumpUtils
import cn.evririx.appshop.utils.CollectionUtil
import cn.evririx.appshop.utils.MyTimeUtils
import cn.evririx.appshop.utils.SpannableUtil
import cn.evririx.appshop.widget.ProductItemNormalViewV3
import cn.evririx.appshop.widget.dialog.CreditDialog
import com.base.core.extensions.singleClick
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

class MeV2Fragment : BaseFragment<FragmentMeV3Binding, MeFragmentViewModel>() {
    /**
     * One-shot flag, cleared by the first non-null user-info result so later refreshes do not
     * re-show the credit dialog or re-bind the credit panel.
     */
    private var isInitView = true

    /**
     * Returning false keeps this fragment off the event bus, while setMePageData still posts to
     * it.
     */
    override fun isEventBusEnable(): Boolean {
        return false
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_me_v3
    }

    /**
     * Both steps only touch views and listeners, so they do not depend on any data having loaded.
     */
    override fun initView(root: View) {
        initListener()
        initCreditView()
    }

    /**
     * Builds a two-part string in which only the second part is coloured.
     */
    private fun initCreditView() {
        dataBinding.tv.run {
            val ssb = SpannableStringBuilder()
            ssb.append("自己居然有黑名单风险，")
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.color_F24437
                    )
                )
            // The span starts where the second segment begins. For example, with an 11-character
            // first segment, the colour covers indices 11 up to the final length.
            val span2StartIndex: Int = ssb.length
            ssb.append("立即去排查")
            ssb.setSpan(colorSpan, span2StartIndex, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The text is wrapped in SpannedString, so the view holds an immutable copy rather
            // than the builder.
            text = SpannedString(ssb)
        }
    }

    /**
     * Besides triggering the load, this assumes the host activity is a BaseActivity so that its
     * status bar can be made transparent.
     */
    override fun startLoadData() {
        super.startLoadData()
        (activity as BaseActivity<*, *>).transfStatusBar()
        viewModel.startLoadData(baseActivity)
    }

    override fun initObserve() {
        viewModel.run {
            // Null emissions are skipped, so the H5 section keeps whatever it last showed.
            h5ShowPageEntity.observe(viewLifecycleOwner) {
                it?.run {
                    setH5Data(it)
                }
            }
            userInfo.observe(viewLifecycleOwner) {
                it?.run {
                    data?.run {
                        setData(this)
                        // The bottom panel and dialog depend on URLs from the first successful
                        // result only.
                        if (isInitView) {
                            isInitView = false
                            setCreditBottom(this.bottomJumpUrl)
                            showCreditDialog(this.popUpJumpUrl)
                        }
                    }
                }
            }
            // Fires on the 401 case from the view model and only resets the avatar to the default
            // image.
            getUserInfoFailed401.observe(viewLifecycleOwner) {
                Glide.with(baseActivity)
                    .load(R.drawable.icon_default)
                    .into(dataBinding.ivUserIcon)
            }
            // Both the wrapper and its data must be non-null before anything is rendered.
            mePage.observe(viewLifecycleOwner) {
                it?.run {
                    this.data?.run {
                        setMePageData(this)
                    }
                }
            }
            // The view model decides when to navigate; this only forwards the product and link.
            gotoH5PageData.observe(viewLifecycleOwner) {
                it?.run {
                    gotoH5Page(this.product, this.linkUrl)
                }
            }
        }
    }

    /**
     * Each destination is opened through singleClick.
     */
    private fun initListener() {
        dataBinding.run {
            imgAiService.singleClick {
                gotoActivity(AiServiceActivity::class.java)
            }
            layoutWallet.singleClick {
                gotoActivity(MyWalletActivity::class.java)
            }
            layoutCoupon.singleClick {
                gotoActivity(CouponListActivity::class.java)
            }
            layoutBankCard.singleClick {
                gotoActivity(MyBankCardActivity::class.java)
            }
            layoutPaymentRecord.singleClick {
                gotoActivity(LoanBillActivity::class.java)
            }
            fmStaff.singleClick {
                viewModel.onStaffClick(baseActivity)
            }
            fmAboutUs.singleClick {
                gotoActivity(AboutUsActivity::class.java)
            }
            imgSetting.singleClick {
                gotoActivity(SettingActivity::class.java)
            }
        }
    }

    /**
     * A null or empty list hides the banner entirely and skips creating an adapter.
     */
    private fun setBanner(list: List<HomeV2Entity.Banner>?) {
        if (list == null || CollectionUtil.isEmpty(list)) {
            dataBinding.meBanner.visibility = View.GONE
            return
        }
        dataBinding.meBanner.visibility = View.VISIBLE
        dataBinding.meBanner.setAdapter(HomeBannerAdapter(activity, list))
            .setOnBannerListener { data, position ->
                val data = list[position]
                ClickJumpUtils.jump(
                    activity, data.linkType, data.appPage,
                    data.linkUrl, data.productId, 6
                )
            }
            .addBannerLifecycleObserver(this)
    }

    /**
     * Called on every user-info result, so the avatar, cached mobile and greeting are refreshed
     * each time.
     */
    private fun setData(dto: UserInfoEntity.DataDTO) {
        (Glide.with(baseActivity)
            .load(dto.userImg)
            .placeholder(R.drawable.icon_default)
            .error(R.drawable.icon_default))
            .into(dataBinding.ivUserIcon)
        UserCenter.getInstance().cacheUserMobile(dto.mobile)
        // The greeting inserts the current time-of-day word from MyTimeUtils.
        dataBinding.tvUserName.text = "Hi，${MyTimeUtils.getTodayTimeQuantum()}好"
        dataBinding.tvNameDesc.text = "相信示例应用，信用改变生活"
        // The service button listener is replaced on each call and always uses the latest dto.
        dataBinding.btnService.singleClick {
            // Only null falls back to the in-app AI service screen; a non-null URL, even an empty
            // one, goes to the H5 page.
            dto.onlineServiceUrl?.let {
                WebUtils.toH5Activity(activity, dto.onlineServiceUrl)
            } ?: let {
                gotoActivity(AiServiceActivity::class.java)
            }
        }
    }

    /**
     * A null or empty URL hides the credit panel; otherwise it is shown with close and check
     * actions.
     */
    private fun setCreditBottom(url: String?) {
        if (url.isNullOrEmpty()) {
            dataBinding.clCredit.isGone = true
        } else {
            dataBinding.clCredit.isVisible = true
            dataBinding.run {
                imgClose.singleClick {
                    // Closing only hides the panel. It is not re-shown by later results, because
                    // of isInitView.
                    dataBinding.clCredit.isGone = true
                }
                tvCheck.singleClick {
                    WebUtils.toH5Activity(baseActivity, url)
                }
            }
        }
    }

    /**
     * 设置首贷产品
     */
    private fun setFirstProduct(product: HomeV2Entity.Product?) {
        // A null product hides the product view instead of leaving stale data visible.
        product?.run {
            dataBinding.pisvDefault.visibility = View.VISIBLE
            dataBinding.pisvDefault.setData(product)
            dataBinding.pisvDefault.setOnBtnClickListener(object : ProductItemNormalViewV3.OnBtnClickListener {
                override fun onClick(p: HomeV2Entity.Product) {
                    viewModel.onPisvProductBtnClick(product)
                }
            })
        } ?: let {
            dataBinding.pisvDefault.visibility = View.GONE
        }
    }

    /**
     * Fills the counters, product, banner and bottom guide from one page payload.
     */
    private fun setMePageData(data: MeV2Entity.MeData) {
        SpannableUtil.setText(
            baseActivity,
            dataBinding.tvWallet,
            data.amount,
            "¥"
        )
        dataBinding.tvCoupon.text = data.couponNumber.toString()
        // A missing bank-card count is shown as 0.
        dataBinding.tvBankCard.text = (data.bankNumber ?: 0).toString()
        // A missing loan description, or the placeholder text, is shown as "0".
        dataBinding.tvPaymentRecord.text = if (data.loanDesc != null && data.loanDesc != "暂无记录") {
            data.loanDesc
        } else {
            "0"
        }
        setFirstProduct(data.recommendProduct)
        setBanner(data.bannerList)
        // The bottom guide data goes to other subscribers through the event bus; this fragment
        // does not consume it itself.
        EventBus.getDefault().post(BottomGuideEvent(data.bottomGuideVO))
    }

    private fun setH5Data(entity: H5ShowPageEntity?) {
        // A null entity or empty data hides tvH5LayoutMe and leaves llH5Layout untouched.
        if (entity == null || CollectionUtil.isEmpty(entity.data)) {
            dataBinding.tvH5LayoutMe.visibility = View.GONE
            return
        }
        dataBinding.tvH5LayoutMe.visibility = View.VISIBLE
        dataBinding.llH5Layout.setData(entity.data)
    }

    private fun gotoH5Page(product: HomeV2Entity.Product, linkUrl: String?) {
        // A load record is added through the host activity's view model before the page opens.
        baseActivity.viewModel.commHttpRequest.addLoadRecord(product.productId, 6)
        WebUtils.toH5Activity(
            WebBuilder()
                .setContext(activity)
                .setUrl(if (TextUtils.isEmpty(linkUrl)) product.linkUrl else linkUrl)
                .setTitle(product.productName)
                .setProductId(product.productId)
                .setShowPage(6)
                .setData(product)
                .create()
        )
    }

    private fun showCreditDialog(url: String?) {
        // The dialog is created only when there is a URL for its button to open.
        if (!url.isNullOrEmpty()) {
            CreditDialog(baseActivity).setOnBtnClickListener(object :
                CreditDialog.OnBtnClickListener {
                override fun onBtnClick() {
                    WebUtils.toH5Activity(baseActivity, url)
                }
            }).show()
        }
    }

}
