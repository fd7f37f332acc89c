/*
 * Shows a bottom-sheet form for the loan amount, term and purpose, and submits it as a loan
 * application together with answers and a location handed in by the caller. Call setData, and
 * setUserInputData, before show, because onCreate reads enumData right away to fill the amount
 * field and both grids. onCreate binds the views, wires the listeners and builds the agreement
 * row, then requests the real name for the warning text and prefetches two agreement texts for
 * later clicks. submit checks the input and posts authLoanInfoV2; on success,
 * MoreAgreementDialog's agree branch opens an H5 page, calls pushApply or pushApply2JQB, or opens
 * a result page. Every request casts mContext to BaseActivity to get lifecycle binding, the
 * loading dialog and viewModel.
 */
package cn.evririx.appshop.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat

import cn.evririx.appshop.R
import cn.evririx.appshop.ext.afterTextChange
import cn.evririx.appshop.ext.isTrimEmpty
import cn.evririx.appshop.ext.textStringTrim
import cn.evririx.appshop.http.HttpSubscriber
import cn.evririx.appshop.http.net.NetManager
import cn.evririx.appshop.module.auth.AuthManager
import cn.evririx.appshop.module.base.BaseActivity
import cn.evririx.appshop.module.entity.AuthV2EnumEntity
import cn.evririx.appshop.module.entity.AuthV2EnumItem
import cn.evririx.appshop.module.entity.ContentEntity
import cn.evririx.appshop.module.entity.GpsEntity
import cn.evririx.appshop.module.entity.LoanResultV2Entity
import cn.evririx.appshop.module.entity.PushApplyEntity
import cn.evririx.appshop.module.entity.RealNameEntity
import cn.evririx.appshop.module.inte.OnContentListener
import cn.evririx.appshop.module.inte.PushApplyCallback
import cn.evririx.appshop.module.location.LocationManager
import cn.evririx.appshop.module.web.WebBuilder
import cn.evririx.appshop.module.web.WebUtils
import cn.evririx.appshop.utils.AmountUtils
import cn.evririx.appshop.utils.MyLog
import cn.evririx.appshop.utils.MyToast
import cn.evririx.appshop.utils.StringColorUtil
import cn.evririx.appshop.widget.AgreementView
import cn.evririx.appshop.widget.ScrollSelectGridView

import com.hjq.shape.view.ShapeTextView
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * mContext is stored as a plain Context but is cast to BaseActivity everywhere it is used, so the
 * dialog only works when it is shown from a BaseActivity.
 */
class Authchannel1PersonBottomDialog(  private val mContext: Context) :
        Dialog(mContext, R.style.DialogTheme) {
  /**
   * isParamOk checks against these inclusive bounds; setMaxAmount replaces MAX_AMOUNT before the
   * user can type.
   */
  private val MIN_AMOUNT = 1000
  private var MAX_AMOUNT = 200000
  private val UNIT_AMOUNT = 1000

  // 控件
  private lateinit var etAmount: EditText
  private lateinit var btnLoan: View
  private lateinit var ssgvTerm: ScrollSelectGridView
  private lateinit var ssgvUseFor: ScrollSelectGridView
  /**
   * Nullable but read with !!; initView assigns it, and onCreate runs initView before
   * initAgreement for that reason.
   */
  private var vAgreementDialog: AgreementView? = null
  private lateinit var tvTips: ShapeTextView

  /**
   * Set through setData. It must be non-null before onCreate, because initData and setMaxAmount
   * read it with !!.
   */
  private var enumData: AuthV2EnumEntity.AuthV2EnumData? = null

  /**
   * Answers collected outside this dialog. setUserInputData stores them and submit passes them on
   * to authLoanInfoV2 unchanged.
   */
  private var mSocialSecurityType: String? = null
  private var mProvidentFundType: String? = null
  private var mHouseType: String? = null
  private var mCarType: String? = null
  private var mCredit: String? = null
  private var mBusinessInsurance: String? = null
  private var mIsBusinessOwners: String? = null
  private var mJdIous: String? = null
  private var mGpsCityName: String? = null
  /**
   * submit reads longitude, latitude and addressDetail from this field.
   */
  private var mGps: GpsEntity? = null

  /**
   * Caches filled by initAgreementData. While they are null, a link click fetches the same content
   * on demand.
   */
  private var useInfoAgreement: ContentEntity.ContentData? = null
  private var disclaimer: ContentEntity.ContentData? = null

  /**
   * The order matters: initView assigns the lateinit views that initListener, initAgreement and
   * initData then use.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_auth_channel_person_info)
    // The window is docked at the bottom, full width, with height set by the content.
    window!!.setGravity(Gravity.BOTTOM)
    window!!.setWindowAnimations(R.style.DialogTheme)
    window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setCanceledOnTouchOutside(true)
    setCancelable(true)

    initView()
    initListener()
    initAgreement()

    // 获取数据
    initData()
  }

  /**
   * Fetches the real name and writes it into the warning sentence, with the payment and
   * verification-code phrase coloured color_E71A0F by StringColorUtil.fillColor.
   */
  private fun getRealName() {
    NetManager.getNetService().realName
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose((mContext as BaseActivity<*, *>).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<RealNameEntity>((mContext as BaseActivity<*, *>).loadingDialog) {
              override fun onSuccess(entity: RealNameEntity?) {
                val name = entity?.data?.realName
                val tips = StringColorUtil(mContext)
                        .fillColor("请确认是${name}本人申请，并按照真实借款意愿和借款需求完成借款申请提交，凡是要求您转账、付款、验资、提供短信验证码等行为，均涉嫌诈骗。",
                                "转账、付款、验资、提供短信验证码", R.color.color_E71A0F)
                        .result
                tvTips.text = tips
              }

              // On failure only a toast is shown, and tvTips keeps the text from the layout.
              override fun onFail(statusCode: String, msg: String, tag: Any) {
                MyToast.makeText(msg)
              }
            })
  }

  /**
   * Builds the consent row. Each linked title opens its text in AgreementDialog through
   * showAgreementDialog. The first link always fetches content 10 through viewModel, while the
   * other two try their cached copy first.
   */
  private fun initAgreement() {
    vAgreementDialog!!.addText("我已阅读并同意签署", ContextCompat.getColor(mContext, R.color.color_989A9C))
            .addText(mContext.getString(R.string.agreement_service_title), mContext.resources.getColor(R.color.color_070707), {
              // 显示用户协议
              (mContext as BaseActivity<*, *>).viewModel.commHttpRequest.queryCommonContent(10, object : OnContentListener() {
                override fun onContent(contentData: ContentEntity.ContentData) {
                  val title = contentData.name
                  val content = contentData.content

                  showAgreementDialog(title, content)
                }
              })
            })
            .addText("《个人信息使用授权书》", mContext.resources.getColor(R.color.color_070707), {
              // The cached copy comes from initAgreementData. If that prefetch has not finished or
              // has failed, content 13 is fetched now, so an early click still opens the text.
              if (useInfoAgreement != null) {
                val title = useInfoAgreement!!.name
                val content = useInfoAgreement!!.content

                showAgreementDialog(title, content)
              } else {
                // 显示个人信息使用授权书（固有ContentId）
                (mContext as BaseActivity<*, *>).viewModel.commHttpRequest.queryCommonContent(13, object : OnContentListener() {
                  override fun onContent(contentData: ContentEntity.ContentData) {
                    val title = contentData.name
                    val content = contentData.content

                    showAgreementDialog(title, content)
                  }
                })
              }
            })
            .addText("《免责声明》", mContext.resources.getColor(R.color.color_070707), {
              // Works the same way as the link above, using disclaimer and content 14.
              if (disclaimer != null) {
                val title = disclaimer!!.name
                val content = disclaimer!!.content

                showAgreementDialog(title, content)
              } else {
                // 免责声明（固有ContentId）
                (mContext as BaseActivity<*, *>).viewModel.commHttpRequest.queryCommonContent(14, object : OnContentListener() {
                  override fun onContent(contentData: ContentEntity.ContentData) {
                    val title = contentData.name
                    val content = contentData.content

                    showAgreementDialog(title, content)
                  }
                })
              }
            })
            .show()
  }

  /**
   * Starts two independent prefetches, for contents 13 and 14. Their results are only stored and
   * do not change the UI.
   */
  private fun initAgreementData() {
    // 个人信息使用授权书
    NetManager.getNetService().getContent(13)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose((mContext as BaseActivity<*, *>).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<ContentEntity>((mContext as BaseActivity<*, *>).loadingDialog) {
              override fun onSuccess(entity: ContentEntity?) {
                val data = entity?.data
                // If data is null, the cache stays null and the click handler falls back to an
                // on-demand fetch.
                if (data != null) {
                  // 更新同意弹框数据
                  this@Authchannel1PersonBottomDialog.useInfoAgreement = data
                }
              }

              // Failure is only logged, because the link handler can still fetch the text itself.
              override fun onFail(statusCode: String, msg: String, tag: Any) {
                MyLog.iHttp("请求失败：$msg")
              }
            })

    // 免责声明
    NetManager.getNetService().getContent(14)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose((mContext as BaseActivity<*, *>).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<ContentEntity>((mContext as BaseActivity<*, *>).loadingDialog) {
              override fun onSuccess(entity: ContentEntity?) {
                val data = entity?.data
                if (data != null) {
                  // 更新同意弹框数据
                  this@Authchannel1PersonBottomDialog.disclaimer = data
                }
              }

              override fun onFail(statusCode: String, msg: String, tag: Any) {
                MyLog.iHttp("请求失败：$msg")
              }
            })
  }

  /**
   * Fills the warning, the prefilled amount and the grid choices from enumData's periodType and
   * purposeType, then starts the agreement prefetch.
   */
  private fun initData() {
    // 姓名确认
    getRealName()

    // 金额
    setMaxAmount()

    // 期数、用途
    ssgvTerm.setData(enumData!!.periodType)
    ssgvUseFor.setData(enumData!!.purposeType)

    // 协议
    initAgreementData()
  }

  /**
   * Every change to the amount, term or purpose recomputes whether the loan button is enabled.
   */
  private fun initListener() {
    etAmount.afterTextChange({
      isCanClick()
    })

    // 防重复点击，间隔1000毫秒
    btnLoan.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        val lastTime = if (v.getTag(com.base.core.R.id.zy_tag_view_click_time) is Long) v.getTag(com.base.core.R.id.zy_tag_view_click_time) as Long
        else 0L

        val currentTime = System.currentTimeMillis()

        // The comparison is strict, so a tap exactly 1000 ms after the last accepted one is still
        // ignored.
        if ((currentTime - lastTime) > 1000) {
          v.setTag(com.base.core.R.id.zy_tag_view_click_time, currentTime)
          submit()
        }
      }
    })

    ssgvTerm.setOnMyItemClickListener { _: Int, _: AuthV2EnumItem?, _: Boolean -> isCanClick() }
    ssgvUseFor.setOnMyItemClickListener { _: Int, _: AuthV2EnumItem?, _: Boolean -> isCanClick() }
  }

  private fun initView() {
    etAmount = findViewById(R.id.tv_amount)
    btnLoan = findViewById(R.id.btn_loan)
    ssgvTerm = findViewById(R.id.ssgv_term)
    ssgvUseFor = findViewById(R.id.ssgv_use_for)
    vAgreementDialog = findViewById(R.id.v_agreement_dialog)

    tvTips = findViewById(R.id.tv_tips)
  }

  /**
   * Enables btnLoan only when both grids have a non-blank selectData and the trimmed amount is not
   * empty. A grid without an adapter counts as unselected. The amount range and the consent box
   * are checked later, in isParamOk.
   */
  private fun isCanClick() {
    var enable = ssgvTerm.authChooseAdapter?.run {
      this.selectData.isNotEmpty() && this.selectData.isNotBlank()
    } ?: false
    enable = enable && ssgvUseFor.authChooseAdapter?.run {
      this.selectData.isNotEmpty() && this.selectData.isNotBlank()
    } ?: false
    enable = enable && etAmount.isTrimEmpty().not()
    btnLoan.isEnabled = enable
  }

  /**
   * An empty field counts as 0, so it fails the minimum check. Example with MAX_AMOUNT 50000:
   * "500" shows the minimum toast, "60000" shows the maximum toast, and "1000" with the box
   * unchecked shows the agreement toast. Checks run in this order and stop at the first failure.
   */
  private fun isParamOk(): Boolean {
    val money = etAmount.text.toString().let {
      if (it.isNullOrEmpty()) "0" else it
    }.toInt()

    if (money < MIN_AMOUNT) {
      MyToast.makeText("借款金额最少为" + MIN_AMOUNT)
      return false
    }

    if (money > MAX_AMOUNT) {
      MyToast.makeText("借款金额最多为" + MAX_AMOUNT)
      return false
    }

    if (!vAgreementDialog!!.isChecked) {
      MyToast.makeText(R.string.check_agree_agreement)
      return false
    }

    return true
  }

  /**
   * 推送订单到本端
   */
  internal fun pushApply(applyId: String, productId: String, authVersion: String) {
    (mContext as BaseActivity<*, *>).showLoading()
    NetManager.getNetService().pushApply(applyId, productId, authVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose((mContext as BaseActivity<*, *>).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<PushApplyEntity>((mContext as BaseActivity<*, *>).loadingDialog) {
              override fun onSuccess(entity: PushApplyEntity?) {
                entity?.data?.let {
                  AuthManager.getInstance().loanResultGoTo(mContext as BaseActivity<*, *>, it.jumpPage.toInt(), it.applyId)
                  (mContext as BaseActivity<*, *>).finish()
                }
              }

              override fun onFail(statusCode: String, msg: String, tag: Any) {
                MyToast.makeText(msg)
              }
            })
  }

  /**
   * 推送到聚钱包
   */
  internal fun pushApply2JQB(applyId: String, productId: String) {
    (mContext as BaseActivity<*, *>).viewModel.commHttpRequest.pushApply2JQB(applyId, productId, "authV2", object : PushApplyCallback {
      override fun onSuccess(data: PushApplyEntity.PushApplyData?) {
        data?.let {
          AuthManager.getInstance().loanResultGoTo(mContext as BaseActivity<*, *>, it.jumpPage.toInt(), it.applyId)
          (mContext as BaseActivity<*, *>).finish()
        }
      }

      override fun onFail(msg: String) {
        MyToast.makeText(msg)
      }
    })
  }

  /**
   * Derives the upper bound from estimatedAmount through AmountUtils.getAmountFormat. If the
   * result is below MIN_AMOUNT, it falls back to 50000; for example, 800 becomes 50000. The field
   * is then prefilled with that bound.
   */
  private fun setMaxAmount() {
    MAX_AMOUNT = AmountUtils.getAmountFormat(enumData!!.estimatedAmount)
    if (MAX_AMOUNT < MIN_AMOUNT) {
      MAX_AMOUNT = 50000
    }

    etAmount.setText("" + MAX_AMOUNT)
  }

  /**
   * Shared by all three consent links to show a fetched or cached text.
   */
  internal fun showAgreementDialog(title: String, content: String) {
    AgreementDialog(mContext)
            .setTitle(title)
            .setContent(content)
            .show()
  }

  /**
   * Does nothing unless isParamOk passes. Loading is shown before the request and is handled by
   * HttpSubscriber through loadingDialog.
   */
  internal fun submit() {
    if (!isParamOk()) return

    (mContext as BaseActivity<*, *>).showLoading()

    // 城市从LocationManager获取
    val areaCode = LocationManager.getInstance().chooseCityId

    NetManager.getNetService().authLoanInfoV2(
            etAmount.textStringTrim(), ssgvTerm.authChooseAdapter.selectData, ssgvUseFor.authChooseAdapter.selectData,
            mSocialSecurityType, mProvidentFundType, mHouseType, mCarType, mCredit, mBusinessInsurance, mIsBusinessOwners, mJdIous,
            mGpsCityName, areaCode, mGps!!.longitude, mGps!!.latitude,  mGps!!.addressDetail,
            AuthManager.getInstance().getLargeLoanProductId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose((mContext as BaseActivity<*, *>).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : HttpSubscriber<LoanResultV2Entity>((mContext as BaseActivity<*, *>).loadingDialog) {
              override fun onSuccess(entity: LoanResultV2Entity?) {
                // Only code "200" with non-null data moves on to the agreement step. Any other
                // code is reported through addMatchStayLog with arguments 1, 1 and the server
                // message, and no toast is shown.
                if (entity?.code == "200") {
                  entity.data?.let {
                    // The user must accept these default and third-party agreements before any
                    // routing happens.
                    MoreAgreementDialog(mContext)
                            .setData(it.agreements.defaultAgreements, it.agreements.thirdAgreement)
                            .setOnBtnClickListener(object : MoreAgreementDialog.OnBtnClickListener {
                              override fun agree() {
                                // The branches are checked in order, so a redirectUrl wins over
                                // the match flags. The visit is recorded first, then the H5 page
                                // opens and the activity finishes.
                                if (it.redirectUrl != null) {//统计h5
                                  (mContext as BaseActivity<*, *>).viewModel.commHttpRequest.statisticCallBackUrlData(it.applyId,
                                          it.productId, it.redirectUrl)
                                  WebUtils.toH5Activity(
                                          WebBuilder()
                                                  .setContext(mContext)
                                                  .setUrl(it.redirectUrl)
                                                  .setProductId(if (it.productId == null) "" else it.productId)
                                                  .create()
                                  )
                                  (mContext as BaseActivity<*, *>).finish()
                                } else if (it.hasMatchSuccess?.toInt() == 1 && it.apiReqType?.toInt() == 1) {
                                  pushApply(it.applyId, it.productId, "authV2")
                                } else if (it.hasMatchSuccess?.toInt() == 1 && it.apiReqType?.toInt() == 2) {//聚钱包
                                  pushApply2JQB(it.jqbApplyId, it.jqbProductId)
                                } else {
                                  // jumpPage is optional here. Without it, the activity simply
                                  // finishes.
                                  if (it.jumpPage != null) {
                                    AuthManager.getInstance().loanResultGoTo(mContext as BaseActivity<*, *>, it.jumpPage.toInt(), it.applyId)
                                  }
                                  (mContext as BaseActivity<*, *>).finish()
                                }
                              }

                              // Declining finishes the activity without any further request.
                              override fun disagree() {
                                (mContext as BaseActivity<*, *>).finish()
                              }
                            })
                            .show()
                  }
                } else { // 该事件用于埋点日志
                  (mContext as BaseActivity<*, *>).viewModel.commHttpRequest.addMatchStayLog(entity?.data?.applyId, 1, 1, entity?.msg)
                }
              }

              // On request failure, a toast is shown and the event is logged with a null applyId
              // and arguments 1, 2.
              override fun onFail(statusCode: String, msg: String, tag: Any) {
                MyToast.makeText(msg)

                // 该事件用于埋点日志
                (mContext as BaseActivity<*, *>).viewModel.commHttpRequest.addMatchStayLog(null, 1, 2, msg)
              }
            })
  }

  /**
   * Returns this so calls can be chained. It must be called before show, because onCreate reads
   * enumData.
   */
  fun setData(enumData: AuthV2EnumEntity.AuthV2EnumData?): Authchannel1PersonBottomDialog {
    this.enumData = enumData
    return this
  }

  /**
   * Stores the caller's values as given and returns this for chaining. gps must be non-null by the
   * time submit runs, because its fields are read with !!.
   */
  fun setUserInputData(socialSecurityType: String?, providentFundType: String?, houseType: String?, carType: String?, credit: String?, businessInsurance: String?,
                       isBusinessOwners: String?, jdIous: String?,
                       gpsCityName: String?,
                       gps: GpsEntity?
  ): Authchannel1PersonBottomDialog {
    this.mSocialSecurityType = socialSecurityType
    this.mProvidentFundType = providentFundType
    this.mHouseType = houseType
    this.mCarType = carType
    this.mCredit = credit
    this.mBusinessInsurance = businessInsurance
    this.mIsBusinessOwners = isBusinessOwners
    this.mJdIous = jdIous
    this.mGpsCityName = gpsCityName
    this.mGps = gps
    return this
  }
}
