/*
 * Numeric and string codes grouped by the feature that uses them. Each nested class is its own
 * code space, so one screen has different numbers per group: ME is 4 in ShowPageV2, 3 in
 * H5ShowPageType and 6 in RandomShowPage.
 */
package cn.evririx.appshop.utils;

public class Constant {

    public static class ShowPageV2{

        public final static int HOME = 1;
        public final static int LOAN = 2;
        public final static int WITHDRAW_CARD = 3;
        public final static int ME = 4;
    }

    public static class H5ShowPageType{
        public final static int HOME = 1;//首页跳转
        public final static int REVIEW_RESULT = 2;
        public final static int ME = 3;
    }

    public static class RandomShowPage{
        public final static int HOME = 1;//首页
        public final static int LOAN = 2;//借款
        public final static int ME = 6;
        public final static int LARGE_LOAN = 7;//大额产品
    }

    public static class LoginScene{
        public static final String MOBILE_VERIFY_LOGIN = "MOBILE_VERIFY_LOGIN";
        public static final String PASSWORD_SIMPLE_LOGIN = "PASSWORD_SIMPLE_LOGIN";
        public static final String REGISTER = "REGISTER";
        public static final String MOBILE_LOGIN = "MOBILE_LOGIN";
        public static final String PASSWORD_LOGIN = "PASSWORD_LOGIN";
    }

    public static class HandlerCountdownConstant{

        public static final int MSG_WHAT = 1;
        public static final long delayTime = 1000L;
    }

    /**
     * These values reach addLoadRecord as the loadType argument of ClickJumpUtils.jump; the
     * shorter jump overload always sends 2.
     */
    public static class LoadType{
        public static final int HOME_RE_LOAD = 1;
        public static final int START_APP_EVERY_TIME = 2;
        public static final int START_APP_EVERY_DAY = 3;
    }

    public static final int roundedCorners = 12;
}
