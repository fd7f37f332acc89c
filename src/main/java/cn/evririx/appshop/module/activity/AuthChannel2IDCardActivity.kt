/*
 * Shows an ID-card verification form filled in from a JYHBundleIDCardBean passed under the
 * "is_complement" extra, and submits the edited data with the card image URLs to authIdCardRsa.
 * Each field's text watcher writes back into that same bean and then re-checks whether submit may
 * be enabled, so the bean is the shared state between the editors, the validation and the request.
 * On success it opens AuthChannel1FaceActivity and closes both AuthChannel1IDCardActivity and
 * itself. Pressing back first loads a popup from authBackPopup, and the page then closes from that
 * dialog or when the request fails.
 */
package cn.evririx.appshop.module.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAuthIdCard2Binding
import cn.evririx.appshop.ext.afterTextChange
import cn.evririx.appshop.http.BaseResponseEntity
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthBackPopupEntity
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.bundle.JYHBundleIDCardBean
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.viewmodel.BaseViewModel
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.widget.dialog.AgreementDialog
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog
import com.base.core.manager.AppManger
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cn.evririx.appshop.utils.PhoneUtils

/**
 *   信息核实页面
 */
class AuthChannel2IDCardActivity : BaseActivity<ActivityAuthIdCard2Binding, BaseViewModel>() {
    /**
     * Null when the page is started without a bean; then edits are not stored, submit stays
     * disabled and authIDCard stops at the ID-number check.
     */
    private var bundleData: JYHBundleIDCardBean? = null

    companion object {
        fun startAuthChannel2IDCardActivity(context: Context, bean: JYHBundleIDCardBean? = null) {
            val intent = Intent(context, AuthChannel2IDCardActivity::class.java)
            // Stored as a Serializable extra under the key that initData reads back; a null bean
            // is passed on as a null extra.
            intent.putExtra("is_complement", bean)
            context.startActivity(intent)
        }
    }

    override fun onReConnectNetClick() {

    }

    override fun getLayoutResID() = R.layout.activity_auth_id_card_2

    override fun initData() {
        // The safe cast gives null if the extra is missing or of another type.
        bundleData = intent.getSerializableExtra("is_complement") as? JYHBundleIDCardBean
        bundleData?.also {
            dataBinding.etName.setText(it.name)
            dataBinding.etIdcard.setTextToSeparate(it.idNumber)
            dataBinding.etValidTime.setText(it.date)
            dataBinding.etPlace.setText(it.address)
            dataBinding.etNation.setText(it.ethnic)
            dataBinding.etIdCardIssue.setText(it.issueAuthority)
        }

    }

    override fun initView() {
        setStatusBarColor(R.color.color_F5F5F5)
        setActionBarTitle("信息核实")
        setActionBarColor(R.color.color_F5F5F5)
        // The group sizes 6, 8 and 4 add up to 18 characters.
        dataBinding.etIdcard.setPattern(intArrayOf(6, 8, 4))
        initAgreement()
        dataBinding.etName.afterTextChange {
            bundleData?.also { data ->
                data.name = it
            }
            isCanClick()
        }
        // Spaces are removed, so the bean, PhoneUtils.isIDCard and the request all get the bare
        // number, whatever spacing the field displays.
        dataBinding.etIdcard.afterTextChange {
            bundleData?.also { data ->
                data.idNumber = it.replace(" ", "")
            }
            isCanClick()
        }
        dataBinding.etValidTime.afterTextChange {
            bundleData?.also { data ->
                data.date = it
            }
            isCanClick()
        }
        dataBinding.etPlace.afterTextChange {
            bundleData?.also { data ->
                data.address = it
            }
            isCanClick()
        }
        dataBinding.etNation.afterTextChange {
            bundleData?.also { data ->
                data.ethnic = it
            }
            isCanClick()
        }
        dataBinding.etIdCardIssue.afterTextChange {
            bundleData?.also { data ->
                data.issueAuthority = it
            }
            isCanClick()
        }
        dataBinding.tvSubmit.setOnClickListener { view ->
            // ignore repeated clicks within 1000 ms of the last accepted one
            val currentTimeMillis = System.currentTimeMillis()
            // With no tag yet, the stored time counts as 0, so the first click always passes.
            val lastClickTime = view.getTag(com.base.core.R.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(com.base.core.R.id.zy_tag_view_click_time, currentTimeMillis)
                authIDCard()
            }
        }


    }

    /**
     * Returning true marks the back press as handled, so the page stays open until the popup
     * request or its dialog finishes it.
     */
    override fun onBackClick(): Boolean {
        showBackDialog()
        return true
    }

    private fun authIDCard() {

        // The ID number is checked before the agreement, and both checks run before any loading is
        // shown; an invalid number never reaches the agreement check.
        if (bundleData?.idNumber?.let { PhoneUtils.isIDCard(it) } != true) {
            MyToast.makeText("请填写正确的身份证号")
            return
        }

        if (!dataBinding.vAgreement.isChecked) {
            MyToast.makeText("请先阅读并同意人脸识别服务协议")
            return
        }

        showLoading()
        bundleData?.also {
            // frontUrl and backUrl cannot be edited on this page and are sent unchanged from the
            // incoming bean.
            NetManager.getNetService()
                .authIdCardRsa(
                    it.name,
                    it.idNumber,
                    it.frontUrl,
                    it.backUrl,
                    it.date,
                    it.address,
                    it.ethnic,
                    it.issueAuthority,
                    2
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : HttpSubscriber<BaseResponseEntity>(loadingDialog) {
                    override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                    }

                    override fun onSuccess(entity: BaseResponseEntity?) {
                        // isComplement is passed on to the face page under the same extra key this
                        // page was started with.
                        gotoActivity(
                            AuthChannel1FaceActivity::class.java,
                            "is_complement",
                            it.isComplement
                        )
                        // Closes the earlier ID-card page through AppManger, then this page.
                        AppManger.getInstance().finishActivity(AuthChannel1IDCardActivity::class.java)
                        finish()
                    }
                })
        }

    }

    /**
     * 人脸识别服务协议
     */
    private fun initAgreement() {
        dataBinding.vAgreement.addText("我已阅读并同意", ContextCompat.getColor(this, R.color.color_989A9C))
            .addText(
                "《人脸识别服务协议》",
                ContextCompat.getColor(this, R.color.color_070707)
            ) {
                // This is fetched again on each tap of the agreement link and is not cached;
                // viewModel!! throws if no view model has been set.
                viewModel!!.commHttpRequest.queryCommonContent(11, object : OnContentListener() {
                    override fun onContent(data: ContentEntity.ContentData) {
                        AgreementDialog(this@AuthChannel2IDCardActivity)
                            .setTitle(data.name)
                            .setContent(data.content)
                            .show()
                    }
                })
            }
            .show()
    }

    /**
     * 确认按钮是否可以点击
     */
    private fun isCanClick() {
        var isClick = false
        bundleData?.also {
            // All six editable fields must be non-blank, and whitespace-only text counts as blank;
            // for example, a filled form whose nation field holds only spaces keeps submit
            // disabled. The image URLs are not checked.
            if (!(it.name.isBlank() || it.idNumber.isBlank() || it.date.isBlank() || it.address.isBlank() || it.ethnic.isBlank() || it.issueAuthority.isBlank())) {
                isClick = true
            }
        }
        dataBinding.tvSubmit.isEnabled = isClick
    }

    /**
     * 显示退出认证弹框
     */
    private fun showBackDialog() {
        showLoading()
        // The first argument is 2 when the bean marks a complement flow, and 1 otherwise,
        // including when there is no bean.
        NetManager.getNetService().authBackPopup(if (bundleData?.isComplement == true) 2 else 1, 3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthBackPopupEntity>(loadingDialog) {

                // On a server failure the message is shown before the page closes; a network error
                // closes it without a message.
                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                    finish()
                }

                override fun onNetError(statusCode: String, msg: String) {
                    finish()
                }

                override fun onSuccess(entity: AuthBackPopupEntity?) {
                    entity?.also {
                        AuthV2BackDialog(this@AuthChannel2IDCardActivity)
                            .setContent(it.data)
                            .setOnBtnClick {
                                // The dialog's button closes the page; a failed request or a
                                // null entity closes it directly.
                                finish()
                            }.show()
                    } ?: finish()
                }
            })

    }
}
