/*
 * Collects a user's basic profile (five enumerated choices, a live address, company name, phone
 * and address) and submits it, then moves on to the contact step. initData fetches the option
 * lists, and setDialog turns each list into a single-selection dialog. Each pick, city selection
 * and text edit calls isCanClick, so the submit button is only enabled once every field is filled.
 * The selected items and address strings are fields shared by the listeners, isCanClick and
 * submit. The back press is routed through a server request that decides whether a confirmation
 * dialog appears before the page closes.
 */
package cn.evririx.appshop.module.activity

import android.text.InputFilter
import android.text.InputType
import androidx.core.content.ContextCompat
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAuthComplementBaseInfoBinding
import cn.evririx.appshop.ext.afterTextChange
import cn.evririx.appshop.http.BaseResponseEntity
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthBackPopupEntity
import cn.evririx.appshop.module.entity.AuthUserV2BaseEntity
import cn.evririx.appshop.module.entity.AuthV2EnumItem
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.location.CityChooseResult
import cn.evririx.appshop.module.location.LocationDialogUtils
import cn.evririx.appshop.module.location.OnCitySelectListener
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.widget.dialog.AgreementDialog
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog
import cn.evririx.appshop.widget.dialog.JYHBottomSingleSelectionDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Screen that owns the selection state and the network calls for this step. Layout access goes
 * through ini().
 */
class AuthComplementBaseInfoActivity :
    BaseActivity<ActivityAuthComplementBaseInfoBinding, BaseViewModel>() {

    /**
     * Province name followed by city name from the live-address picker. isCanClick requires it to
     * be non-blank.
     */
    private var selectAddress: String? = null
    /**
     * Province plus city text from the company-address picker. submit puts it in front of the
     * typed company address detail.
     */
    private var selectCompanyAddress: String? = null
    /**
     * Full live-address pick. submit reads its province and city ids and names, and it is set in
     * the same callback that sets selectAddress.
     */
    private var mChooseLiveAddress: CityChooseResult? = null
    /**
     * Option lists from getAuthBaseInfo. They stay null until that request succeeds.
     */
    private var data: AuthUserV2BaseEntity.AuthUserBaseData? = null
    /**
     * Chosen education option. It and the four items below stay null until the user picks from the
     * matching dialog, and all five must be non-null for the submit button to be enabled.
     */
    private var educationItem: AuthV2EnumItem? = null
    private var maritalItem: AuthV2EnumItem? = null
    private var monthIncomeItem: AuthV2EnumItem? = null
    private var houseTypesItem: AuthV2EnumItem? = null
    private var companyTypesItem: AuthV2EnumItem? = null
    /**
     * Selection dialogs are built only in setDialog after the option lists arrive. Until then the
     * row clicks, which use ?., do nothing.
     */
    private var educationDialog: JYHBottomSingleSelectionDialog? = null
    private var maritalDialog: JYHBottomSingleSelectionDialog? = null
    private var monthIncomeDialog: JYHBottomSingleSelectionDialog? = null
    private var houseTypesDialog: JYHBottomSingleSelectionDialog? = null
    private var companyTypesDialog: JYHBottomSingleSelectionDialog? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_auth_complement_base_info
    }

    override fun initData() {
        getAuthBaseInfo()
    }

    /**
     * The request runs on the io scheduler and is delivered on the main thread. It is disposed at
     * DESTROY, so callbacks never touch views of a destroyed activity. On failure only a toast is
     * shown and the dialogs stay null, leaving the five selection rows inert.
     */
    private fun getAuthBaseInfo() {
        NetManager.getNetService().authBaseDataV2
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthUserV2BaseEntity>(loadingDialog) {
                override fun onFail(statusCode: String, error: String, id: Any) {
                    MyToast.makeText(error)
                }

                override fun onSuccess(entity: AuthUserV2BaseEntity?) {
                    data = entity?.data
                    setDialog()
                }
            })
    }

    override fun initView() {
        getmActionBar().setTitle("基本信息")
        setStatusBarColor(R.color.color_F5F5F5)
        getmActionBar().setBgColor(ContextCompat.getColor(this, R.color.color_F5F5F5))

        // Company phone input is capped at 11 characters and uses the phone keypad.
        val filterArray: Array<InputFilter> = arrayOf(
            InputFilter.LengthFilter(11)
        )
        ini().teiCompanyPhone.middleEdit.filters = filterArray
        ini().teiCompanyPhone.middleEdit.inputType = InputType.TYPE_CLASS_PHONE

        ini().ttiEducation.setMiddleClick {
            educationDialog?.showDialog(supportFragmentManager, "educationDialog")
        }
        ini().ttiMarital.setMiddleClick {
            maritalDialog?.showDialog(supportFragmentManager, "maritalDialog")
        }
        ini().ttiMonthIncome.setMiddleClick {
            monthIncomeDialog?.showDialog(supportFragmentManager, "monthIncomeDialog")
        }
        ini().ttiHouseType.setMiddleClick {
            houseTypesDialog?.showDialog(supportFragmentManager, "houseTypesDialog")
        }
        ini().ttiCompanyType.setMiddleClick {
            companyTypesDialog?.showDialog(supportFragmentManager, "companyTypesDialog")
        }
        // Clicks within 1000 ms of the last accepted click are ignored
        ini().ttiLiveAddress.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted time is stored on the view itself under a tag id. A missing tag
            // reads as 0, so the first click always passes. Example: accepted at 5000 ms, a click
            // at 5800 is ignored (800 ≤ 1000), and one at 6100 is accepted.
            val lastClickTime = view.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(com.base.core.R.id.zy_tag_view_click_time, currentTimeMillis)
                // The listener passed here decides which address field receives the picked city.
                showCityChooseDialog(mOnLiveSelectListener)
            }
        }
        ini().ttiCompanyAddress.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(com.base.core.R.id.zy_tag_view_click_time, currentTimeMillis)
                showCityChooseDialog(mOnCompanySelectListener)
            }
        }
        // Each edit in the four text fields re-evaluates whether submit may be enabled.
        ini().teiLiveAddress.middleEdit.afterTextChange {
            isCanClick()
        }
        ini().teiCompanyName.middleEdit.afterTextChange {
            isCanClick()
        }
        ini().teiCompanyPhone.middleEdit.afterTextChange {
            isCanClick()
        }
        ini().teiCompanyAddress.middleEdit.afterTextChange {
            isCanClick()
        }
        // Same per-view debounce as the address rows, so one tap sends at most one submit request.
        ini().tvSubmit.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(com.base.core.R.id.zy_tag_view_click_time, currentTimeMillis)
                submit()
            }
        }
        initAgreement()
    }

    /**
     * The link text fetches the agreement content with the shown id through the view model's
     * common request helper. It then shows that content's name and body in an AgreementDialog.
     */
    private fun initAgreement() {
        ini().vAgreement
            .addText("我已阅读并同意签署", ContextCompat.getColor(this, R.color.color_989A9C))
            .addText("《个人信息采集协议》", ContextCompat.getColor(this, R.color.color_070707)) {
                viewModel!!.commHttpRequest
                    .queryCommonContent(12, object : OnContentListener() {
                        override fun onContent(data: ContentEntity.ContentData) {
                            AgreementDialog(this@AuthComplementBaseInfoActivity).setTitle(data.name)
                                .setContent(data.content).show()
                        }
                    })
            }
            .show()
    }

    /**
     * This is the only place the submit button's enabled state is set. It needs all five choices,
     * both picked regions and four non-blank text fields. It is called after every pick and every
     * edit, so the state always reflects the latest input.
     */
    private fun isCanClick() {
        ini().tvSubmit.isEnabled =
            educationItem != null
                    && maritalItem != null
                    && monthIncomeItem != null
                    && houseTypesItem != null
                    && companyTypesItem != null
                    && !ini().teiLiveAddress.getMiddleText().isNullOrBlank()
                    && !ini().teiCompanyAddress.getMiddleText().isNullOrBlank()
                    && !selectAddress.isNullOrBlank()
                    && !selectCompanyAddress.isNullOrBlank()
                    && !ini().teiCompanyPhone.getMiddleText().isNullOrBlank()
                    && !ini().teiCompanyName.getMiddleText().isNullOrBlank()
    }

    /**
     * Returning true consumes the back press. The page closes through the back dialog's
     * button, or directly if that request fails or returns no data.
     */
    override fun onBackClick(): Boolean {
        showBackDialog()
        return true
    }

    /**
     * Shorthand for the data binding of this layout.
     */
    private fun ini(): ActivityAuthComplementBaseInfoBinding {
        return getDataBinding()
    }

    /**
     * Only the agreement checkbox is checked here. The other fields rely on the submit button
     * having been enabled by isCanClick. House type, company type and the province and city ids
     * are parsed to Int. The company address is sent as region text plus typed detail, so "AB"
     * plus "C" is sent as "ABC". On success the contact screen opens and this one finishes, so
     * going back does not return here. On failure a toast is shown and the page stays.
     */
    fun submit() {
        if (!isParamOk()) {
            return
        }
        showLoading()
        NetManager.getNetService().authUserBaseV3(
            educationItem!!.value,
            maritalItem!!.value,
            monthIncomeItem!!.value,
            "",
            "",
            "",
            houseTypesItem!!.value!!.toInt(),
            mChooseLiveAddress!!.selectIdProvince.toInt(),
            mChooseLiveAddress!!.selectNameProvince,
            mChooseLiveAddress!!.selectIdCity.toInt(),
            mChooseLiveAddress!!.selectNameCity,
            ini().teiLiveAddress.getMiddleText(),
            ini().teiCompanyName.getMiddleText(),
            ini().teiCompanyPhone.getMiddleText(),
            selectCompanyAddress + ini().teiCompanyAddress.getMiddleText(),
            companyTypesItem!!.value!!.toInt()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<BaseResponseEntity>(loadingDialog) {
                override fun onFail(statusCode: String, error: String, id: Any) {
                    MyToast.makeText(error)
                }

                override fun onSuccess(entity: BaseResponseEntity?) {
                    gotoActivity(AuthComplementContactActivity::class.java)
                    finish()
                }
            })
    }

    /**
     * Shows a toast and blocks submission while the agreement box is unchecked.
     */
    private fun isParamOk(): Boolean {
        if (!ini().vAgreement.isChecked()) {
            MyToast.makeText("请阅读并同意个人信息采集协议")
            return false
        }
        return true
    }

    /**
     * Inside each callback, it is the picked AuthV2EnumItem, not the outer data. Each callback
     * stores the item, shows its desc on the row and re-checks the submit state. Calling this
     * again replaces all five dialogs.
     */
    private fun setDialog() {
        data?.let {
            educationDialog = JYHBottomSingleSelectionDialog(it.education, {
                educationItem = it
                ini().ttiEducation.setMiddleText(it.desc)
                isCanClick()
            })
            maritalDialog = JYHBottomSingleSelectionDialog(it.marital, {
                maritalItem = it
                ini().ttiMarital.setMiddleText(it.desc)
                isCanClick()
            })
            monthIncomeDialog = JYHBottomSingleSelectionDialog(it.monthIncome, {
                monthIncomeItem = it
                ini().ttiMonthIncome.setMiddleText(it.desc)
                isCanClick()
            })
            houseTypesDialog = JYHBottomSingleSelectionDialog(it.houseTypes, {
                houseTypesItem = it
                ini().ttiHouseType.setMiddleText(it.desc)
                isCanClick()
            })
            companyTypesDialog = JYHBottomSingleSelectionDialog(it.companyTypes, {
                companyTypesItem = it
                ini().ttiCompanyType.setMiddleText(it.desc)
                isCanClick()
            })
        }
    }

    /**
     * The page closes in three cases: on a failed request (after a toast), on a network error
     * (silently), or when the response has no data. Otherwise an AuthV2BackDialog shows the
     * returned content and finishes the page from its button.
     */
    private fun showBackDialog() {
        showLoading()
        NetManager.getNetService().authBackPopup(2, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthBackPopupEntity>(loadingDialog) {
                override fun onFail(statusCode: String, error: String, id: Any) {
                    MyToast.makeText(error)
                    finish()
                }

                override fun onNetError(statusCode: String, msg: String) {
                    finish()
                }

                override fun onSuccess(entity: AuthBackPopupEntity?) {
                    entity?.data?.let {
                        AuthV2BackDialog(this@AuthComplementBaseInfoActivity).setContent(it)
                            .setOnBtnClick {
                                finish()
                            }.show()
                    } ?: finish()
                }
            })
    }


    /**
     * Live-address picker callback. It keeps the whole result because submit needs the province
     * and city ids.
     */
    val mOnLiveSelectListener = object : OnCitySelectListener {
        override fun onSelect(result: CityChooseResult) {
            this@AuthComplementBaseInfoActivity.mChooseLiveAddress = result
            // Province name followed by city name, shown on the row and checked by isCanClick.
            selectAddress = mChooseLiveAddress?.selectNameProvince + mChooseLiveAddress?.selectNameCity
            selectAddress?.run {
                ini().ttiLiveAddress.setMiddleText(this)
                isCanClick()
            }
        }

        // Location permission result is not used on this screen.
        override fun onLocationPermissionGet(cityDialog: CityChooseBottomDialog) {
        }
    }

    /**
     * Company-address picker callback. It keeps only the names; company ids are not sent by
     * submit.
     */
    val mOnCompanySelectListener = object : OnCitySelectListener {
        override fun onSelect(result: CityChooseResult) {
            selectCompanyAddress = result.selectNameProvince + result.selectNameCity
            selectCompanyAddress?.run {
                ini().ttiCompanyAddress.setMiddleText(this)
                isCanClick()
            }
        }

        override fun onLocationPermissionGet(cityDialog: CityChooseBottomDialog) {
        }
    }

    /**
     * Returns without showing anything while the location helper is loading or a city dialog is
     * already open, so taps on both address rows cannot stack dialogs. The dialog is made
     * cancelable before it is shown.
     */
    private fun showCityChooseDialog(onCitySelectListener: OnCitySelectListener) {
        if (LocationDialogUtils.getInstance().isLoading()) {
            return
        }
        if (LocationDialogUtils.getInstance().isCityDialogShowing()) {
            return
        }
        LocationDialogUtils.getInstance().setDialogCancelable(true)
        LocationDialogUtils.getInstance().showCityChooseDialog(this, onCitySelectListener)
    }

    /**
     * Reconnect clicks have no effect on this screen.
     */
    override fun onReConnectNetClick() {

    }

}
