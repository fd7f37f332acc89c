/*
 * Runs a loan confirmation screen that collects an amount, a term, a purpose and a city, then
 * submits them as a loan request. initView sets up the action bar, the agreement line and the
 * input listeners. initData starts location lookup and the options request in parallel. A
 * successful options response fills the term and purpose grids, prefills the amount, and then
 * loads the real-name tip and the cached agreement texts. The debounced submit button checks the
 * amount range and the agreement checkbox, posts the request and, on success, opens
 * LargeLoanResultActivity and finishes.
 */
package cn.evririx.appshop.module.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityV2AuthChannelPersonInfoBinding
import cn.evririx.appshop.ext.afterTextChange
import cn.evririx.appshop.ext.isTrimEmpty
import cn.evririx.appshop.ext.textStringTrim
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.auth.AuthManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthV2EnumEntity
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.GpsEntity
import cn.evririx.appshop.module.entity.LoanResultV5Entity
import cn.evririx.appshop.module.entity.RealNameEntity
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.location.CityChooseResult
import cn.evririx.appshop.module.location.LocationDialogUtils
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.location.OnCitySelectListener
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.AmountUtils
import cn.evririx.appshop.utils.MyLog
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.StringColorUtil
import cn.evririx.appshop.widget.dialog.AgreementDialog
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog
import com.base.core.R as CoreR
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuthChannelPersonInfoV5Activity :
    BaseActivity<ActivityV2AuthChannelPersonInfoBinding, BaseViewModel>() {
    /**
     * Stays null until authV2Enums succeeds with data; setMaxAmount and the grid setup read it
     * with !!, so they only run inside the non-null branch.
     */
    private var enumData: AuthV2EnumEntity.AuthV2EnumData? = null

    /**
     * Both are filled only by initAgreementData; while null, the agreement links fetch the text on
     * each tap and show it without caching it here.
     */
    private var disclaimer: ContentEntity.ContentData? = null // 免责声明
    private var useInfoAgreement: ContentEntity.ContentData? = null // 个人信息使用授权书

    /**
     * Set from location results or the city chooser and sent with submit; while it is non-empty,
     * tapping the action bar city does nothing.
     */
    private var gpsCity: String? = null
    /**
     * Only initGps assigns this; when it is null, submit sends 0.0 for longitude and latitude and
     * null for the address.
     */
    private var mGps: GpsEntity? = null

    private val MIN_AMOUNT = 1000
    /**
     * Default upper bound, replaced by setMaxAmount once options arrive; isParamOk checks against
     * whatever value it holds at submit time.
     */
    private var MAX_AMOUNT = 200000
    private val UNIT_AMOUNT = 1000

    /**
     * Passed to the city chooser dialog; both callbacks write gpsCity and refresh the action bar
     * text.
     */
    private val mOnCitySelectListener: OnCitySelectListener = object : OnCitySelectListener {
        override fun onSelect(result: CityChooseResult) {
            //选择城市
            gpsCity = result.getSelectNameCity()
            setCityName(result.getSelectNameCity())
        }

        override fun onLocationPermissionGet(cityDialog: CityChooseBottomDialog) {
            // Retries location after permission is granted; the dialog is dismissed only when a
            // city comes back, so the user can still pick manually after a failure.
            LocationManager.getInstance().getClient(this@AuthChannelPersonInfoV5Activity) { gps ->
                    gpsCity = gps.getCity()
                    setCityName(
                        if (TextUtils.isEmpty(gpsCity)) "定位失败" else gpsCity)
                    if (TextUtils.isEmpty(gpsCity)) {
                        MyToast.makeText("定位失败，请手动选择")
                    } else {
                        cityDialog.dismiss()
                    }
                }
        }
    }

    /**
     * 查询用户真实姓名
     */
    private fun getRealName() {
        showLoading()
        // Shows the loading dialog, and on success builds the anti-fraud tip with the user's real
        // name inserted; on failure the tip keeps its layout text.
        NetManager.getNetService().realName
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<RealNameEntity>(loadingDialog) {
                override fun onSuccess(result: RealNameEntity?) {
                    val realNAme1 = result?.data?.realName
                    val colorString = StringColorUtil(this@AuthChannelPersonInfoV5Activity)
                        .fillColor(
                            "请确认是${realNAme1}本人申请，并按照真实借款意愿和借款需求完成借款申请提交，凡是要求您转账、付款、验资、提供短信验证码等行为，均涉嫌诈骗。"
                            , "转账、付款、验资、提供短信验证码", R.color.color_E71A0F).result
                    dataBinding!!.tvTips.text = colorString
                }

                override fun onFail(code: String, msg: String, dataString: Any) {
                    MyToast.makeText(msg)
                }
            })
    }

    /**
     * Builds the agreement line as plain lead-in text followed by three tappable titles; the first
     * title always fetches content 10 on tap, while the other two use the prefetched content when
     * present.
     */
    private fun initAgreement() {
        dataBinding!!.vAgreementDialog.addText("我已阅读并同意签署",
            ContextCompat.getColor(this, R.color.color_989A9C)
        ).addText(getString(R.string.agreement_service_title),
            resources.getColor(R.color.color_070707)
        ) {
            viewModel!!.commHttpRequest.queryCommonContent(10, object : OnContentListener() {
                    override fun onContent(data: ContentEntity.ContentData) {
                        showAgreementDialog(data.name, data.content)
                    }
                })
        }.addText("《个人信息使用授权书》", resources.getColor(R.color.color_070707))
            {
                if (useInfoAgreement != null) {
                    showAgreementDialog(useInfoAgreement!!.name, useInfoAgreement!!.content)
                } else {
                    viewModel!!.commHttpRequest.queryCommonContent(13, object :
                    OnContentListener() {
                        override fun onContent(data: ContentEntity.ContentData) {
                            showAgreementDialog(data.name, data.content)
                        }
                    })
                }

            }.addText("《免责声明》", resources.getColor(R.color.color_070707)) {
                if (disclaimer != null) {
                    showAgreementDialog(disclaimer!!.name, disclaimer!!.content)
                } else {
                    viewModel!!.commHttpRequest.queryCommonContent(14, object :
                        OnContentListener() {
                        override fun onContent(data: ContentEntity.ContentData) {
                            showAgreementDialog(data.name, data.content)
                        }
                    })
                }
            }.show()
    }

    /**
     * Prefetches content 13 into useInfoAgreement and 14 into disclaimer as two independent
     * requests that may finish in either order; failures are only logged, leaving the on-tap fetch
     * as fallback.
     */
    private fun initAgreementData() {
        NetManager.getNetService().getContent(13)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<ContentEntity>(loadingDialog) {
                override fun onFail(code: String, msg: String, dataString: Any) {
                    MyLog.iHttp("请求失败：$msg")
                }

                override fun onSuccess(result: ContentEntity?) {
                    useInfoAgreement = result?.data
                }
            })

        NetManager.getNetService().getContent(14)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<ContentEntity>(loadingDialog) {
                override fun onFail(code: String, msg: String, dataString: Any) {
                    MyLog.iHttp("请求失败：$msg")
                }

                override fun onSuccess(result: ContentEntity?) {
                    disclaimer = result?.data
                }
            })

    }


    /**
     * Chains the startup requests: only a successful options response triggers getRealName and
     * initAgreementData, so if it fails neither the tip nor the agreement prefetch happens.
     */
    private fun initAuthData() {
        NetManager.getNetService().authV2Enums()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthV2EnumEntity>(loadingDialog) {
                override fun onFail(code: String, msg: String, dataString: Any) {
                    MyToast.makeText(msg)
                }

                override fun onSuccess(result: AuthV2EnumEntity?) {
                    enumData = result?.data

                    // With null data the grids stay empty and the amount keeps its default, but
                    // the name tip and agreements still load.
                    if (enumData != null) {
                        setMaxAmount()
                        dataBinding.ssgvTerm.setData(enumData!!.periodType)
                        dataBinding.ssgvUseFor.setData(enumData!!.purposeType)
                    }

                    /**
                     * 请求用户信息
                     */
                    getRealName()

                    initAgreementData()
                }
            })
    }

    /**
     * On a location result with an empty city, a previously chosen city from LocationManager is
     * used if its id exists; otherwise the chooser opens.
     */
    private fun initGps() {
        LocationManager.getInstance().getClient(this) { resultGps ->
                this.mGps = resultGps
                //定位回调
                gpsCity = mGps!!.getCity()
                // Displays a failure placeholder while gpsCity stays empty, so a tap on it still
                // reaches the chooser.
                setCityName(
                    if (TextUtils.isEmpty(gpsCity)) "定位失败" else gpsCity)
                if (TextUtils.isEmpty(gpsCity)) {
                    if (LocationManager.getInstance().getChooseCityId() != null) {
                        gpsCity = LocationManager.getInstance().getChooseCityName()
                        setCityName(gpsCity)
                    } else {
                        showCityChooseDialog()
                    }
                }
            }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initListener() {
        // Any change to the amount, term or purpose re-evaluates whether the button is enabled.
        dataBinding.tvAmount.afterTextChange {
            isCanClick()
        }
        dataBinding.ssgvTerm.setOnMyItemClickListener { _, _, _ ->
                isCanClick()
            }

        dataBinding.ssgvUseFor.setOnMyItemClickListener { _, _, _ ->
                isCanClick()
            }

        // The last accepted click time is kept in a view tag and updated only on accepted clicks.
        // A missing tag counts as 0, so the first click always passes. For example, after a click
        // at t, a click at t+800 ms is ignored and one at t+1200 ms submits.
        dataBinding.btnLoan.setOnClickListener { view ->
            // 防止重复点击：1000ms 内的再次点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(CoreR.id.zy_tag_view_click_time, currentTimeMillis)
                MyLog.iModule("loanPeriod:" + dataBinding.ssgvTerm.authChooseAdapter.selectData
                        + ",useFor:" + dataBinding.ssgvUseFor.authChooseAdapter.selectData + ",")
                 submit()
            }
        }
    }

    /**
     * 判断按钮是否可点击
     */
    private fun isCanClick() {
        // Enables the button only when both grids have a non-blank selection and the trimmed
        // amount is non-empty; range checks wait until submit.
        var b = (dataBinding.ssgvTerm.authChooseAdapter != null
                && dataBinding.ssgvTerm.authChooseAdapter.selectData.isNotEmpty()
                && !dataBinding.ssgvTerm.authChooseAdapter.selectData.isBlank()
                && dataBinding.ssgvUseFor.authChooseAdapter != null
                && dataBinding.ssgvUseFor.authChooseAdapter.selectData.isNotEmpty()
                && !dataBinding.ssgvUseFor.authChooseAdapter.selectData.isBlank()
                && !dataBinding.tvAmount.isTrimEmpty())
        dataBinding.btnLoan.isEnabled = b
    }

    /**
     * 判断是否满足金额的条件   金额是否在范围内，协议是否选中
     *
     * @return true  可以请求接口，false不能请求接口
     */
    private fun isParamOk(): Boolean {
        // An empty amount becomes "0" so it fails the minimum check. With MAX_AMOUNT 200000, "500"
        // gets the minimum toast, "250000" gets the maximum toast and "5000" passes on to the
        // checkbox check.
        val amountString = dataBinding.tvAmount.textStringTrim()
        var amount = if (amountString == "") "0" else amountString
        if (amount.toInt() < MIN_AMOUNT) {
            MyToast.makeText("借款金额最少为$MIN_AMOUNT")
            return false
        } else if (amount.toInt() > MAX_AMOUNT) {
            MyToast.makeText("借款金额最多为$MAX_AMOUNT")
            return false
        }

        // The agreement checkbox is checked only after the amount is within range, so one toast is
        // shown at a time.
        if (!dataBinding!!.vAgreementDialog.isChecked) {
            MyToast.makeText(R.string.check_agree_agreement)
            return false
        }
        return true
    }

    /**
     * Replaces both the right-hand text and its click action; the click opens the chooser only
     * while gpsCity is empty.
     */
    private fun setCityName(cityName: String?) {
        getmActionBar().setRightText(cityName) {
            if (!TextUtils.isEmpty(gpsCity)) {
                return@setRightText
            }
            showCityChooseDialog()
        }
    }

    /**
     * Uses the formatted estimated amount as the new upper bound and prefills the amount field
     * with it. If the result is below MIN_AMOUNT, for example 800, the bound becomes 50000 and the
     * field shows "50000".
     */
    private fun setMaxAmount() {
        // Called only once enumData is set.
        val amount = AmountUtils.getAmountFormat(enumData!!.estimatedAmount)
        MAX_AMOUNT = amount
        if (MAX_AMOUNT < MIN_AMOUNT) {
            MAX_AMOUNT = 50000
        }
        dataBinding!!.tvAmount.setText("" + MAX_AMOUNT)
    }

    /**
     * Shows a fresh AgreementDialog each call, with s as the title and s1 as the body.
     */
    fun showAgreementDialog(s: String, s1: String) {
        val agreementDialog = AgreementDialog(this)
        agreementDialog.setTitle(s)
        agreementDialog.setContent(s1)
        agreementDialog.show()
    }

    private fun showCityChooseDialog() {
        LocationDialogUtils.getInstance().showCityChooseDialog(this, mOnCitySelectListener)
    }

    /**
     * Stops at the first failed validation; otherwise it sends the raw amount text, both grid
     * selections, eight null fields, the city name and id, the coordinates and the large loan
     * product id.
     */
    fun submit() {
        if (!isParamOk()) {
            return
        }
        showLoading()
        val cityId = LocationManager.getInstance().getChooseCityId()
        NetManager.getNetService().authLoanInfoV5(
            dataBinding.tvAmount.text.toString()
            ,dataBinding.ssgvTerm.authChooseAdapter.selectData
            ,dataBinding.ssgvUseFor.authChooseAdapter.selectData
            ,null,null,null,null,null,null,null,null
            ,gpsCity,cityId,mGps?.getLongitude() ?: 0.0,mGps?.getLatitude() ?: 0.0,mGps?.getAddressDetail()
            ,AuthManager.getInstance().getLargeLoanProductId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<LoanResultV5Entity>(loadingDialog) {
                // Opens the result page with true only when isJumpSupplementPage is non-null and
                // not 0; a null or 0 value gives false. The page finishes only when data is
                // non-null, so a null result or data keeps the user here.
                override fun onSuccess(result: LoanResultV5Entity?) {
                    result?.run {
                        data?.let {
                            it.isJumpSupplementPage?.let {
                                if(it == 0) {
                                    LargeLoanResultActivity.startActivity(this@AuthChannelPersonInfoV5Activity, false)
                                }else {
                                    LargeLoanResultActivity.startActivity(this@AuthChannelPersonInfoV5Activity, true)
                                }
                            }?: run {
                                LargeLoanResultActivity.startActivity(this@AuthChannelPersonInfoV5Activity, false)
                            }

                            finish()
                        }
                    }

                }

                override fun onFail(code: String, msg: String, dataString: Any) {
                    MyToast.makeText(msg)
                }
            })
    }

    /**
     * Location and the options request start together; the city and the loan options are filled
     * independently as each returns.
     */
    override fun initData() {
        initGps()
        initAuthData()
    }

    /**
     * Styles the action bar before initAgreement and initListener attach their views' behaviour;
     * the right text size applies to the city label set later.
     */
    override fun initView() {
        setStatusBarColor(R.color.color_F5F5F5)
        getmActionBar().setBgColor(ContextCompat.getColor(this, R.color.color_F5F7FA))
        getmActionBar().setTitle("确认借款")

        getmActionBar().setRightTextColor(ContextCompat.getColor(this, R.color.color_3E3E3E))
        getmActionBar().rightTv.textSize = 14f
        initAgreement()
        initListener()
    }

    override fun getLayoutResID(): Int = R.layout.activity_v2_auth_channel_person_info

    override fun onReConnectNetClick() {}

    /**
     * Returns false to the base class's back handling.
     */
    override fun onBackClick(): Boolean {
        return false
    }
}
