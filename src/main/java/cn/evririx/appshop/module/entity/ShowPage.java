/*
 * Groups int codes that name target pages or actions, so other code can compare a page number
 * against named constants instead of raw numbers. Values run from 1 to 14 and then jump to 18; 15
 * to 17 are not defined here, so a switch over these constants has no case for them.
 */
package cn.evririx.appshop.module.entity;

public class ShowPage {
    //首页
    public static final int HOME = 1;
    //批款页面
    public static final int LIST = 2;
    //n8弹窗页面
    public static final int DIALOG_BACK = 3;
    //提示结果页面
    public static final int RESULT = 4;
    //h5 html
    public static final int H5 = 5;
    //我
    public static final int ME = 6;
    //back
    public static final int BACK = 7;
    //仅跳转不提示
    public static final int JUST_JUMP = 8;
    //可再借
    public static final int HOME_RE_LOAN = 9;
    //增额失败
    public static final int H5_INCREASE_LOAN_RESULT = 10;
    //审核中
    public static final int REVIEWING_RESULT = 11;
    //审核未通过
    public static final int REVIEW_FAILED_RESULT = 12;
    //能否复借
    public static final int RELOAN_ABLE_RESULT = 13;
    //增额
    public static final int H5_INCREASE_LOAN = 14;
    //跳转提现卡
    public static final int WITHDRAW_CARD = 18;
}
