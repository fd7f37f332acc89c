/*
 * Collects identity card details before face verification, with bundleData as the single store for
 * both typed and scanned values. Scans come back through onActivityResult: OCRUtils reports each
 * side's image URL and recognized fields, which are copied into bundleData and pushed into the
 * text fields. Text watchers copy every edit back into bundleData and recheck whether submit may
 * be enabled. Submit checks the ID number, the name and the agreement box in that order, then
 * posts the form with both image URLs and opens AuthChannel1FaceActivity on success. Leaving by
 * back icon or back press first fetches a server popup, and isComplement from the intent shapes
 * both that request and the next screen.
 */
package cn.evririx.appshop.module.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import cn.evririx.appshop.utils.FieldValidator
import cn.evririx.appshop.utils.PhoneUtils
import com.gyf.immersionbar.ImmersionBar
import cn.evririx.appshop.R
import cn.evririx.appshop.databinding.ActivityAuthIdCardBinding
import cn.evririx.appshop.ext.afterTextChange
import cn.evririx.appshop.ext.filters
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
import cn.evririx.appshop.utils.OCRUtils
import cn.evririx.appshop.widget.dialog.AgreementDialog
import cn.evririx.appshop.widget.dialog.AuthV2BackDialog
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardResult
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.base.core.R as CoreR

class AuthChannel1IDCardActivity :BaseActivity<ActivityAuthIdCardBinding,BaseViewModel>() {

    private val bundleData = JYHBundleIDCardBean()
    /**
     * Set only when OCR returns a result for that side; isCanClick needs both, so typing every
     * field by hand never enables submit.
     */
    private var idCardResultFront:IDCardResult?=null
    private var idCardResultBack:IDCardResult?=null
    /**
     * Read once in initData, then forwarded to bundleData, to the face screen and to the popup
     * request.
     */
    private var isComplement = false

    override fun getLayoutResID(): Int {
        return R.layout.activity_auth_id_card
    }

    override fun initView() {
        transfStatusBar()
        hideActionBar()
        dataBinding.clBarLayout.updatePadding(top = ImmersionBar.getStatusBarHeight(this))

        dataBinding.etName.filters()
        dataBinding.etIdcard.setPattern(intArrayOf(6, 8, 4))

        initAgreement()

        dataBinding.etName.afterTextChange {
            bundleData.name = it
            isCanClick()
        }
        dataBinding.etIdcard.afterTextChange {
            // The ID field shows grouped text, so spaces are removed before storing: "123456
            // 12345678 1234" is stored as "123456123456781234".
            bundleData.idNumber = it.replace(" ", "")
            isCanClick()
        }
        dataBinding.etValidTime.afterTextChange {
            bundleData.date = it
            isCanClick()
        }
        dataBinding.etPlace.afterTextChange {
            bundleData.address = it
            isCanClick()
        }
        dataBinding.etNation.afterTextChange {
            bundleData.ethnic = it
            isCanClick()
        }
        dataBinding.etIdCardIssue.afterTextChange {
            bundleData.issueAuthority = it
            isCanClick()
        }

        // 防止重复点击：距上次点击不足 1 秒则忽略
        dataBinding.tvSubmit.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(CoreR.id.zy_tag_view_click_time, currentTimeMillis)
                authIDCard()
            }
        }
        dataBinding.ivBarBack.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(CoreR.id.zy_tag_view_click_time) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 1000L) {
                view.setTag(CoreR.id.zy_tag_view_click_time, currentTimeMillis)
                showBackDialog()
            }
        }
    }

    override fun initData() {
        // Without the extra this stays false.
        intent.getBooleanExtra("is_complement",false).apply {
           isComplement = this
        }
        bundleData.isComplement = isComplement
    }

    override fun onReConnectNetClick() {
    }

    /**
     * A hardware back press runs the same popup flow as the back icon instead of closing at once.
     */
    override fun onBackClick(): Boolean  {
        showBackDialog()
        return true
    }

    private fun initAgreement() {
        dataBinding.vAgreement.addText("我已阅读并同意",ContextCompat.getColor(this,R.color.color_989A9C))
            .addText("《人脸识别服务协议》",ContextCompat.getColor(this,R.color.color_070707)) {
                // Requests common content 11 and shows its name and content in an AgreementDialog
                // when the link text is tapped.
                viewModel!!.commHttpRequest.queryCommonContent(11, object : OnContentListener() {
                    override fun onContent(data: ContentEntity.ContentData) {
                        AgreementDialog(this@AuthChannel1IDCardActivity).setTitle(data.name)
                            .setContent(data.content).show()
                    }
                })
            }.show()
    }

    private fun isCanClick() {
        bundleData.apply {
            // Enabled only when all six fields are non-blank and both sides have been scanned; for
            // example, after a front scan alone it stays disabled whatever is typed.
            dataBinding.tvSubmit.isEnabled = !name.isNullOrBlank() && !idNumber.isNullOrBlank() && !date.isNullOrBlank()
                    && !address.isNullOrBlank() && !ethnic.isNullOrBlank() && !issueAuthority.isNullOrBlank()
                    && idCardResultFront !=null && idCardResultBack!=null
        }
    }

    private fun setOcrData() {
        bundleData.apply {
            dataBinding.etName.setText(name)
            // The ID number goes through setTextToSeparate so it shows grouped, like typed input.
            dataBinding.etIdcard.setTextToSeparate(idNumber)
            dataBinding.etValidTime.setText(date)
            dataBinding.etPlace.setText(address)
            dataBinding.etNation.setText(ethnic)
            dataBinding.etIdCardIssue.setText(issueAuthority)
        }
        isCanClick()
    }

    /**
     * 校验并提交身份证信息
     */
    fun authIDCard() {
        // A null ID number gives null, which is not true, so it fails the same way as an invalid
        // one; each failed check shows a toast and returns before any loading dialog appears.
        if (bundleData.idNumber?.let { PhoneUtils.isIDCard(it) } != true) {
            MyToast.makeText("请填写正确的身份证号")
            return
        }
        if (!FieldValidator.isValidName(bundleData.name)) {
            MyToast.makeText("请填写正确的姓名")
            return
        }

        if (!dataBinding.vAgreement.isChecked()){
            MyToast.makeText("请先阅读并同意人脸识别服务协议")
            return
        }
        // The loading dialog is handed to HttpSubscriber below.
        showLoading()
        bundleData.apply {
            // frontUrl and backUrl hold whatever onImageUrlReceived last stored, so a side that
            // was never scanned is sent as null.
            NetManager.getNetService().authIdCardRsa(
                name, idNumber, frontUrl, backUrl, bundleData.date, address, ethnic, issueAuthority,2
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object :
                    HttpSubscriber<BaseResponseEntity>(loadingDialog) {
                    override fun onSuccess(entity: BaseResponseEntity?) {
                        // The face screen gets the same is_complement flag, and this screen
                        // finishes so back does not return to it.
                        gotoActivity(AuthChannel1FaceActivity::class.java,"is_complement",isComplement)
                        finish()
                    }

                    override fun onFail(statusCode: String, msg: String, tag: Any) {
                        MyToast.makeText(msg)
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is added to the result intent before OCRUtils reads it; if data is null nothing
        // is added.
        data?.putExtra("useOCR",true)
        OCRUtils.getInstance().ocrIdCard(this,requestCode,resultCode,data,object :OCRUtils.OnOcrResultListener{
            override fun onImageUrlReceived(isFront: Boolean, imgUrl: String) {
                if (isFront){
                    dataBinding.vCard.setFrontPhoto(imgUrl)
                    bundleData.frontUrl = imgUrl
                }else{
                    dataBinding.vCard.setBackPhoto(imgUrl)
                    bundleData.backUrl = imgUrl
                }
            }

            // Only fields the OCR recognized overwrite bundleData; others keep their earlier
            // value. The front gives name, ID number, address and ethnic group; the back gives
            // validity and issuing authority.
            override fun onOcrResult(isFront: Boolean, idCardResult: IDCardResult) {
                if (isFront){
                    this@AuthChannel1IDCardActivity.idCardResultFront = idCardResult
                    if (idCardResult.name!=null){
                        bundleData.name = idCardResult.name.words
                    }
                    if (idCardResult.idNumber!=null){
                        bundleData.idNumber = idCardResult.idNumber.words
                    }
                    if (idCardResult.address!=null){
                        bundleData.address = idCardResult.address.words
                    }
                    if (idCardResult.ethnic!=null){
                        bundleData.ethnic = idCardResult.ethnic.words
                    }
                }else{
                    this@AuthChannel1IDCardActivity.idCardResultBack = idCardResult
                    if (idCardResult.signDate!=null && idCardResult.expiryDate!=null){
                        // The date is set only when both ends were read: signDate "20200101" and
                        // expiryDate "20300101" give "20200101 - 20300101".
                        bundleData.date = idCardResult.signDate.words+" - "+idCardResult.expiryDate.words
                    }
                    if (idCardResult.issueAuthority!=null){
                        bundleData.issueAuthority = idCardResult.issueAuthority.words
                    }
                }
                // Refills every field from bundleData and rechecks the submit state now that one
                // more side is scanned.
                setOcrData()
            }

            // OCR errors are ignored, so the stored result and button state for that side stay as
            // they were.
            override fun onOcrError(isFront: Boolean, ocrError: OCRError) {

            }
        })
    }

    fun showBackDialog() {
        // A popup is fetched from the server before leaving; if the request fails, or the body is
        // null, the screen finishes directly.
        showLoading()
        NetManager.getNetService()
            .authBackPopup(
                if (isComplement) 2 else 1,
                3
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<AuthBackPopupEntity>(loadingDialog) {
                override fun onSuccess(entity: AuthBackPopupEntity?) {
                    entity?.also { it ->
                        AuthV2BackDialog(this@AuthChannel1IDCardActivity).setContent(it.data).setOnBtnClick {
                            finish()
                        }.show()
                    } ?: finish()
                }

                override fun onFail(statusCode: String, msg: String, tag: Any) {
                    MyToast.makeText(msg)
                    finish()
                }

                // A network error also closes the screen, but without the toast shown on a
                // failure.
                override fun onNetError(statusCode: String, msg: String) {
                    finish()
                }

            })
    }
}
