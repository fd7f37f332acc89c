/*
 * Keeps login state in CacheUtils under fixed keys. A non-empty Authorization token marks the user
 * as logged in, and login_user_type tells new users from returning ones. is_trigger_logout makes
 * logout run only once until the next cacheLoginInfo.
 */
package cn.evririx.appshop.module.user;

import android.content.Intent;
import android.text.TextUtils;

import cn.evririx.appshop.module.entity.LoginMobileEntity;
import cn.evririx.appshop.utils.CacheUtils;

import com.base.core.manager.AppManger;

//用户中心
public class UserCenter {

    private static UserCenter instance;

    private UserCenter() {
    }

    /**
     * Created lazily on the first call.
     */
    public static UserCenter getInstance() {
        if (instance == null) {
            instance = new UserCenter();
        }
        return instance;
    }

    //设置旧用户
    public void setOldUser() {
        CacheUtils.cacheIntData("login_user_type", 2);
    }

    //是否新用户
    public boolean isNewUser() {
        // A missing value reads as 2, so only a stored 1 counts as a new user; setOldUser writes
        // 2.
        return CacheUtils.getIntData("login_user_type", 2) == 1;
    }

    //是否已经登录
    public boolean isLogin() {
        return !TextUtils.isEmpty(CacheUtils.getStringData("Authorization", ""));
    }

    //缓存登录信息
    public void cacheLoginInfo(LoginMobileEntity loginMobileEntity) {
        // Clearing this flag re-arms logout for the new session.
        CacheUtils.cacheBooleanData("is_trigger_logout", false);
        CacheUtils.cacheStringData("Authorization", loginMobileEntity.getData().getToken());
        CacheUtils.cacheIntData("login_user_type", loginMobileEntity.getData().getUserType());
    }

    //缓存用户手机号
    public void cacheUserMobile(String mobile) {
        CacheUtils.cacheStringData("username", mobile);
    }

    //获取用户名（缓存的手机号）
    public String getUserName() {
        return CacheUtils.getStringData("username", "");
    }

    //获取用户头像
    public String getUserAvatar() {
        return CacheUtils.getStringData("user_avatar", "");
    }

    //退出登录
    public void logout() {
        // Any logout call after the first returns here until cacheLoginInfo clears the flag.
        if (CacheUtils.getBooleanData("is_trigger_logout", false)){
            return;
        }
        CacheUtils.cacheBooleanData("is_trigger_logout", true);
        CacheUtils.removeData("Authorization");
        CacheUtils.removeData("login_user_type");
        CacheUtils.removeData("push_token");
        CacheUtils.removeData("gps_city_name");
        CacheUtils.removeData("choose_city_id");
        Intent mIntent = new Intent("com.gesoft.admin.loginout");
        // The logout broadcast is sent through the activity that AppManger reports as current.
        AppManger.getInstance().currentActivity().sendBroadcast(mIntent);
    }

}
