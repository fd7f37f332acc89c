/*
 * Integer codes for agreement and information documents. The numbers have gaps (5 and 7 are
 * absent), so they work as identifiers, not as array indexes. 6 and 2 are also the pageType values
 * in the privacy and service agreement URLs in WebConstants.
 */
package cn.evririx.appshop.utils;

public class ContentType {

    public static final int PRIVACY_POLICY = 1;     //隐私政策
    public static final int REGISTRATION = 2;       //注册服务协议
    public static final int ABOUT = 3;              //关于我们
    public static final int PERSONAL_CREDIT = 4;    //个人信息授权书
    public static final int NEW_PRIVACY_POLICY = 6; //新隐私政策
    public static final int THIRD_POLICY = 8;       //第三方隐私政策
    public static final int THIRD_USER_SHARE_POLICY = 9;    //第三方用户个人信息共享政策
    public static final int LOAN_AGREEMENT = 10;            //借款协议
    public static final int FACE_AGREEMENT = 11;            //面部识别服务授权书
    public static final int PERSON_INFO_GET_AGREEMENT = 12; //个人信息主体分享权益风险说明
    public static final int AUTH_USE_PERSONAL_INFO = 13;    //授权使用个人信息
    public static final int DISCLAIMER_AGREEMENT = 14;      //免责声明


}
