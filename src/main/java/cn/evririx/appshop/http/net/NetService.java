/*
 * Declares the app's HTTP API as a Retrofit service interface, with one method per server
 * endpoint, and Retrofit builds the implementation at runtime. Each method returns an RxJava
 * Observable that carries the response body converted into the named entity type. Most POST
 * methods send their arguments as form-url-encoded body fields, while GET methods put theirs in
 * the query string or in path segments. The three upload methods send a multipart part instead and
 * add the URL_COMMON header. Relative paths resolve against the configured base URL, paths with a
 * leading slash resolve against the host root, and the weather call names an absolute URL that
 * replaces the base URL entirely.
 */
package cn.evririx.appshop.http.net;

import cn.evririx.appshop.http.BaseResponseEntity;
import cn.evririx.appshop.module.entity.AdEntity;
import cn.evririx.appshop.module.entity.AiServerEntity;
import cn.evririx.appshop.module.entity.AuthBackPopupEntity;
import cn.evririx.appshop.module.entity.AuthChannelPersonInfoV2Entity;
import cn.evririx.appshop.module.entity.AuthCityEntity;
import cn.evririx.appshop.module.entity.AuthComplementEntity;
import cn.evririx.appshop.module.entity.AuthComplementLoanEntity;
import cn.evririx.appshop.module.entity.AuthContactsV2Entity;
import cn.evririx.appshop.module.entity.AuthFaceEntity;
import cn.evririx.appshop.module.entity.AuthInfoEntity;
import cn.evririx.appshop.module.entity.AuthResultV2Entity;
import cn.evririx.appshop.module.entity.AuthUserBaseEntity;
import cn.evririx.appshop.module.entity.AuthUserV2BaseEntity;
import cn.evririx.appshop.module.entity.AuthV2EnumEntity;
import cn.evririx.appshop.module.entity.AuthV2ResultEntity;
import cn.evririx.appshop.module.entity.BackRecommendEntity;
import cn.evririx.appshop.module.entity.BaiduDistrictIdEntity;
import cn.evririx.appshop.module.entity.BaiduWeatherEntity;
import cn.evririx.appshop.module.entity.BillEntity;
import cn.evririx.appshop.module.entity.BindCardUserInfoEntity;
import cn.evririx.appshop.module.entity.BtnTipsEntity;
import cn.evririx.appshop.module.entity.CPALoanAgreementEntity;
import cn.evririx.appshop.module.entity.CPALoanListEntity;
import cn.evririx.appshop.module.entity.CPALoanPageEntity;
import cn.evririx.appshop.module.entity.CardListEntity;
import cn.evririx.appshop.module.entity.CheckAuthStepV3Entity;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.ComputeEntity;
import cn.evririx.appshop.module.entity.ConsultEntity;
import cn.evririx.appshop.module.entity.ContactsEntity;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.entity.CouponEntity;
import cn.evririx.appshop.module.entity.DestroyAccountEntity;
import cn.evririx.appshop.module.entity.FaqEntity;
import cn.evririx.appshop.module.entity.FastLoanResultListEntity;
import cn.evririx.appshop.module.entity.GotoRepayEntity;
import cn.evririx.appshop.module.entity.H5IncreaseLoanEntity;
import cn.evririx.appshop.module.entity.H5IncreaseUpEntity;
import cn.evririx.appshop.module.entity.H5ShowPageEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.IncreaseCardEntity;
import cn.evririx.appshop.module.entity.IncreaseCardLoanEntity;
import cn.evririx.appshop.module.entity.IncreaseLoanEntity;
import cn.evririx.appshop.module.entity.InitMobileEntity;
import cn.evririx.appshop.module.entity.IsShowAuthEntity;
import cn.evririx.appshop.module.entity.IsWithdrawEntity;
import cn.evririx.appshop.module.entity.LargeLoanApplyEntity;
import cn.evririx.appshop.module.entity.LargeLoanDetailEntity;
import cn.evririx.appshop.module.entity.LargeLoanResultListEntity;
import cn.evririx.appshop.module.entity.LoanProductEntity;
import cn.evririx.appshop.module.entity.LoanResultV2Entity;
import cn.evririx.appshop.module.entity.LoanResultV5Entity;
import cn.evririx.appshop.module.entity.LoanUrlEntity;
import cn.evririx.appshop.module.entity.LoanV2Entity;
import cn.evririx.appshop.module.entity.LoginDefaultTextEntity;
import cn.evririx.appshop.module.entity.LoginEntity;
import cn.evririx.appshop.module.entity.LoginMobileEntity;
import cn.evririx.appshop.module.entity.LoginSetPwdEntity;
import cn.evririx.appshop.module.entity.MeV2Entity;
import cn.evririx.appshop.module.entity.NewCardCheckEntity;
import cn.evririx.appshop.module.entity.NewCardListEntity;
import cn.evririx.appshop.module.entity.OcrIdCardBackEntity;
import cn.evririx.appshop.module.entity.OcrIdCardFaceEntity;
import cn.evririx.appshop.module.entity.OperateEntity;
import cn.evririx.appshop.module.entity.PreCreditEntity;
import cn.evririx.appshop.module.entity.PrhEntity;
import cn.evririx.appshop.module.entity.PushApplyEntity;
import cn.evririx.appshop.module.entity.RandomProductEntity;
import cn.evririx.appshop.module.entity.RealNameEntity;
import cn.evririx.appshop.module.entity.RecommendEntity;
import cn.evririx.appshop.module.entity.ResultCallTitleEntity;
import cn.evririx.appshop.module.entity.ReviewResultEntity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.entity.SuggestDetailEntity;
import cn.evririx.appshop.module.entity.UpdateImgEntity;
import cn.evririx.appshop.module.entity.UserAccountLogEntity;
import cn.evririx.appshop.module.entity.UserCardListEntity;
import cn.evririx.appshop.module.entity.UserInfoEntity;
import cn.evririx.appshop.module.entity.VersionUpdateEntity;
import cn.evririx.appshop.module.entity.WalletV2Entity;
import cn.evririx.appshop.module.entity.WithdrawEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * 接口
 */

public interface NetService {
    String URL_USER = "url_name:user";
    //上传图片
    String URL_COMMON = "url_name:common";

    @FormUrlEncoded
    @POST("initMobile")
    Observable<InitMobileEntity> initMobile(@Field("token") String token, @Field("accessToken") String accessToken, @Field("myHttpRequestType") int requestType);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("appLogin")
    Observable<LoginEntity> login(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 登录（加密）
     */
    @FormUrlEncoded
    @POST("V2/appLogin")
    Observable<LoginEntity> loginRsa(@Field("mobile") String mobile, @Field("code") String code, @Field("myHttpRequestType") int requestType);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("mobileLogin")
    Observable<LoginMobileEntity> mobileLogin(@Field("scene") String scene, @Field("mobile") String mobile,
                                       @Field("verifyCode") String verifyCode, @Field("myHttpRequestType") int requestType);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("passwordLogin")
    Observable<LoginMobileEntity> passwordLogin(@Field("scene") String scene, @Field("mobile") String mobile, @Field("password") String password, @Field("myHttpRequestType") int requestType);


    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("settingPassword")
    Observable<LoginSetPwdEntity> settingPassword(@Field("scene") String scene, @Field("mobile") String mobile, @Field("password") String password, @Field("confirmPassword") String confirmPassword, @Field("myHttpRequestType") int requestType);

    /**
     * 验证手机验证码
     */
    @FormUrlEncoded
    @POST("checkVerifyCode")
    Observable<BaseResponseEntity> checkVerifyCode(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode, @Field("scene") String scene, @Field("myHttpRequestType") int requestType);

    /**
     * 发送验证码
     */
    @GET("sendCode")
    Observable<BaseResponseEntity> sendCode(@Query("mobile") String mobile);

    /**
     * 发送验证码（加密）
     */
    @FormUrlEncoded
    @POST("h5SendCode")
    Observable<BaseResponseEntity> sendCodeRsa(@Field("mobile") String mobile, @Field("myHttpRequestType") int requestType);

    /**
     * 是否关闭放款（项目默认文案获取）
     */
    @GET("loginDefaultConfig")
    Observable<LoginDefaultTextEntity> loginDefaultConfig();

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("cancellation")
    Observable<DestroyAccountEntity> destroy(@Field("name") String name);

    /**
     * 版本更新
     */
    @FormUrlEncoded
    @POST("app/version/getAppVersion")
    Observable<VersionUpdateEntity> getAppVersion(@Field("app_version") String appVersion);

    /**
     * 极速贷首页信息
     */
    @FormUrlEncoded
    @POST("index/api/obtainIndexInfoV2")
    Observable<HomeV2Entity> getHomeDataV2(@Field("gpsCityName") String cityName, @Field("cityId") String cityId);

    /**
     * 1、用户信息
     */
    @GET("user/getUserInfo")
    Observable<UserInfoEntity> getUserInfo();

    /**
     * 2、极速贷首页
     */
    @FormUrlEncoded
    @POST("product/api/obtainProductInfoV3")
    Observable<LoanV2Entity> getLoanDataV2(@Field("gpsCityName") String cityName, @Field("cityId") String cityId,
                                    @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 3、钱包首页
     */
    @GET("account/api/myAccount")
    Observable<WalletV2Entity> queryWallet();

    /**
     * 4、个人信息
     */
    @GET("user/index")
    Observable<MeV2Entity> queryMeIndex();

    /**
     * 预授信额度
     */
    @GET("user/pre/credit")
    Observable<PreCreditEntity> queryCredit();

    /**
     * 首页获取开屏广告
     */
    @FormUrlEncoded
    @POST("index/api/advertising")
    Observable<AdEntity> advertising(@Field("gpsCityName") String cityName, @Field("cityId") String cityId);

    /**
     * 弹窗广告
     */
    @FormUrlEncoded
    @POST("index/api/loadPopupAdverts")
    Observable<OperateEntity> loadPopupAdverts(@Field("gpsCityName") String cityName, @Field("cityId") Integer cityId);

    /**
     * 首页面获取ai对话
     */
    @FormUrlEncoded
    @POST("customer/api/query")
    Observable<AiServerEntity> aiServerQuery(@Field("question") String question);

    /**
     * 查询内容
     */
    @FormUrlEncoded
    @POST("content/get")
    Observable<ContentEntity> getContent(@Field("pageType") int contentType);


    /**
     * 1.2 极速贷首页H5地址
     */
    @FormUrlEncoded
    @POST("product/api/apply/url")
    Observable<LoanUrlEntity> getApplyUrlV2(@Field("showPage") int type);

    /**
     * 添加产品申请记录
     */
    @FormUrlEncoded
    @POST("product/api/addLoanRecord")
    Observable<BaseResponseEntity> addLoadRecord(@Field("productId") String productId, @Field("showPage") int showPage);

    /**
     * 三极奖励页
     */
    @FormUrlEncoded
    @POST("product/api/obtainProductInfoV2")
    Observable<LoanProductEntity> obtainProductInfoV2(@Field("gpsCityName") String gpsCityName, @Field("cityId") String cityId,
                                               @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 1.4 产品详情
     */
    @FormUrlEncoded
    @POST("/product/api/check")
    Observable<CheckProductEntity> checkProduct(@Field("productId") String productId);

    /**
     * 退出时随机推荐产品
     */
    @GET("product/api/quit/random")
    Observable<RandomProductEntity> randomProduct(@Query("productId") String productId, @Query("popupType") int popupType);

    /**
     * 2.2 计算器
     */
    @FormUrlEncoded
    @POST("loanMarket/api/compute")
    Observable<ComputeEntity> compute(@Field("amount") String amount, @Field("periods") Integer periods);


    /**
     * 2.4 埋点
     */
    @FormUrlEncoded
    @POST("product/api/clickBannerRecord")
    Observable<BaseResponseEntity> clickBannerRecord(@Field("bannerId") int bannerId, @Field("pageType") int pageType);

    /**
     * 推送token上传
     */
    @FormUrlEncoded
    @POST("user/binding/deviceToken")
    Observable<BaseResponseEntity> uploadPushToken(@Field("deviceToken") String deviceToken, @Field("bindingStatus") int bindingStatus);

    /**
     * 订阅推送
     */
    @FormUrlEncoded
    @POST("index/api/waitForPush")
    Observable<SubscribeResultEntity> waitForPush(@Field("pushType") int pushType);

    /**
     * 领取任务
     */
    @FormUrlEncoded
    @POST("activity/task/receive")
    Observable<BaseResponseEntity> receiveTask(@Field("taskId") int taskId);

    /**
     * 4.2 更换头像
     */
    @FormUrlEncoded
    @POST("admin/manager/modifyHeadPortrait")
    Observable<BaseResponseEntity> modifyHeadPortrait(@Field("headPortrait") String headPortrait);

    /**
     * 5.1发送消息
     */
    @FormUrlEncoded
    @POST("consult/add")
    Observable<BaseResponseEntity> postConsult(@Field("mobile") String mobile, @Field("content") String content, @Field("filePath") String filePath);

    /**
     * 5.2 查询消息列表
     */
    @FormUrlEncoded
    @POST("consult/list")
    Observable<ConsultEntity> queryConsultList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 5.3 查询消息详情
     */
    @GET("consult/detail/{id}")
    Observable<SuggestDetailEntity> querySuggestDetail(@Path("id") long id);


    /**
     * 常见问题
     */
    @GET("consult/faq")
    Observable<FaqEntity> faq();

    /**
     * 获取城市数据
     */
    @GET("regions/{id}/children")
    Observable<AuthCityEntity> getCity(@Path("id") long id);

    /**
     * 员工推荐
     *
     * @param showNum 1：提现 2：结清 3:被拒
     */
    @FormUrlEncoded
    @POST("product/api/recommend/list")
    Observable<LargeLoanResultListEntity> recommendList(@Field("showPage") int showNum, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * 实时推荐结果页面列表
     */
    @FormUrlEncoded
    @POST("product/api/auditShowPageV2")
    Observable<LargeLoanResultListEntity> auditShowPageV2(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 极速贷-实时推荐结果页面列表
     *
     * @param showNum  1：提现 2：结清 3:被拒
     * @param pageNum  当前页码
     * @param pageSize 每页记录数
     */
    @FormUrlEncoded
    @POST("product/api/recommend/list/v2")
    Observable<FastLoanResultListEntity> fastList(@Field("showPage") int showNum, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * 首页获取用户银行卡列表V2
     */
    @FormUrlEncoded
    @POST("loanMarket/api/getUserCardList")
    Observable<UserCardListEntity> getUserCardList(@Field("id") String id);

    /**
     * 首页获取用户优惠券列表
     */
    @FormUrlEncoded
    @POST("coupon/couponList")
    Observable<CouponEntity> queryCouponList(@Field("couponStatus") int couponStatus, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * 首页获取bd智能申贷链接
     */
    @FormUrlEncoded
    @POST("loanMarket/api/getApplyAgreeList")
    Observable<CPALoanAgreementEntity> getApplyAgreeList(@Field("nullPara") String nullPara);

    /**
     * 获取绑卡用户信息
     */
    @FormUrlEncoded
    @POST("loanMarket/api/getBindCardUserInfo")
    Observable<BindCardUserInfoEntity> getBindCardUserInfo(@Field("nullPara") String nullPara);

    /**
     * 首页返回CPA申贷列表
     */
    @FormUrlEncoded
    @POST("loan/loanApplyList")
    Observable<CPALoanListEntity> getLoanApplyList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 获取银行卡列表
     */
    @GET("loan/api/card/list")
    Observable<NewCardListEntity> getBankList();

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("loan/api/bindCard")
    Observable<BaseResponseEntity> bindCard(@Field("payCardNo") String payCardNo, @Field("payCardBank") String payCardBank, @Field("payBankCode") String bankCode,
                                     @Field("cardReseRveMobile") String cardReseRveMobile, @Field("smsCode") String smsCode);

    /**
     * 银行卡绑定-验证码
     */
    @FormUrlEncoded
    @POST("loan/api/bindCard/check")
    Observable<NewCardCheckEntity> checkCard(@Field("payCardNo") String payCardNo, @Field("payCardBank") String payCardBank, @Field("payBankCode") String bankCode,
                                      @Field("cardReseRveMobile") String cardReseRveMobile);

    /**
     * 获取银行字典列表
     */
    @FormUrlEncoded
    @POST("loanMarket/api/getBankDictList")
    Observable<CardListEntity> getBankDictList(@Field("id") String id);

    /**
     * 首页获取银行卡检验签约信息
     */
    @FormUrlEncoded
    @POST("loanMarket/api/checkDebitCard")
    Observable<BaseResponseEntity> checkDebitCard(@Field("cardNo") String cardNo, @Field("bankCode") String bankCode, @Field("cardMobile") String cardMobile);

    /**
     * 首页获取银行卡签约信息
     */
    @FormUrlEncoded
    @POST("loanMarket/api/bindDebitCard")
    Observable<BaseResponseEntity> bindDebitCard(@Field("smsCode") String smsCode);

    /**
     * 立即申贷
     */
    @FormUrlEncoded
    @POST("loanMarket/api/applyLoan")
    Observable<BaseResponseEntity> applyLoanCPA(@Field("productId") String productId, @Field("loanAmount") String loanAmount, @Field("loanPeriod") int loanPeriod, @Field("loanPurposeValue") int loanPurposeValue,
                                         @Field("loanPurpose") String loanPurpose, @Field("userCardId") String userCardId, @Field("gps") String gps);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("loanMarket/api/withdraw")
    Observable<WithdrawEntity> withdraw(@Field("empty") String empty);

    /**
     * 查看带还款页面地址
     */
    @FormUrlEncoded
    @POST("loanMarket/api/gotoRepay")
    Observable<GotoRepayEntity> gotoRepay(@Field("empty") String empty);

    /**
     * CPA贷款详情
     */
    @GET("loanMarket/api/getLoanInfo/{productId}")
    Observable<CPALoanPageEntity> getCPALoanInfo(@Path("productId") String productId);

    /**
     * h5申贷 加入日志
     */
    @FormUrlEncoded
    @POST("product/api/three-seconds/browse")
    Observable<BaseResponseEntity> h5Browse(@Field("productId") String productId);

    /**
     * 提提交附加记录
     */
    @FormUrlEncoded
    @POST("loan/addMatchStayLog")
    Observable<BaseResponseEntity> addMatchStayLog(@Field("applyId") String applyId, @Field("applySource") int applySource, @Field("errorType") int errorType, @Field("errorMsg") String errorMsg);

    /**
     * Posts five form fields and reads back only the generic BaseResponseEntity. The two int
     * arguments are always present in the body, and any null String is omitted. Because the fields
     * are form-encoded, reserved characters in redirectUrl are percent-encoded, so a value such as
     * a?x=1&y=2 travels as a?x%3D1%26y%3D2 and stays one field instead of splitting into extra
     * pairs.
     */
    @FormUrlEncoded
    @POST("loan/statisticCallBackUrlData")
    Observable<BaseResponseEntity> statisticCallBackUrlData(@Field("applyId") String applyId, @Field("productId") String productId, @Field("applySource") int applySource,
                                                     @Field("projectId") int projectId, @Field("redirectUrl") String redirectUrl);

    /**
     * 推送申请
     */
    @FormUrlEncoded
    @POST("/loan/pushApply")
    Observable<PushApplyEntity> pushApply(@Field("applyId") String applyId, @Field("productId") String productId, @Field("authVersion") String authVersion);

    /**
     * Takes the same three fields and returns the same PushApplyEntity as pushApply, but its path
     * has no leading slash. With a base URL whose path is /api/, this call resolves to
     * /api/loan/pushApply2JQB. In contrast, "/loan/pushApply" drops the base path and resolves to
     * /loan/pushApply on the same host.
     */
    @FormUrlEncoded
    @POST("loan/pushApply2JQB")
    Observable<PushApplyEntity> pushApply2JQB(@Field("applyId") String applyId, @Field("productId") String productId, @Field("authVersion") String authVersion);

    //========允许再次申贷/========
    @GET("/product/api/increase/card")
    Observable<IncreaseCardEntity> getIncreaseCard();

    //========允许再次申贷结果页/========
    @GET("/product/api/increase/card/loan")
    Observable<IncreaseCardLoanEntity> getIncreaseCardLoan();

    /**
     * Requests the same path text as getIncreaseCardLoan, but without the leading slash, so with a
     * base URL that has its own path the two calls reach different URLs. The response is parsed
     * only into BaseResponseEntity, so any fields specific to IncreaseCardLoanEntity are not
     * available to the caller. The call has no parameters and sends no body.
     */
    @GET("product/api/increase/card/loan")
    Observable<BaseResponseEntity> onceCardLoan();

    /**
     * 极速贷-认证授权
     *
     * @param loanAmount         贷款金额（单位：分）
     * @param loanPeriod         借款期限（默认：1个月）
     * @param loanPurpose        借款用途
     * @param socialSecurityType 社保
     * @param providentFundType  公积金
     * @param houseType          房产
     * @param carType            车产
     * @param credit             信贷及逾期
     * @param businessInsurance  商业保险
     * @param isBusinessOwners   经营资质
     * @param jdIous             京东白条，单位(元)
     * @param gpsCityName        城市名字
     * @param productId          推荐的产品id，没有就传0
     */
    @FormUrlEncoded
    @POST("user/authLoanInfoV2")
    //读取时间
    @Headers({"CONNECT_TIMEOUT:3000000", "READ_TIMEOUT:3000000", "WRITE_TIMEOUT:3000000"})
    Observable<LoanResultV2Entity> authLoanInfoV2(@Field("loanAmount") String loanAmount, @Field("loanPeriod") String loanPeriod,
                                           @Field("loanPurpose") String loanPurpose, @Field("socialSecurityType") String socialSecurityType,
                                           @Field("providentFundType") String providentFundType, @Field("houseType") String houseType,
                                           @Field("carType") String carType, @Field("credit") String credit,
                                           @Field("businessInsurance") String businessInsurance, @Field("isBusinessOwners") String isBusinessOwners,
                                           @Field("jdIous") String jdIous, @Field("gpsCityName") String gpsCityName, @Field("cityId") Integer cityId,
                                           @Field("longitude") double longitude, @Field("latitude") double latitude, @Field("pos") String pos,
                                           @Field("productId") String productId);


    /**
     * 活体认证结果
     */
    @FormUrlEncoded
    @POST("user/compareFaceV2")
    Observable<AuthFaceEntity> compareFaceV2(@Field("faceUrl") String faceUrl);

    /**
     * 介绍页面
     */
    @GET("common/showPage/{page}")
    Observable<H5ShowPageEntity> getH5ShowPage(@Path("page") int pageType);

    /**
     * 基本信息填写
     *
     * @param lifeTime         学历
     * @param marriage         婚姻
     * @param monthIncome      月收入
     * @param workTime         工作年限
     * @param position         职位
     * @param identity         身份
     * @param companyFixedTime 公司电话
     * @param companyAddress   公司地址
     * @param quarters         公司性质
     */
    @FormUrlEncoded
    @POST("user/authUserBaseV3")
    Observable<BaseResponseEntity> authUserBaseV3(@Field("education") String lifeTime, @Field("marriage") String marriage,
                                           @Field("monthIncome") String monthIncome, @Field("workYear") String workTime,
                                           @Field("workDuty") String position, @Field("profession") String identity,
                                           @Field("houseType") int houseType, @Field("dwellProvinceId") int provinceId,
                                           @Field("dwellProvinceName") String provinceName, @Field("dwellCityId") int cityId,
                                           @Field("dwellCityName") String cityName, @Field("dwellAddress") String permanentAddress,
                                           @Field("companyName") String companyName, @Field("companyTel") String companyFixedTime,
                                           @Field("companyAddress") String companyAddress, @Field("companyType") int quarters);


    /**
     * 大额资产信息填写
     *
     * @param credit        信贷及逾期
     * @param propertyItems 大额财产
     */
    @FormUrlEncoded
    @POST("user/authUserBaseV2")
    Observable<BaseResponseEntity> authUserBaseV2(@Field("loanAmount") String loanAmount, @Field("loanPeriod") String loanPeriod,
                                           @Field("loanPurpose") String loanPurpose, @Field("gps") String gps,
                                           @Field("monthIncome") String monthIncome, @Field("dwellProvinceId") int provinceId,
                                           @Field("dwellProvinceName") String provinceName, @Field("dwellCityId") int cityId,
                                           @Field("dwellCityName") String cityName, @Field("dwellAddress") String permanentAddress,
                                           @Field("credit") String credit, @Field("propertyItems") String propertyItems);


    /**
     * 上传联系人
     */
    @FormUrlEncoded
    @POST("rsa/user/authContactsV3")
    Observable<BaseResponseEntity> authContactsV3(@Field("contacts") String contactRealation, @Field("myHttpRequestType") int type);

    /**
     * 认证退出弹窗
     */
    @FormUrlEncoded
    @POST("user/quit/popup")
    Observable<AuthBackPopupEntity> authBackPopup(@Field("quitPosition") int quitPosition, @Field("supplementType") int supplementType);

    /**
     * 认证按钮提示
     */
    @FormUrlEncoded
    @POST("user/auth/btn-tip")
    Observable<BtnTipsEntity> btnTips(@Field("authPosition") int authPosition);

    /**
     * 是否允许认证流程申请
     */
    @GET("user/checkAllowAuthFlowApply")
    Observable<AuthChannelPersonInfoV2Entity> checkAllowAuthFlowApply();

    /**
     * 极速贷认证开关
     */
    @GET("user/checkAuthStepV2")
    Observable<AuthInfoEntity> checkAuthStepV2();

    /**
     * 认证开关是否打开V3
     */
    @GET("user/checkAuthStepV3")
    Observable<CheckAuthStepV3Entity> checkAuthStepV3();

    /**
     * 认证开关是否打开
     */
    @GET("user/checkAppShowAuthFields")
    Observable<IsShowAuthEntity> checkAppShowAuthFields();

    /**
     * 获取某一步的认证信息
     */
    @GET("user/getAuthInfoV2/{step}")
    Observable<AuthInfoEntity> getAuthInfoV2(@Path("step") int step);

    /**
     * 获取基础信息的配置
     */
    @GET("user/getAuthBaseData")
    Observable<AuthUserBaseEntity> getAuthBaseData();

    /**
     * 获取基础信息的配置
     */
    @GET("user/getAuthBaseData")
    Observable<AuthUserV2BaseEntity> getAuthBaseDataV2();

    /**
     * 查询资金流水
     *
     * @param pageNum  当前页码
     * @param pageSize 每页记录数
     */
    @GET("account/api/userAccountLog")
    Observable<UserAccountLogEntity> userAccountLog(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查询是否可申请提现
     */
    @GET("account/api/isWithdraw")
    Observable<IsWithdrawEntity> isWithdraw();

    /**
     * 查询极速贷系列状态
     */
    @GET("loan/appApplyAuditResult/{applyId}/1")
    Observable<ResultCallTitleEntity> appApplyAuditResult(@Path("applyId") String applyId);


    /**
     * 审批结果获取
     */
    @FormUrlEncoded
    @POST("product/api/auditShowPage")
    Observable<AuthV2ResultEntity> auditShowPage(@Field("id") String applyId);


    /**
     * 大额借款申请
     *
     * @param productId    满足的推荐贷款产品ID
     * @param gpsCityName  城市名字
     * @param loanAmount   贷款金额（单位：分）
     * @param loanPeriod   借款期限
     * @param loanPurpose  借款用途
     */
    @FormUrlEncoded
    @POST("loan/apiProductApply")
    Observable<BaseResponseEntity> apiProductApply(@Field("productId") String productId, @Field("gpsCityName") String gpsCityName, @Field("loanAmount") String loanAmount,
                                            @Field("loanPeriod") String loanPeriod, @Field("loanPurpose") String loanPurpose);

    /**
     * 极速贷-渠道人员填写字段详情
     *
     * @param productId   产品ID
     * @param gpsCityName 城市名字
     */
    @FormUrlEncoded
    @POST("product/api/apiProductApplyDetail")
    Observable<LargeLoanApplyEntity> goApiProductApply(@Field("productId") String productId, @Field("gpsCityName") String gpsCityName);

    /**
     * 审批结果页面列表查询
     */
    @FormUrlEncoded
    @POST("loan/auditShowPageV3")
    Observable<H5IncreaseUpEntity> auditShowPageV3(@Field("applyId") String applyId);


    /**
     * 大额借款申请产品详情
     *
     * @param productId 产品ID
     */
    @FormUrlEncoded
    @POST("product/api/apiProductApplyDetail")
    Observable<LargeLoanDetailEntity> apiProductApplyDetail(@Field("productId") String productId);

    /**
     * 申请授信
     *
     * @param loanAmount  贷款金额（单位：分）
     * @param loanPeriod  借款期限
     * @param loanPurpose 借款用途
     */
    @FormUrlEncoded
    @POST("loan/apply")
    Observable<BaseResponseEntity> apply(@Field("loanAmount") String loanAmount, @Field("loanPeriod") String loanPeriod,
                                  @Field("loanPurpose") String loanPurpose, @Field("gps") String gps);

    //=========额度提升 start==================
    /**
     * 进件后进入提额页
     */
    @FormUrlEncoded
    @POST("loan/increaseLoanRatio")
    Observable<IncreaseLoanEntity> increaseLoanRatio(@Field("empty") String empty);

    /**
     * 三极重新提交授信
     *
     * @param hasModifyApply 有没有修改loan apply
     * @param credit         信贷及逾期
     * @param jdIous         京东白条，单位(元)
     * @param gpsCityName    城市名字
     * @param cityId         城市Id
     */
    @FormUrlEncoded
    @POST("user/authLoanInfoV4")
    //读取时间
    @Headers({"CONNECT_TIMEOUT:3000000", "READ_TIMEOUT:3000000", "WRITE_TIMEOUT:3000000"})
    Observable<H5IncreaseLoanEntity> authLoanInfoV4(@Field("hasModifyApply") int hasModifyApply, @Field("credit") String credit,
                                             @Field("jdIous") String jdIous, @Field("gpsCityName") String gpsCityName, @Field("cityId") Integer cityId,
                                             @Field("socialSecurityType") String socialSecurityType, @Field("providentFundType") String providentFundType,
                                             @Field("houseType") String houseType, @Field("carType") String carType, @Field("businessInsurance") String businessInsurance,
                                             @Field("isBusinessOwners") String isBusinessOwners, @Field("loanRatio") int loanRatio, @Field("longitude") double loginLongitude,
                                             @Field("latitude") double latitude, @Field("pos") String position);
    //=========额度提升 end==================

    //=========审批结果 start==================
    /**
     * 用户跳出申请/鼓励用户提交的回调接口
     */
    @FormUrlEncoded
    @POST("index/api/loan/retry")
    Observable<AuthResultV2Entity> retryBtn(@Field("name") String name);
    //=========审批结果 end==================

    //=========授信接口 差异化 start==================

    /**
     * 获取系统配置视频信息
     */
    @GET("user/auth/supplement")
    Observable<AuthComplementEntity> supplement();

    /**
     * 四要素验证芝麻信用
     */
    @FormUrlEncoded
    @POST("user/finish/loan")
    Observable<AuthComplementLoanEntity> authComplementLoan(@Field("cityId") Integer cityId, @Field("cityName") String cityName,
                                                     @Field("longitude") double longitude, @Field("latitude") double latitude,
                                                     @Field("pos") String pos);

    /**
     * 芝麻信用回调
     */
    @GET("user/auth/supplement/quit/popup")
    Observable<AuthComplementLoanEntity> popupBack();

    /**
     * 授信
     *
     * @param loanAmount  贷款金额（单位：分）
     * @param loanPeriod  借款期限
     * @param loanPurpose 借款用途
     */
    @FormUrlEncoded
    @POST("rsa/user/authLoanInfoV3")
    //读取时间
    @Headers({"CONNECT_TIMEOUT:3000000", "READ_TIMEOUT:3000000", "WRITE_TIMEOUT:3000000"})
    Observable<LoanResultV2Entity> authLoanInfo(@Field("realName") String realName,
                                         @Field("idCard") String idCard,
                                         @Field("loanAmount") String loanAmount,
                                         @Field("loanPeriod") String loanPeriod,
                                         @Field("loanPurpose") String loanPurpose,
                                         @Field("socialSecurityType") String socialSecurityType,
                                         @Field("providentFundType") String providentFundType,
                                         @Field("houseType") String houseType,
                                         @Field("carType") String carType,
                                         @Field("credit") String credit,
                                         @Field("businessInsurance") String businessInsurance,
                                         @Field("isBusinessOwners") String isBusinessOwners,
                                         @Field("jdIous") String jdIous,
                                         @Field("gpsCityName") String gpsCityName,
                                         @Field("productId") String productId,
                                         @Field("myHttpRequestType") int requestType);

    /**
     * 授信
     *
     * @param loanAmount  贷款金额（单位：分）
     * @param loanPeriod  借款期限
     * @param loanPurpose 借款用途
     */
    @FormUrlEncoded
    @POST("user/authLoanInfoV5")
    Observable<LoanResultV5Entity> authLoanInfoV5(@Field("loanAmount") String loanAmount, @Field("loanPeriod") String loanPeriod,
                                           @Field("loanPurpose") String loanPurpose, @Field("socialSecurityType") String socialSecurityType,
                                           @Field("providentFundType") String providentFundType, @Field("houseType") String houseType,
                                           @Field("carType") String carType, @Field("credit") String credit,
                                           @Field("businessInsurance") String businessInsurance, @Field("isBusinessOwners") String isBusinessOwners,
                                           @Field("jdIous") String jdIous, @Field("gpsCityName") String gpsCityName, @Field("cityId") Integer cityId,
                                           @Field("longitude") double loginLongitude,
                                           @Field("latitude") double latitude, @Field("pos") String position, @Field("productId") String productId);

    /**
     * 授信
     *
     * @param credit        信贷及逾期
     * @param propertyItems 大额财产
     */
    @FormUrlEncoded
    @POST("rsa/user/saveUserAuth")
    Observable<BaseResponseEntity> saveUserAuth(@Field("credit") String credit, @Field("propertyItems") String propertyItems,
                                         @Field("realName") String realName,
                                         @Field("idCard") String idCard,
                                         @Field("idCardPositive") String idCardPositive,
                                         @Field("idCardNegative") String idCardNegative,
                                         @Field("idCardPeriod") String idCardPeriod,
                                         @Field("nativePlace") String nativePlace,
                                         @Field("nation") String nation,
                                         @Field("myHttpRequestType") int requestType);

    /**
     * 提交工作信息及联系人
     */
    @FormUrlEncoded
    @POST("rsa/user/authJobInfo")
    Observable<AuthContactsV2Entity> authJobInfo(@Field("job") String monthIncome, @Field("profession") String workTime,
                                          @Field("marriage") String position, @Field("education") String workPro,
                                          @Field("contacts") String maritalStatus,
                                          @Field("myHttpRequestType") int requestType);

    /**
     * 上传身份证图片
     */
    @Multipart
    @Headers(URL_COMMON)
    @POST("upload/ocrIdCardFace")
    Observable<OcrIdCardFaceEntity> ocrIdCardFace(@Part MultipartBody.Part part);

    /**
     * 上传身份证图片
     */
    @Multipart
    @Headers(URL_COMMON)
    @POST("upload/ocrIdCardBack")
    Observable<OcrIdCardBackEntity> ocrIdCardBack(@Part MultipartBody.Part part);


    /**
     * 上传文件
     */
    @Multipart
    @Headers(URL_COMMON)
    @POST("upload/uploadFile")
    Observable<UpdateImgEntity> uploadFile(@Part MultipartBody.Part part);

    /**
     * 身份证认证
     */
    @FormUrlEncoded
    @POST("rsa/user/V2/authIdCard")
    Observable<BaseResponseEntity> authIdCardRsa(@Field("realName") String realName,
                                          @Field("idCard") String idCard,
                                          @Field("idCardPositive") String idCardPositive,
                                          @Field("idCardNegative") String idCardNegative,
                                          @Field("idCardPeriod") String idCardPeriod,
                                          @Field("nativePlace") String nativePlace,
                                          @Field("nation") String nation,
                                          @Field("idCardIssue") String issue,
                                          @Field("myHttpRequestType") int requestType);


    /**
     * 获取关系
     */
    @GET("common/getContactRelationDict")
    Observable<ContactsEntity> getContactRelationDict();

    //=========授信接口 差异化 end==================

    //=========查询结果页详情接口 start==================
    /**
     * 审批结果页面列表查询 （新版）
     */
    @GET("index/api/obtainAuditResultInfo")
    Observable<ReviewResultEntity> obtainAuditResultInfo();

    /**
     * 查询账户信息
     */
    @GET("account/api/obtainAccountInfo")
    Observable<BillEntity> getBillData();

    /**
     * 获取推荐列表
     *
     * @param loanAmountSort  金额排序
     * @param loanPeriodSort  时长排序
     * @param loanRateSort    利率排序
     * @param loanCountSort   通过数量排序
     * @param pageNum         当前页码
     * @param pageSize        每页记录数
     */
    @FormUrlEncoded
    @POST("product/api/obtainProductInfo")
    Observable<RecommendEntity> getRecommendData(@Field("loanAmountSort") Integer loanAmountSort, @Field("loanPeriodSort") Integer loanPeriodSort,
                                          @Field("loanRateSort") Integer loanRateSort, @Field("loanCountSort") Integer loanCountSort,
                                          @Field("pageNum") Integer pageNum, @Field("pageSize") Integer pageSize);

    /**
     * 获取推荐列表
     * 用户跳出申请的时候进行推荐
     */
    @GET("product/api/obtainBackPageInfo")
    Observable<BackRecommendEntity> getBackRecommendData();

    //=========查询结果页详情接口 end==================

    /**
     * 产品推荐的服务接口
     */
    @FormUrlEncoded
    @POST("product/api/apiObtainProductList")
    Observable<LoanProductEntity> apiObtainProductList(@Field("gpsCityName") String gpsCityName, @Field("cityId") String cityId,
                                                @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 大额快贷习惯配置
     */
    @GET("user/loanAuthTypeV2")
    Observable<AuthV2EnumEntity> authV2Enums();

    /**
     * 结果页隐私协议
     */
    @FormUrlEncoded
    @POST("loan/prh/content/get")
    Observable<PrhEntity> getPrh(@Field("nullData") String nullData);

    /**
     * 获取实名信息
     */
    @GET("user/real-name")
    Observable<RealNameEntity> getRealName();


    //=========天气接口 start==================
    /**
     * 根据名称查询百度天气的地址id
     */
    @FormUrlEncoded
    @POST("/regions/weather/district")
    Observable<BaiduDistrictIdEntity> getDistrictId(@Field("province") String province,@Field("city") String city);

    /**
     * 获取当前天气
     */
    @GET("https://api.map.baidu.com/weather/v1/")
    Observable<BaiduWeatherEntity> getWeather (@Query("district_id") String district_id, @Query("data_type") String data_type, @Query("ak") String ak, @Query("mcode") String mcode);
    //=========天气接口 end==================

}
