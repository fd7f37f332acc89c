/*
 * Holds one pending VIEW intent and turns its pageName query parameter into in-app navigation.
 * setWebIntent stores the intent, and a later dealWithIntent call checks it, clears it and hands
 * the name to go2NativePage. go2NativePage either posts a JumpEvent with a MainActivity tab index
 * or launches an activity by class name.
 */
package cn.evririx.appshop.module.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.entity.JumpEvent;

import org.greenrobot.eventbus.EventBus;

public class WebIntentManager {

    private Intent mWebIntent;

    private WebIntentManager(){}

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class loading
     * guarantees there is only one.
     */
    public static class Handle{
        private static final WebIntentManager instance = new WebIntentManager();

        private Handle(){}
    }

    public static WebIntentManager getInstance(){
        return Handle.instance;
    }

    public void dealWithIntent(Context context){
        if(mWebIntent == null)  return;
        if(!Intent.ACTION_VIEW.equals(mWebIntent.getAction())) return;

        Uri data = mWebIntent.getData();
        if(data == null) return;

        //pageName 是web里面的参数名称，不可更改 否则。无法解析 ！
        String pageName = data.getQueryParameter("pageName");
        if(TextUtils.isEmpty(pageName)) return;

        // Cleared only after every check passes, so the same link is handled once; an intent that
        // fails a check stays stored.
        mWebIntent = null;

        go2NativePage(context,pageName);
    }

    public void go2NativePage(Context context, String pageName){

        if(context == null || TextUtils.isEmpty(pageName)) return;

        // Only homeV2Fragment starts MainActivity before posting; the other three only post their
        // tab index, for example LoanFragment posts JumpEvent(1), which reaches only subscribers
        // already registered.
        switch (pageName){
            case "homeV2Fragment":
                context.startActivity(new Intent(context, MainActivity.class));
                EventBus.getDefault().post(new JumpEvent(0));
                break;
            case "LoanFragment":
                EventBus.getDefault().post(new JumpEvent(1));
                break;
            case "LargeLoanFragment":
                EventBus.getDefault().post(new JumpEvent(2));
                break;
            case "MeV2Fragment":
                EventBus.getDefault().post(new JumpEvent(3));
                break;
            // Any other name is taken as an activity class name in this app's package; a failed
            // start is caught and printed.
            default:
                try {
                    Intent mIntent = new Intent();
                    mIntent.setClassName(context,pageName);
                    context.startActivity(mIntent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setWebIntent(Intent mWebIntent) {
        this.mWebIntent = mWebIntent;
    }
}
