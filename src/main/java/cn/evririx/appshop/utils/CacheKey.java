/*
 * Key names for the values CacheUtils keeps in SharedPreferences. The string values are what is
 * stored on disk, so changing one makes earlier data under it unreachable.
 */
package cn.evririx.appshop.utils;

public class CacheKey {

    /**
     * A key has no type of its own: read it with the same getXxxData type it was written with,
     * because SharedPreferences throws ClassCastException on a mismatch.
     */
    public static final String AUTHORIZATION = "Authorization";

    public static final String UUID = "uuid";

    public static final String USERNAME = "username";

    public static final String USERID = "userId";

    public static final String DEVICE_OA_ID = "device_oa_id";

    public static final String USER_AVATAR = "user_avatar";  //用户头像

    public static final String LOCATION_CITY_RESULT = "location_city_result";  // 定位后的城市信息

    public static final String AGREE_AGREEMENT_TIME = "agree_agreement_time";


    //获取验证码的已请求次数
    public static final String GET_CODE_CURRENT_COUNT = "get_code_current_count";

    //选择的城市id
    public static final String CHOOSE_CITY_ID = "choose_city_id";

    //首页gps 城市名称
    public static final String GPS_CITY_NAME = "gps_city_name";

    //推送token
    public static final String PUSH_TOKEN = "push_token";

    public static final String LOGIN_USER_TYPE = "login_user_type";

    public static final String AGREEMENT_DIALOG_SHOW_CLICK = "agreement_dialog_show_click";

    public static final String OPERATE_LAST_SHOW_DAY = "operate_last_show_day";

    public static final String IS_TRIGGER_LOGOUT = "is_trigger_logout";


    //是否推荐Open
    public static final String IS_RECOMMEND_OPEN = "is_recommend_open";
}
