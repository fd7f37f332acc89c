/*
 * Routes a click on promoted content to its destination. Types 1 and 2 both record a load for the
 * product and open the URL in the H5 page. Type 3 chooses a native screen by jumpType, and other
 * types do nothing.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.content.Intent;

import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.auth.AuthManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.JumpEvent;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;

import org.greenrobot.eventbus.EventBus;

public class ClickJumpUtils {

    /**
     * Shorthand that fixes loadType at 2, the value Constant.LoadType calls START_APP_EVERY_TIME.
     */
    public static void jump(Context context,int type, int jumpType, String url, String productId, int showPage){
        jump(context,type,jumpType, url, productId, showPage, 2);
    }

    private static void jumpAppNativePage(Context context,int jumpType, String url, String productId, int showPage,int loadType){
        switch (jumpType){
            // jumpType 1 and 4 cast context to BaseActivity, so any other Context throws
            // ClassCastException there.
            case 1://查询认证状态并跳转
                AuthManager.getInstance().queryAuthAndGoto((BaseActivity)context);
                break;
            case 2:

                break;
            // The event is posted before MainActivity is started, so only a subscriber that is
            // already registered receives it.
            case 3://跳转V2借款页
                EventBus.getDefault().post(new JumpEvent(1));
                context.startActivity(new Intent(context,MainActivity.class));
                break;
            case 4://跳转H5链接
                ((BaseActivity)context).getViewModel().getCommHttpRequest().addLoadRecord(productId,loadType);
                WebUtils.toH5Activity(new WebBuilder().setContext(context).setUrl(url).setProductId(productId).setShowPage(showPage).create());
                break;
            default:

                break;
        }
    }


    public static void jump(Context context,int type, int jumpType, String url, String productId, int showPage,int loadType){
        switch (type){
            // Context must be a BaseActivity. The load record is sent before the launch, even when
            // toH5Activity then returns early on an empty URL.
            case 1:
                ((BaseActivity)context).getViewModel().getCommHttpRequest().addLoadRecord(productId,loadType);
                WebUtils.toH5Activity(new WebBuilder().setContext(context).setUrl(url).setProductId(productId).setShowPage(showPage).create());

                break;

            case 2://H5链接跳转
                ((BaseActivity)context).getViewModel().getCommHttpRequest().addLoadRecord(productId,loadType);
                WebUtils.toH5Activity(new WebBuilder().setContext(context).setUrl(url).setProductId(productId).setShowPage(showPage).create());
                break;
            case 3://APP原生页跳转
                jumpAppNativePage(context,jumpType,url,productId,showPage,loadType);
                break;
            default:
                break;
        }
    }
}
