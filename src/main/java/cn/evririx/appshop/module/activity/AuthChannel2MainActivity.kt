/*
 * Gathers loan amount, term, purpose, name, ID number, credit and asset choices on one page and
 * posts them through authLoanInfo, then hands over to the face step. The authV2Enums response
 * fills the choice grids and sets the maximum amount. The device location, or a city chosen
 * earlier, supplies gpsCity, which submit requires. isCanClick enables the button once the fields
 * are filled, and isParamOk checks values and selections only when the user submits. The ID card
 * item chains front and back captures through onActivityResult before opening
 * AuthChannel2IDCardActivity.
 */
package cn.evririx.appshop.module.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAuthV2Binding
import cn.evririx.appshop.ext.afterTextChange
import cn.evririx.appshop.ext.filters
import cn.evririx.appshop.ext.textStringTrim
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.auth.AuthManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthBackPopupEntity
import cn.evririx.appshop.module.entity.AuthV2EnumEntity
import cn.evririx.appshop.module.entity.AuthV2EnumItem
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.GpsEntity
import cn.evririx.appshop.module.entity.LoanResultV2Entity
import cn.evririx.appshop.module.entity.bundle.JYHBundleIDCardBean
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.location.CityChooseResult
import cn.evririx.appshop.module.location.LocationDialogUtils
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.location.OnCitySelectListener
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.module.web.FileUtil
import cn.evririx.appshop.utils.AmountUtils
import cn.evririx.appshop.utils.FieldValidator
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.OCRUtils
import cn.evririx.appshop.utils.PhoneUtils
import cn.evririx.appshop.utils.UIUtils
import cn.evririx.appshop.widget.dialog.AgreementDialog
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardResult
import com.base.core.extensions.singleClick
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 认证渠道2 第一步：借款信息 + 姓名身份证 + 信用/资产 一页填写，提交后进入人脸识别
 * (AuthManager: channel 2, step 1 → 2 face → 4 supplement → 5 done).
 */
class AuthChannel2MainActivity : BaseActivity<ActivityAuthV2Binding, BaseViewModel>() {
    /**
     * Stays null until authV2Enums succeeds with data, and isParamOk refuses to submit while it is
     * null.
     */
    private var enumData: AuthV2EnumEntity.AuthV2EnumData? = null
    /**
     * Copied from the server in setAssetsData. When false, the asset section is hidden and no
     * credit choice is required.
     */
    private var hasShowAuthFields = false
    /**
     * Filled over two capture results: frontUrl from the first, then backUrl, name and number from
     * the second.
     */
    private val idCardBean = JYHBundleIDCardBean()

    /**
     * The located city or the chosen one. While it is empty, submit opens the chooser instead of
     * sending; otherwise its value is sent as the city.
     */
    private var gpsCity: String? = null
    private var mGps: GpsEntity? = null

    private val MIN_AMOUNT = 1000
    /**
     * setMaxAmount replaces this default with the server estimate. Until the enums arrive,
     * changeAmount and isParamOk bound the amount by 200000.
     */
    private var MAX_AMOUNT = 200000
    private val UNIT_AMOUNT = 1000

    companion object {
        /** The asset tags the server knows; each is sent as "1" when chosen, "" otherwise. */
        private val ASSET_TAGS = arrayOf("socialSecurityType", "providentFundType", "houseType", "carType",
            "businessInsurance", "isBusinessOwners")

        /**
         * Takes no extras, because the page loads its enums and location itself in initData.
         */
        @JvmStatic
        fun launchActivity(activity: BaseActivity<*, *>) {
            activity.gotoActivity(AuthChannel2MainActivity::class.java)
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_auth_v2

    override fun initView() {
        transfStatusBar()
        hideActionBar()
        // The padding equals the status bar height, so the custom title bar starts below the
        // status bar icons.
        dataBinding.clBarLayout.updatePadding(top = ImmersionBar.getStatusBarHeight(this))
        dataBinding.tvBarTitle.text = "填写借款信息"
        dataBinding.ivBarBack.singleClick { showBackDialog() }

        // The name field accepts only name characters; see filters in TextViewExt.
        dataBinding.teiName.middleEdit.filters()
        // 6-8-4 grouping of an 18-character ID number; getNonSeparatorText gives the bare number.
        dataBinding.etIdCard.setPattern(intArrayOf(6, 8, 4))

        // Steps are one UNIT_AMOUNT, for example 5000 becomes 4000, while 1000 minus one step
        // stays 1000.
        dataBinding.tvAmountReduce.setOnClickListener { changeAmount(-UNIT_AMOUNT) }
        dataBinding.tvAmountAdd.setOnClickListener { changeAmount(UNIT_AMOUNT) }
        dataBinding.tvHomeLocation.setOnClickListener {
            // Like the city label of the other auth pages: only opens the chooser while no city is known.
            if (TextUtils.isEmpty(gpsCity)) showCityChooseDialog()
        }
        // Checking "no assets" clears the asset grid, and selecting an asset unchecks it, so the
        // two choices stay exclusive.
        dataBinding.cbAssetsNull.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) dataBinding.ssgvAssets.authChooseAdapter?.clearSelect()
        }
        dataBinding.ssgvAssets.setOnMyItemClickListener { _, _, isSelect ->
            if (isSelect) dataBinding.cbAssetsNull.isChecked = false
        }
        // Every input that feeds isCanClick re-runs it on change, so the button tracks the form
        // live.
        dataBinding.tvAmount.afterTextChange { isCanClick() }
        dataBinding.etIdCard.afterTextChange { isCanClick() }
        dataBinding.teiName.middleEdit.afterTextChange { isCanClick() }
        dataBinding.ssgvTerm.setOnMyItemClickListener { _, _, _ -> isCanClick() }
        dataBinding.ssgvUseFor.setOnMyItemClickListener { _, _, _ -> isCanClick() }
        dataBinding.btnNext.singleClick { submit() }
        // 身份证一项：拍正反面后到核实页确认（AuthChannel2IDCardActivity）
        dataBinding.llAuthV2ItemIdacrd.singleClick {
            // Starts the front capture; its result comes back through onActivityResult, which then
            // starts the back capture.
            OCRUtils.getInstance().openOcrFront(this, FileUtil.getSaveFile(this).absolutePath, false)
        }
        // Sets the button state once before any change event fires.
        isCanClick()

        initAgreement()
    }

    override fun initData() {
        // Location and enums are requested side by side; neither waits for the other.
        initGps()
        initAuthData()
    }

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
                    // A response without data returns here and leaves enumData null, so submit
                    // keeps showing the wait toast.
                    val data = result?.data ?: return
                    enumData = data
                    setMaxAmount(data)
                    dataBinding.ssgvTerm.setData(data.periodType)
                    dataBinding.ssgvUseFor.setData(data.purposeType)
                    dataBinding.ssgvCredit.setData(data.credit.types)
                    // Runs last because it sets hasShowAuthFields, which the credit and asset
                    // checks in isParamOk depend on.
                    setAssetsData(data)
                }
            })
    }

    private fun setMaxAmount(data: AuthV2EnumEntity.AuthV2EnumData) {
        MAX_AMOUNT = AmountUtils.getAmountFormat(data.estimatedAmount)
        // An estimate below the minimum would leave no valid amount, so it falls back to 50000.
        if (MAX_AMOUNT < MIN_AMOUNT) {
            MAX_AMOUNT = 50000
        }
        // Pre-fills the amount with the maximum, for example estimate 30000 gives MAX_AMOUNT 30000
        // and text "30000", and an estimate of 500 gives 50000.
        dataBinding.tvAmount.setText("$MAX_AMOUNT")
    }

    /** Steps the amount by [delta], kept within MIN_AMOUNT..MAX_AMOUNT. */
    private fun changeAmount(delta: Int) {
        // Text that does not parse counts as MIN_AMOUNT, so an empty field plus one step gives
        // 2000. The sum is clamped, so 199500 plus 1000 gives MAX_AMOUNT.
        val current = dataBinding.tvAmount.textStringTrim().toIntOrNull() ?: MIN_AMOUNT
        dataBinding.tvAmount.setText("${(current + delta).coerceIn(MIN_AMOUNT, MAX_AMOUNT)}")
    }

    private fun setAssetsData(data: AuthV2EnumEntity.AuthV2EnumData) {
        hasShowAuthFields = data.isHasShowAuthFields
        // Without the server's auth fields the asset section is hidden and counts as "no assets".
        val visibility = if (hasShowAuthFields) View.VISIBLE else View.GONE
        dataBinding.llOtherAssets.visibility = visibility
        dataBinding.llAssetsTitle.visibility = visibility
        dataBinding.ssgvAssets.visibility = visibility
        // Each server asset becomes an AuthV2EnumItem. assetValue later looks for ASSET_TAGS names
        // among the comma-separated selectData of this grid.
        val list = ArrayList<AuthV2EnumItem>()
        for (item in data.assets) {
            list.add(AuthV2EnumItem(item.dictValue, item.dictLabel))
        }
        dataBinding.ssgvAssets.setData(list)
        if (!hasShowAuthFields) {
            // Checking the box fires its listener, which clears any selection, and the asset check
            // in isParamOk then passes.
            dataBinding.cbAssetsNull.isChecked = true
        }
    }

    private fun initGps() {
        LocationManager.getInstance().getClient(this) { gps ->
            mGps = gps
            gpsCity = gps.city
            // Shows "定位失败" in the city label when location returns no city, before the fallback
            // below runs.
            setCityName(if (TextUtils.isEmpty(gpsCity)) "定位失败" else gpsCity)
            if (TextUtils.isEmpty(gpsCity)) {
                // A city chosen earlier is used when location gives none; otherwise the chooser opens.
                if (LocationManager.getInstance().getChooseCityId() != null) {
                    gpsCity = LocationManager.getInstance().getChooseCityName()
                    setCityName(gpsCity)
                } else {
                    showCityChooseDialog()
                }
            }
        }
    }

    /**
     * Used by the city dialog. onSelect takes the chosen name; onLocationPermissionGet locates
     * again and closes the dialog only when a city comes back, leaving it open for a manual choice
     * otherwise.
     */
    private val mOnCitySelectListener = object : OnCitySelectListener {
        override fun onSelect(result: CityChooseResult) {
            gpsCity = result.selectNameCity
            setCityName(gpsCity)
        }

        override fun onLocationPermissionGet(cityDialog: CityChooseBottomDialog) {
            LocationManager.getInstance().getClient(this@AuthChannel2MainActivity) { gps ->
                mGps = gps
                gpsCity = gps.city
                setCityName(if (TextUtils.isEmpty(gpsCity)) "定位失败" else gpsCity)
                if (TextUtils.isEmpty(gpsCity)) {
                    MyToast.makeText("定位失败，请手动选择")
                } else {
                    cityDialog.dismiss()
                }
            }
        }
    }

    private fun setCityName(name: String?) {
        dataBinding.tvHomeLocation.text = name
    }

    private fun showCityChooseDialog() {
        LocationDialogUtils.getInstance().showCityChooseDialog(this, mOnCitySelectListener)
    }

    /**
     * Each linked span fetches its text from the server by content type and shows it in an
     * AgreementDialog; the box state is read in isParamOk.
     */
    private fun initAgreement() {
        dataBinding.vAgreement.addText("我已阅读并同意签署", ContextCompat.getColor(this, R.color.color_989A9C))
            .addText(getString(R.string.agreement_service_title), ContextCompat.getColor(this, R.color.color_070707)) {
                showContent(10)
            }
            .addText("《个人信息使用授权书》", ContextCompat.getColor(this, R.color.color_070707)) {
                showContent(13)
            }
            .show()
    }

    private fun showContent(type: Int) {
        viewModel!!.commHttpRequest.queryCommonContent(type, object : OnContentListener() {
            override fun onContent(data: ContentEntity.ContentData) {
                AgreementDialog(this@AuthChannel2MainActivity)
                    .setTitle(data.name)
                    .setContent(data.content)
                    .show()
            }
        })
    }

    /** Enabled once amount, term, purpose, name and ID number are filled; formats are checked on submit. */
    private fun isCanClick() {
        // Before the enums load, the grid adapters are null and isNullOrBlank is true, so the
        // button stays disabled.
        dataBinding.btnNext.isEnabled = !dataBinding.tvAmount.textStringTrim().isEmpty()
                && !dataBinding.ssgvTerm.authChooseAdapter?.selectData.isNullOrBlank()
                && !dataBinding.ssgvUseFor.authChooseAdapter?.selectData.isNullOrBlank()
                && dataBinding.teiName.getMiddleText().isNotBlank()
                && dataBinding.etIdCard.nonSeparatorText.isNotBlank()
    }

    /**
     * Checks run in display order and stop at the first failure with a toast. The credit and asset
     * failures also scroll their grid into view.
     */
    private fun isParamOk(): Boolean {
        if (enumData == null || dataBinding.ssgvCredit.authChooseAdapter == null || dataBinding.ssgvAssets.authChooseAdapter == null) {
            MyToast.makeText("请等待数据加载")
            return false
        }
        // A non-numeric amount becomes 0 and fails with the minimum toast.
        val amount = dataBinding.tvAmount.textStringTrim().toIntOrNull() ?: 0
        if (amount < MIN_AMOUNT) {
            MyToast.makeText("借款金额最少为$MIN_AMOUNT")
            return false
        } else if (amount > MAX_AMOUNT) {
            MyToast.makeText("借款金额最多为$MAX_AMOUNT")
            return false
        }
        if (dataBinding.ssgvTerm.authChooseAdapter.selectData.isBlank()) {
            MyToast.makeText("请选择借款期限")
            return false
        }
        if (dataBinding.ssgvUseFor.authChooseAdapter.selectData.isBlank()) {
            MyToast.makeText("请选择借款用途")
            return false
        }
        if (!FieldValidator.isValidName(dataBinding.teiName.getMiddleText())) {
            MyToast.makeText("请填写正确的姓名")
            return false
        }
        // Uppercased so a lowercase x check character still validates; submit sends the same
        // uppercased form.
        if (!PhoneUtils.isIDCard(dataBinding.etIdCard.nonSeparatorText.uppercase())) {
            MyToast.makeText("请填写正确的身份证号")
            return false
        }
        // A credit choice is required only while the server shows the auth fields.
        if (hasShowAuthFields && dataBinding.ssgvCredit.authChooseAdapter.selectData.isEmpty()) {
            MyToast.makeText("请选择芝麻信用分")
            UIUtils.scrollViewToMid(dataBinding.scrollView, dataBinding.ssgvCredit)
            return false
        }
        // Assets are required unless "no assets" is checked; setAssetsData checks that box
        // whenever the fields are hidden.
        if (!dataBinding.cbAssetsNull.isChecked && dataBinding.ssgvAssets.authChooseAdapter.selectData.isEmpty()) {
            MyToast.makeText("请选择资产信息")
            UIUtils.scrollViewToMid(dataBinding.scrollView, dataBinding.ssgvAssets)
            return false
        }
        if (!dataBinding.vAgreement.isChecked) {
            MyToast.makeText(R.string.check_agree_agreement)
            return false
        }
        return true
    }

    /**
     * For example selectData "houseType,carType" gives "1" for carType and "" for
     * socialSecurityType. An exact match after splitting keeps one tag from matching part of
     * another.
     */
    private fun assetValue(tag: String): String {
        return if (dataBinding.ssgvAssets.authChooseAdapter.selectData.split(",").contains(tag)) "1" else ""
    }

    private fun submit() {
        if (!isParamOk()) {
            return
        }
        // A city is required; without one the chooser opens and nothing is sent.
        if (TextUtils.isEmpty(gpsCity)) {
            showCityChooseDialog()
            return
        }
        showLoading()
        // The arguments follow authLoanInfo's order: asset tags 0 to 3 go before the credit value,
        // and tags 4 and 5 after it.
        NetManager.getNetService().authLoanInfo(
            dataBinding.teiName.getMiddleText(),
            dataBinding.etIdCard.nonSeparatorText.uppercase(),
            dataBinding.tvAmount.textStringTrim(),
            dataBinding.ssgvTerm.authChooseAdapter.selectData,
            dataBinding.ssgvUseFor.authChooseAdapter.selectData,
            assetValue(ASSET_TAGS[0]), assetValue(ASSET_TAGS[1]), assetValue(ASSET_TAGS[2]), assetValue(ASSET_TAGS[3]),
            dataBinding.ssgvCredit.authChooseAdapter.selectData,
            assetValue(ASSET_TAGS[4]), assetValue(ASSET_TAGS[5]),
            null, gpsCity, AuthManager.getInstance().getLargeLoanProductId(), 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<LoanResultV2Entity>(loadingDialog) {
                override fun onSuccess(result: LoanResultV2Entity?) {
                    // Channel 2 step 2 is the face check.
                    gotoActivity(AuthChannel1FaceActivity::class.java, "is_complement", false)
                    // Finishing here removes the form, so going back from the face step does not
                    // return to it.
                    finish()
                }

                override fun onFail(code: String, msg: String, dataString: Any) {
                    MyToast.makeText(msg)
                }
            })
    }

    /**
     * Always intercepts back and starts showBackDialog; the page closes only from that flow's
     * callbacks.
     */
    override fun onBackClick(): Boolean {
        showBackDialog()
        return true
    }

    /** Leaving goes through the server's retention popup (main flow, person-info step); its button closes the page, and so does a failed request or empty data. */
    private fun showBackDialog() {
        showLoading()
        NetManager.getNetService().authBackPopup(1, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthBackPopupEntity>(loadingDialog) {
                override fun onFail(code: String, msg: String, dataString: Any) {
                    MyToast.makeText(msg)
                    finish()
                }

                // A network error closes the page without a toast, unlike onFail, which shows the
                // message first.
                override fun onNetError(code: String, msg: String) {
                    finish()
                }

                override fun onSuccess(entity: AuthBackPopupEntity?) {
                    val data = entity?.data ?: run {
                        finish()
                        return
                    }
                    AuthV2BackDialog(this@AuthChannel2MainActivity)
                        .setContent(data)
                        .setOnBtnClick { finish() }
                        .show()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OCRUtils matches the request code and result, and delivers the uploaded image URL for
        // each side.
        OCRUtils.getInstance().ocrIdCard(this, requestCode, resultCode, data, object : OCRUtils.OnOcrResultListener {
            override fun onImageUrlReceived(isFront: Boolean, imgUrl: String) {
                if (isFront) {
                    idCardBean.frontUrl = imgUrl
                    OCRUtils.getInstance().openOcrBack(this@AuthChannel2MainActivity,
                        FileUtil.getSaveFile(this@AuthChannel2MainActivity).absolutePath, false)
                } else {
                    idCardBean.backUrl = imgUrl
                    // Name and number are read at the moment the back capture finishes, so edits
                    // made afterwards are not in the bean.
                    idCardBean.name = dataBinding.teiName.middleEdit.textStringTrim()
                    idCardBean.idNumber = dataBinding.etIdCard.nonSeparatorText
                    AuthChannel2IDCardActivity.startAuthChannel2IDCardActivity(this@AuthChannel2MainActivity, idCardBean)
                }
            }

            override fun onOcrResult(isFront: Boolean, idCardResult: IDCardResult) {
            }

            override fun onOcrError(isFront: Boolean, ocrError: OCRError) {
            }
        })
    }

    override fun onReConnectNetClick() {
    }
}
