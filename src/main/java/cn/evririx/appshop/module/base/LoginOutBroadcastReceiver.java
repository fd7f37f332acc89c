/*
 * On each broadcast, passes the receiving context's class to AppManger.finishOtherActivity, logs
 * the context, and then asks AutoLoginManager to go to login with false, always in that order.
 */
package cn.evririx.appshop.module.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.utils.MyLog;

import com.base.core.manager.AppManger;

public class LoginOutBroadcastReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppManger.getInstance().finishOtherActivity(context.getClass());
        MyLog.iModule("LoginOutBroadcastReceiver "+context);
        AutoLoginManager.getInstance().gotoLogin(context,false);
    }
}
