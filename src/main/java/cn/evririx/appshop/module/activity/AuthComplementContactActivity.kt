/*
 * Collects two contacts, an emergency one and a frequent one, each with a name, a phone number and
 * a relation picked from options the server returns, then uploads them as a JSON list. initData
 * requests the relation dictionary, fills the two name lists and builds a bottom options dialog
 * for each list. A pick in a dialog writes to contactRelation or contactRelation2, which both the
 * button-enable check and the submit payload read. Text changes and relation picks re-run
 * isCanClick to toggle the next button. A debounced click validates, uploads and routes by ID card
 * auth status, while back presses fetch an optional popup before finishing.
 */
package cn.evririx.appshop.module.activity

import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityComplementContactBinding
import cn.evririx.appshop.ext.afterTextChange
import cn.evririx.appshop.ext.filters
import cn.evririx.appshop.http.BaseResponseEntity
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.auth.AuthManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthBackPopupEntity
import cn.evririx.appshop.module.entity.ContactEntity
import cn.evririx.appshop.module.entity.ContactsEntity
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.CollectionUtil
import cn.evririx.appshop.utils.GsonManager
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.widget.dialog.AgreementDialog
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog
import cn.evririx.appshop.widget.dialog.JYHBottomOptionsDialog

import com.base.core.R as CoreR
import com.trello.rxlifecycle2.android.ActivityEvent

import androidx.core.content.ContextCompat

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import cn.evririx.appshop.utils.FieldValidator

/**
 * viewModel is force-unwrapped when the agreement link is tapped, so the base class must have
 * supplied it by then.
 */
class AuthComplementContactActivity : BaseActivity<ActivityComplementContactBinding, BaseViewModel>() {

    /**
     * Relation names for the first contact, rebuilt on each successful dictionary load; the index
     * picked in the first dialog is looked up in this list.
     */
    private val emergencyContactsArray = mutableListOf<String>()
    private val frequentContactsArray = mutableListOf<String>()
    /**
     * Stays blank until a pick in the first dialog, and while blank isCanClick keeps the next
     * button disabled.
     */
    private var contactRelation: String = ""
    private var contactRelation2: String = ""
    /**
     * Null until the dictionary arrives with at least one option, so a tap on the relation row
     * before that does nothing because of the safe call.
     */
    private var contactRelationDialog: JYHBottomOptionsDialog? = null
    private var contactRelation2Dialog: JYHBottomOptionsDialog? = null

    override fun getLayoutResID(): Int = R.layout.activity_complement_contact

    override fun initData() {
        initContacts()
    }

    override fun initView() {
        getmActionBar().setTitle("联系人信息")
        this.setStatusBarColor(R.color.color_F5F5F5)
        getmActionBar().setBgColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        initAgreement()
        dataBinding.teiContactName.middleEdit.filters()
        dataBinding.teiContactName2.middleEdit.filters()
        dataBinding.teiContactPhoneNum.setMaxLength()
        dataBinding.teiContactPhoneNum.setInputType()
        dataBinding.teiContactPhoneNum2.setMaxLength()
        dataBinding.teiContactPhoneNum2.setInputType()

        // Every text change and relation pick goes through isCanClick, so the button state always
        // reflects all six inputs together.
        dataBinding.apply {
            teiContactName.middleEdit.afterTextChange({ isCanClick() })
            teiContactName2.middleEdit.afterTextChange({ isCanClick() })
            teiContactPhoneNum.middleEdit.afterTextChange({ isCanClick() })
            teiContactPhoneNum2.middleEdit.afterTextChange({ isCanClick() })
            ttiContactRelation.setMiddleClick {
                contactRelationDialog?.showDialog(supportFragmentManager, "contactRelationDialog")
            }
            ttiContactRelation2.setMiddleClick {
                contactRelation2Dialog?.showDialog(supportFragmentManager, "contactRelation2Dialog")
            }
            // Ignore repeated clicks within 1 second
            btnNext.setOnClickListener { view ->
                val currentTimeMillis = System.currentTimeMillis()
                // With no tag yet the safe cast gives null and 0 is used, so the first click
                // always passes; e.g. after an accepted click at 10,000 ms, a tap at 10,800 gives
                // 800, which is not over 1000, so it is dropped, while a tap at 11,001 passes. The
                // tag is written only on accepted clicks.
                val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                    view.setTag(CoreR.id.zy_tag_view_click_time, currentTimeMillis)
                    submit()
                }
            }
        }
    }

    private fun initAgreement() {
        dataBinding.vAgreement
            .addText("我已阅读并同意签署", ContextCompat.getColor(this, R.color.color_989A9C))
            .addText(
                "《个人信息采集协议》", ContextCompat.getColor(this, R.color.color_070707)
            ) {
                // The agreement text is fetched again on each tap of the link, and its name and
                // content fill an AgreementDialog.
                viewModel!!.commHttpRequest.queryCommonContent(12, object : OnContentListener() {
                    override fun onContent(data: ContentEntity.ContentData) {
                        AgreementDialog(this@AuthComplementContactActivity)
                            .setTitle(data.name)
                            .setContent(data.content)
                            .show()
                    }
                })
            }
            .show()
    }

    private fun initContacts() {
        // Requests both relation option lists; bindUntilEvent disposes the request on DESTROY so
        // its callbacks don't touch a destroyed screen.
        NetManager.getNetService().contactRelationDict
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<ContactsEntity>(loadingDialog) {
                override fun onSuccess(entity: ContactsEntity?) {
                    // A null entity or null data skips everything, setDialog included, so both
                    // dialogs keep their earlier value.
                    entity?.data?.run {
                        val emergencyContacts = emergencyContacts
                        val frequentContacts = frequentContacts
                        // Clearing first keeps a repeated success from duplicating options.
                        emergencyContactsArray.clear()
                        frequentContactsArray.clear()
                        if (!CollectionUtil.isEmpty(emergencyContacts)) {
                            for (item in emergencyContacts) {
                                emergencyContactsArray.add(item.name)
                            }
                        }
                        if (!CollectionUtil.isEmpty(frequentContacts)) {
                            for (item in frequentContacts) {
                                frequentContactsArray.add(item.name)
                            }
                        }
                        // Dialogs are built only after both lists are filled, so each one receives
                        // the complete list.
                        setDialog()
                    }
                }

                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                }
            })
    }

    private fun isCanClick() {
        // The button is enabled only when both names, both numbers and both relations are
        // non-blank; text made only of whitespace counts as blank.
        val click = !dataBinding.teiContactName.getMiddleText().isBlank() &&
                !dataBinding.teiContactName2.getMiddleText().isBlank() &&
                !contactRelation.isBlank() &&
                !contactRelation2.isBlank() &&
                !dataBinding.teiContactPhoneNum.getMiddleText().isBlank() &&
                !dataBinding.teiContactPhoneNum2.getMiddleText().isBlank()
        dataBinding.btnNext.isEnabled = click
    }

    private fun isValid(): Boolean {
        // Checks run in a fixed order and return at the first failure, so at most one toast shows
        // per attempt.
        if (!FieldValidator.isValidName(dataBinding.teiContactName.getMiddleText())) {
            MyToast.makeText("紧急联系人姓名输入不正确")
            return false
        }
        if (!FieldValidator.isValidName(dataBinding.teiContactName2.getMiddleText())) {
            MyToast.makeText("常用联系人姓名输入不正确")
            return false
        }
        // Only the length is compared here; e.g. a 10-character number in either field fails with
        // the same message.
        if (dataBinding.teiContactPhoneNum.getMiddleText().length != 11 ||
            dataBinding.teiContactPhoneNum2.getMiddleText().length != 11) {
            MyToast.makeText("手机号码位数不正确")
            return false
        }
        // Agreement consent is checked last, after all field content has passed.
        if (!dataBinding.vAgreement.isChecked) {
            MyToast.makeText("请先阅读并同意个人信息采集协议")
            return false
        }
        return true
    }

    private fun setDialog() {
        // When a list is empty its dialog field is left as it was instead of being rebuilt.
        if (emergencyContactsArray.isNotEmpty()) {
            contactRelationDialog =
                JYHBottomOptionsDialog(emergencyContactsArray) { index: Int ->
                    contactRelation = emergencyContactsArray[index]
                    dataBinding.ttiContactRelation.setMiddleText(contactRelation)
                    isCanClick()
                }
        }
        if (frequentContactsArray.isNotEmpty()) {
            contactRelation2Dialog =
                JYHBottomOptionsDialog(frequentContactsArray) { index: Int ->
                    contactRelation2 = frequentContactsArray[index]
                    dataBinding.ttiContactRelation2.setMiddleText(contactRelation2)
                    isCanClick()
                }
        }
    }

    private fun showBackDialog() {
        // The loading indicator is shown before the request, and the subscriber receives the same
        // loadingDialog.
        showLoading()
        NetManager.getNetService().authBackPopup(2, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : HttpSubscriber<AuthBackPopupEntity?>(loadingDialog) {
                    override fun onSuccess(entity: AuthBackPopupEntity?) {
                        // With no popup data, no dialog is shown and the screen finishes directly.
                        val data = entity?.data ?: run {
                            finish()
                            return
                        }
                        AuthV2BackDialog(this@AuthComplementContactActivity)
                            .setContent(data)
                            .setOnBtnClick { finish() }
                            .show()
                    }

                    // Both error paths finish the screen, so a back press always ends in closing;
                    // only the popup path waits for its button.
                    override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                        finish()
                    }

                    override fun onNetError(statusCode: String, msg: String) {
                        finish()
                    }
                })
    }

    fun submit() {
        // Validation runs before the loading indicator, so a rejected form shows no loading.
        if (!isValid()) return
        showLoading()
        val contactEntity = ContactEntity(
            dataBinding.teiContactName.getMiddleText(),
            dataBinding.teiContactPhoneNum.getMiddleText(),
            contactRelation
        )
        val contactEntity2 = ContactEntity(
            dataBinding.teiContactName2.getMiddleText(),
            dataBinding.teiContactPhoneNum2.getMiddleText(),
            contactRelation2
        )
        // The emergency contact goes first and the frequent contact second, and this is the order
        // the JSON array sends them in.
        val list = ArrayList<ContactEntity>()
        list.add(contactEntity)
        list.add(contactEntity2)

        val json: String = GsonManager.getInstance().toJson(list)
        NetManager.getNetService().authContactsV3(json, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : HttpSubscriber<BaseResponseEntity?>(loadingDialog) {
                    override fun onSuccess(entity: BaseResponseEntity?) {
                        // 跳转
                        if (AuthManager.getInstance().authStatus.isAuthIDCard == 0) {
                            gotoActivity(
                                AuthChannel1IDCardActivity::class.java,
                                "is_complement", true
                            )
                        } else {
                            gotoActivity(AuthComplementMainActivity::class.java)
                        }
                        // Finishing after navigation removes this screen from the back stack.
                        finish()
                    }

                    // On failure only a toast appears and the screen stays open, so the user can
                    // submit again.
                    override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                    }
                })
    }

    override fun onReConnectNetClick() {

    }

    /**
     * Returning true consumes the back press; the actual finish happens later in the
     * showBackDialog callbacks.
     */
    override fun onBackClick(): Boolean {
        showBackDialog()
        return true
    }

}
