/*
 * Collects a user's credit score and asset answers for a loan step, then passes them with the
 * located city to a bottom dialog. initData starts a location lookup and the enum request. The
 * enum response fills in the amount and the credit grid, and builds one hidden AuthAssetsView per
 * asset item into assetsSet. Picking an item in the top assets grid shows or hides its matching
 * child view, and checking the no-assets box clears them all. Both back paths go through onBack,
 * which fetches a popup before the page finishes.
 */
package cn.evririx.appshop.module.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAuthPersonInfoBinding
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthAssetsEntity
import cn.evririx.appshop.module.entity.AuthBackPopupEntity
import cn.evririx.appshop.module.entity.AuthV2EnumEntity
import cn.evririx.appshop.module.entity.AuthV2EnumItem
import cn.evririx.appshop.module.entity.GpsEntity
import cn.evririx.appshop.module.location.CityChooseResult
import cn.evririx.appshop.module.location.LocationDialogUtils
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.location.OnCitySelectListener
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.MyLog
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.StringColorUtil
import cn.evririx.appshop.utils.UIUtils
import cn.evririx.appshop.widget.AuthAssetsView
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog
import cn.evririx.appshop.widget.dialog.Authchannel1PersonBottomDialog
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.view.updatePadding
import com.gyf.immersionbar.ImmersionBar

class AuthChannel1PersonInfoActivity : BaseActivity<ActivityAuthPersonInfoBinding, BaseViewModel>() {
    /**
     * City from location or manual choice. While it is empty, submit opens the city chooser and
     * the action-bar text stays clickable.
     */
    private var gpsCity: String? = null
    /**
     * Set only by the first location result in initGps; a re-location from the city dialog does
     * not update it. Passed to the bottom dialog as is.
     */
    private var mGps: GpsEntity? = null
    /**
     * Null until the enum request succeeds; setMaxAmount dereferences it with !!, so it must be
     * assigned first.
     */
    private var enumData: AuthV2EnumEntity.AuthV2EnumData? = null

    /**
     * Comes from the server. When false, the asset section is hidden and a credit score is not
     * required by isParamOk.
     */
    private var hasShowAuthFields = false

    /**
     * One entry per asset item from the server. HashSet iteration order is not the server order,
     * so it decides which failing child isParamOk reports first and the order of the submit log.
     */
    private val assetsSet = HashSet<AuthAssetsEntity>()

    override fun getLayoutResID(): Int {
        return R.layout.activity_auth_person_info
    }

    override fun initData() {
        initGps()

        initAuthData()
    }

    private fun initAuthData() {
        // The request is bound to DESTROY, so its callbacks do not run after the activity is gone.
        // If data is null nothing is filled in, the grid adapters stay null, and isParamOk keeps
        // blocking submit.
        NetManager.getNetService().authV2Enums()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthV2EnumEntity>(loadingDialog) {
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                }

                override fun onSuccess(entity: AuthV2EnumEntity?) {
                    val data = entity?.data
                    if (data != null) {
                        enumData = data
                        // Must follow the enumData assignment above, because setMaxAmount reads
                        // enumData with !!.
                        setMaxAmount()
                        dataBinding.ssgvCredit.setData(data.credit.types)
                        setAssetsData(data)
                    }
                }
            })
    }

    private fun initGps() {
        LocationManager.getInstance().getClient(this) { gps ->
            mGps = gps
            gpsCity = gps.city
            // An empty city shows the failure text first. Then a city chosen earlier is reused if
            // LocationManager has one; otherwise the chooser opens.
            setCityName(if (TextUtils.isEmpty(gpsCity)) "定位失败" else gpsCity)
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

    override fun initView() {
        transfStatusBar()
        hideActionBar()
        // The status bar height is applied as top padding of the bar layout.
        dataBinding.clBarLayout.updatePadding(top = ImmersionBar.getStatusBarHeight(this))
        // Debounce through a view tag. If a click at 5000 ms is handled, one at 5600 ms is dropped
        // (600 ≤ 1000) and one at 6100 ms is handled. On the first click the tag is null, which
        // counts as 0.
        dataBinding.ivBarBack.setOnClickListener(object : View.OnClickListener {
            private val intervalTime = 1000L;

            override fun onClick(v: View) {
                // ignore clicks that come within intervalTime of the last handled one
                val lastTime = v.getTag(com.base.core.R.id.zy_tag_view_click_time)
                val currentTime = System.currentTimeMillis()
                if (currentTime - (lastTime as? Long ?: 0L) > intervalTime) {
                    v.setTag(com.base.core.R.id.zy_tag_view_click_time, currentTime)
                    onBack()
                }
            }
        })
        // Colors only the matching leading part of the title text.
        val result = StringColorUtil(this@AuthChannel1PersonInfoActivity)
            .fillColor("预审已通过，等待获取额度", "预审已通过", R.color.color_FD671A)
            .result
        dataBinding.tvTvvTitle.text = result

        initListener()
    }


    /**
     * onSelect takes the picked city. onLocationPermissionGet locates again and dismisses the
     * dialog only when a city comes back; otherwise it stays open with a toast.
     */
    private val mOnCitySelectListener = object : OnCitySelectListener {
        override fun onSelect(result: CityChooseResult) {
            gpsCity = result.selectNameCity
            setCityName(gpsCity)
        }

        override fun onLocationPermissionGet(cityDialog: CityChooseBottomDialog) {
            LocationManager.getInstance().getClient(this@AuthChannel1PersonInfoActivity) { c ->
                gpsCity = c.city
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
        // Once gpsCity is non-empty, clicks on the action-bar text do nothing; the chooser opens
        // only while the city is unknown.
        getmActionBar().setRightText(name, View.OnClickListener {
            if (!TextUtils.isEmpty(gpsCity)) {
                return@OnClickListener
            }
            showCityChooseDialog()
        })
    }

    private fun setMaxAmount() {
        val tvLoanAmount = dataBinding.tvLoanAmount
        tvLoanAmount.text = enumData!!.estimatedAmount
    }

    private fun showCityChooseDialog() {
        LocationDialogUtils.getInstance()
            .showCityChooseDialog(this@AuthChannel1PersonInfoActivity, mOnCitySelectListener)
    }

    private fun initListener() {
        // Checking the box clears the top grid and every child selection, hides each child and
        // empties the container. Unchecking does nothing, so children return only when their items
        // are picked again.
        dataBinding.cbAssetsNull.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.ssgvAssets.authChooseAdapter?.clearSelect()
                for (setEntity in assetsSet) {
                    setEntity.authAssetsView.ssgvAssetsItem.authChooseAdapter?.clearSelect()
                    setEntity.authAssetsView.visibility = View.GONE
                }
                dataBinding.llAssetsParent.removeAllViews()
            }
        }
        // Finds the child whose tag equals the clicked item's value. A completed selection
        // unchecks the no-assets box, and break means only the first match with that tag is
        // changed.
        dataBinding.ssgvAssets.setOnMyItemClickListener { position, item, selectCompleted ->

            if (selectCompleted) {
                dataBinding.cbAssetsNull.isChecked = false
            }
            for (setEntity in assetsSet) {
                if (item.value == setEntity.tag) {
                    // These six keys never show a child. Selecting one silently picks its first
                    // option (position 0), and deselecting clears it. As a result, these answers
                    // count as filled in without any visible question.
                    if (item.value =="businessInsurance" || item.value =="isBusinessOwners"
                        || item.value =="socialSecurityType" || item.value =="providentFundType"
                        || item.value =="houseType" || item.value =="carType") {
                        setEntity.authAssetsView.visibility = View.GONE
                        if (!selectCompleted) {
                            setEntity.authAssetsView.ssgvAssetsItem.authChooseAdapter?.clearSelect()
                        } else {
                            setEntity.authAssetsView.ssgvAssetsItem.authChooseAdapter?.setSelectPosition(0)
                        }
                    } else {
                        // Other keys show their child and insert it at index 0, so the latest pick
                        // appears on top. Deselecting clears its answer and removes it from the
                        // container.
                        setEntity.authAssetsView.visibility = if (selectCompleted) View.VISIBLE else View.GONE
                        if (!selectCompleted) {
                            setEntity.authAssetsView.ssgvAssetsItem.authChooseAdapter?.clearSelect()
                            dataBinding.llAssetsParent.removeView(setEntity.authAssetsView)
                        } else {
                            dataBinding.llAssetsParent.addView(setEntity.authAssetsView, 0)
                        }
                    }
                    break
                }
            }
        }
        dataBinding.btnNext.setOnClickListener {
            submit()
        }
    }


    /**
     * Field checks run before the city check, so the chooser opens only after every selection is
     * valid.
     */
    private fun submit() {
        if (!isParamOk()) {
            return
        }
        if (TextUtils.isEmpty(gpsCity)) {
            showCityChooseDialog()
            return
        }
        // Builds a log line such as "Credit:A,houseType:B," with a trailing comma, one pair per
        // asset entry in set order.
        val str = StringBuilder()
        str.append("Credit:").append(dataBinding.ssgvCredit.authChooseAdapter.selectData).append(",")
        for (setEntity in assetsSet) {
            str.append(setEntity.tag).append(":").append(setEntity.authAssetsView.ssgvAssetsItem.authChooseAdapter.selectData).append(",")
        }
        MyLog.iModule(str.toString())

        Authchannel1PersonBottomDialog(this)
            .setData(enumData)
            .setUserInputData(findAssetsSelectDataByTag("socialSecurityType"), findAssetsSelectDataByTag("providentFundType"),
                findAssetsSelectDataByTag("houseType"), findAssetsSelectDataByTag("carType"),
                dataBinding.ssgvCredit.authChooseAdapter.selectData,
                findAssetsSelectDataByTag("businessInsurance"),
                findAssetsSelectDataByTag("isBusinessOwners"), "", gpsCity, mGps)
            .show()
    }

    private fun isParamOk(): Boolean {
        // Both adapters stay null until the enum response calls setData on the grids.
        if (dataBinding.ssgvCredit.authChooseAdapter == null || dataBinding.ssgvAssets.authChooseAdapter == null) {
            MyToast.makeText("请等待数据加载")
            return false
        }
        if (hasShowAuthFields && TextUtils.isEmpty(dataBinding.ssgvCredit.authChooseAdapter.selectData)) {
            MyToast.makeText("请选择芝麻信用分")
            UIUtils.scrollViewToMid(dataBinding.scrollView, dataBinding.ssgvCredit)
            return false
        }
        // Hidden children always pass isAssetsOk, so only visible questions can block here.
        for (setEntity in assetsSet) {
            val authAssetsView = setEntity.authAssetsView
            if (!isAssetsOk(authAssetsView)) {
                MyToast.makeText(setEntity.nullMsg)
                UIUtils.scrollViewToMid(dataBinding.scrollView, setEntity.authAssetsView)
                return false
            }
        }
        // isAssetsSelectNull checks every child, hidden ones included. One of the six auto-picked
        // keys at position 0 is enough to pass this check.
        if (!dataBinding.cbAssetsNull.isChecked && isAssetsSelectNull()) {
            MyToast.makeText("请选择资产信息")
            UIUtils.scrollViewToMid(dataBinding.scrollView, dataBinding.ssgvAssets)
            return false
        }
        return true
    }

    private fun isAssetsOk(view: AuthAssetsView): Boolean {
        // Any view that is not VISIBLE passes, even with no selection.
        return view.visibility != View.VISIBLE
                || !TextUtils.isEmpty(view.ssgvAssetsItem.authChooseAdapter.selectData)
    }

    private fun isAssetsSelectNull(): Boolean {
        for (setEntity in assetsSet) {
            if (!TextUtils.isEmpty(setEntity.authAssetsView.ssgvAssetsItem.authChooseAdapter.selectData)) {
                return false
            }
        }
        return true
    }

    /**
     * Maps an asset key to its prompt. Any other key, isBusinessOwners included, gets the generic
     * prompt.
     */
    private fun getNullMsg(dictValue: String): String {
        when (dictValue) {
            "credit" -> return "请选择芝麻信用分"
            "socialSecurityType" -> return "请选择社保缴纳情况"
            "providentFundType" -> return "请选择公积金缴纳情况"
            "houseType" -> return "请选择房产情况"
            "carType" -> return "请选择车产情况"
            "businessInsurance" -> return "请选择商业保险情况"
        }
        return "请选择资产详情"
    }

    /**
     * Clears assetsSet and the container before rebuilding, so a repeated call does not duplicate
     * children.
     */
    private fun setAssetsData(data: AuthV2EnumEntity.AuthV2EnumData) {
        hasShowAuthFields = data.isHasShowAuthFields
        if (!hasShowAuthFields) {
            dataBinding.llOtherAssets.visibility = View.GONE
            dataBinding.llAssetsTitle.visibility = View.GONE
            dataBinding.ssgvAssets.visibility = View.GONE
        } else {
            dataBinding.llOtherAssets.visibility = View.VISIBLE
            dataBinding.llAssetsTitle.visibility = View.VISIBLE
            dataBinding.ssgvAssets.visibility = View.VISIBLE
        }
        val items = data.assets
        val list = ArrayList<AuthV2EnumItem?>()

        assetsSet.clear()
        dataBinding.llAssetsParent.removeAllViews()
        for (item in items) {
            // The top grid gets value and label pairs. Each child is built hidden and is added to
            // the container only when its item is picked.
            list.add(AuthV2EnumItem(item.dictValue, item.dictLabel))

            setAssetsChildData(item)
        }
        dataBinding.ssgvAssets.setData(list)
        // Checking the box when the section is hidden lets the no-assets check in isParamOk pass.
        // It also runs the clearing listener if the state changes.
        if (!hasShowAuthFields) {
            dataBinding.cbAssetsNull.isChecked = true
        }
    }

    private fun setAssetsChildData(item: AuthV2EnumEntity.AuthAssetsItem) {
        val authAssetsView = AuthAssetsView(this@AuthChannel1PersonInfoActivity)
        // Full width and content height, because it is later placed in the LinearLayout container.
        authAssetsView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        authAssetsView.setData(item.dictLabel, item.types)
        authAssetsView.visibility = View.GONE
        // The tag is the dict value, which the grid click handler and findAssetsSelectDataByTag
        // match against.
        val entity = AuthAssetsEntity(item.dictValue, authAssetsView, getNullMsg(item.dictValue))
        assetsSet.add(entity)
    }

    /**
     * Returns the first child whose tag matches, or "" when none does.
     */
    private fun findAssetsSelectDataByTag(tag: String): String? {
        for (setEntity in assetsSet) {
            if (setEntity.tag == tag) {
                return setEntity.authAssetsView.ssgvAssetsItem.authChooseAdapter.selectData
            }
        }
        return ""
    }

    /**
     * Returns true so the base class treats the back press as handled and leaves to onBack.
     */
    override fun onBackClick(): Boolean {
        onBack()
        return true
    }

    internal fun onBack(): Boolean {
        // A failure shows the server message and then finishes, and a network error finishes
        // silently. Success with data shows the popup, whose button finishes the page, and success
        // without data finishes directly.
        showLoading()
        NetManager.getNetService().authBackPopup(1, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthBackPopupEntity>(loadingDialog) {
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                    finish()
                }

                override fun onNetError(statusCode: String, msg: String) {
                    finish()
                }

                override fun onSuccess(entity: AuthBackPopupEntity?) {
                    val data = entity?.data
                    if (data != null) {
                        AuthV2BackDialog(this@AuthChannel1PersonInfoActivity)
                            .setContent(data)
                            .setOnBtnClick { finish() }
                            .show()
                    } else {
                        finish()
                    }

                }
            })
        // This always reports the back press as handled. Leaving the page happens through the
        // popup's button, or directly after a failed request or empty data.
        return true
    }

    /**
     * Left empty, so a reconnect click does nothing on this page.
     */
    override fun onReConnectNetClick() {

    }
}
