/*
 * Shows a supplementary-verification screen with four steps, an agreement checkbox and a submit
 * button. On every resume it fetches the verification status, stores it in mData and marks each
 * step as finished or to-do; tapping a to-do step opens that step's form. At start it asks for the
 * device location, keeping it in mGps, and loads the agreement titles. Submitting needs the
 * agreement box checked, then sends the chosen city and location, and the server's jumpPage picks
 * the next screen before this one closes. Both back paths show a dialog whose button finishes the
 * activity.
 */
package cn.evririx.appshop.module.activity

import androidx.core.content.ContextCompat
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAuthComplementBinding
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.auth.AuthManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthComplementEntity
import cn.evririx.appshop.module.entity.AuthComplementLoanEntity
import cn.evririx.appshop.module.entity.BindCardIntentEntity
import cn.evririx.appshop.module.entity.GpsEntity
import cn.evririx.appshop.module.entity.JumpEvent
import cn.evririx.appshop.module.entity.PrhEntity
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.module.web.WebUtils
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.StringColorUtil
import cn.evririx.appshop.widget.dialog.AuthV2ComplementBackDialog
import com.base.core.R as CoreR
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import androidx.core.view.updatePadding
import com.gyf.immersionbar.ImmersionBar

class AuthComplementMainActivity : BaseActivity<ActivityAuthComplementBinding, BaseViewModel>() {

    /**
     * Latest status from queryAuthData. It stays null until the first successful response, so step
     * taps do nothing and the back dialog shows an empty amount before then.
     */
    private var mData: AuthComplementEntity.AuthComplementData? = null
    /**
     * Starts as a default GpsEntity, so loan() sends its default values if no location callback
     * has arrived yet.
     */
    private var mGps = GpsEntity()
    private var authV2ComplementBackDialog: AuthV2ComplementBackDialog? = null

    /**
     * 协议跳转
     */
    private fun initAgreement() {
        // If the response has null data, no agreement text is added and show() is never called.
        NetManager.getNetService().getPrh("a")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<PrhEntity>(loadingDialog) {
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                }

                override fun onSuccess(entity: PrhEntity?) {
                    entity?.data?.let {
                        setAgreementData(it)
                    }
                }
            })
    }

    private fun initGps() {
        // Each callback replaces mGps; loan() reads whatever value is current when submit is
        // tapped.
        LocationManager.getInstance().getClient(this) { gps: GpsEntity? ->
            mGps = gps!!
        }
    }

    /**
     * 提交借款流程
     */
    private fun loan() {
        showLoading()
        val cityId = LocationManager.getInstance().getChooseCityId()
        NetManager.getNetService()
            .authComplementLoan(
                cityId, mGps.getCity(), mGps.getLongitude(), mGps.getLatitude(),
                mGps.getAddressDetail()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthComplementLoanEntity?>(loadingDialog) {
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                }

                override fun onSuccess(entity: AuthComplementLoanEntity?) {
                    // Example: jumpPage 1 opens MainActivity and posts JumpEvent(0); 2 opens bank
                    // card binding with an empty BindCardIntentEntity; any other value or a null
                    // entity opens nothing.
                    when (entity?.data?.jumpPage) {
                        1 -> {
                            gotoActivity(MainActivity::class.java)
                            EventBus.getDefault().post(JumpEvent(0))
                        }

                        2 -> BindBankCardActivity.startActivity(
                            this@AuthComplementMainActivity,
                            BindCardIntentEntity()
                        )

                        else -> {}
                    }
                    // Runs after every successful response, so this screen closes even when no
                    // page was opened.
                    finish()
                }
            })
    }

    /**
     * Returning true tells the base class that back was handled; only the dialog's button closes
     * the screen.
     */
    override fun onBackClick(): Boolean {
        showBackDialog()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a step form refreshes the finished marks.
        onResumeData()
    }

    private fun onResumeData() {
        queryAuthData()
    }

    private fun queryAuthData() {
        showLoading()
        NetManager.getNetService().supplement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthComplementEntity?>(loadingDialog) {
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                }

                override fun onSuccess(entity: AuthComplementEntity?) {
                    // Empty data leaves the previous mData and views unchanged.
                    if (entity?.data == null) return
                    mData = entity.data
                    AuthManager.getInstance().setAuthStatus(mData)
                    dataBinding.tvLoanAmount.text = entity.data!!.loanAmount
                    // A flag of 1 marks a step finished, while the tap handlers open a form only
                    // for 0, so any other value neither marks the step done nor opens its form.
                    dataBinding.avBaseInfo.setFinished(entity.data!!.isAuthBase.toInt() == 1)
                    dataBinding.avContact.setFinished(entity.data!!.isAuthContact.toInt() == 1)
                    dataBinding.avIdcard.setFinished(entity.data!!.isAuthIDCard.toInt() == 1)
                    dataBinding.avFace.setFinished(entity.data!!.isAuthFace.toInt() == 1)
                }
            })
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_auth_complement
    }

    override fun initView() {
        transfStatusBar()
        hideActionBar()
        // Moves the custom bar down by the status bar height.
        dataBinding.clBarLayout.updatePadding(top = ImmersionBar.getStatusBarHeight(this))
        dataBinding.ivBarBack.setOnClickListener { view ->
            // 1000 ms 内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted tap time is kept in the view's tag; a missing tag counts as 0, so
            // the first tap always passes.
            val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(CoreR.id.zy_tag_view_click_time, currentTimeMillis)
                showBackDialog()
            }
        }
        // Colours only the leading phrase "预审已通过" inside the full title.
        dataBinding.tvTvvTitle.text =
            StringColorUtil(this).fillColor(
                "预审已通过，等待获取额度",
                "预审已通过",
                R.color.color_FD671A
            ).result
        dataBinding.tvSubmit.setOnClickListener {
            submit()
        }
        // Taps are ignored until mData is loaded and once the step is done.
        dataBinding.avBaseInfo.setOnToDoClickListener {
            if (mData != null) {
                if (mData!!.isAuthBase == 0) {
                    gotoActivity(AuthComplementBaseInfoActivity::class.java)
                }
            }
        }
        dataBinding.avContact.setOnToDoClickListener {
            if (mData != null) {
                if (mData!!.isAuthContact == 0) {
                    gotoActivity(AuthComplementContactActivity::class.java)
                }
            }
        }
        dataBinding.avIdcard.setOnToDoClickListener {
            if (mData != null) {
                if (mData!!.isAuthIDCard == 0) {
                    // The ID card and face steps pass "is_complement" = true to the shared forms.
                    gotoActivity(AuthChannel1IDCardActivity::class.java, "is_complement", true)
                }
            }
        }
        dataBinding.avFace.setOnToDoClickListener {
            if (mData != null) {
                if (mData!!.isAuthFace == 0) {
                    gotoActivity(AuthChannel1FaceActivity::class.java, "is_complement", true)
                }
            }
        }
    }

    /**
     * 设置协议
     */
    private fun setAgreementData(list: List<PrhEntity.PrhData>) {
        // A grey prefix comes first, then one dark, tappable item per entry that opens its linkUrl
        // in a web page.
        dataBinding.vAgree.addText(
            "我已阅读并同意签署",
            ContextCompat.getColor(this, R.color.color_989A9C)
        )
        for (temp in list) {
            dataBinding.vAgree.addText(
                temp.name,
                ContextCompat.getColor(this, R.color.color_070707)
            ) {
                WebUtils.toH5Activity(this@AuthComplementMainActivity, temp.linkUrl)
            }
        }
        dataBinding.vAgree.show()
    }

    override fun onReConnectNetClick() {
    }

    /**
     * Each call builds a new dialog; the field keeps only the latest one.
     */
    private fun showBackDialog() {
        authV2ComplementBackDialog =
            AuthV2ComplementBackDialog(this)
                .setContent(mData?.loanAmount ?: "")
                .setOnBtnClick { finish() }
        authV2ComplementBackDialog?.show()
    }

    /**
     * Location and agreements are requested once here; the status is loaded from onResume instead.
     */
    override fun initData() {
        initGps()
        initAgreement()
    }

    private fun submit() {
        // Submit stops here until the agreement box is checked.
        if (!dataBinding.vAgree.isChecked) {
            MyToast.makeText("请先阅读并同意签署协议")
            return
        }
        loan()
    }
}
