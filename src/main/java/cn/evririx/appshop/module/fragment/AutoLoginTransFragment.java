/*
 * Runs a two-request one-tap login chain. initMobile sends the YDToken and access code to the
 * server, and when the server reports a usable mobile number, autoLogin logs in with that number.
 * Both requests run on the io scheduler, deliver their results to the main thread, and are
 * disposed at DESTROY, so results that arrive after onDestroy are dropped. Every failure in the
 * first step closes the AutoLoginManager activity and sends the user to another login method. A
 * failure in the second step only shows a toast. On success the login info is cached, all
 * activities are finished and MainActivity is opened.
 */
package cn.evririx.appshop.module.fragment;

import android.os.Bundle;
import android.view.View;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.base.BaseFragment30;
import cn.evririx.appshop.module.entity.InitMobileEntity;
import cn.evririx.appshop.module.entity.LoginMobileEntity;
import cn.evririx.appshop.module.event.AutoLoginTokenEvent;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;

import com.base.core.manager.AppManger;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一键登录中转页
 */
public class AutoLoginTransFragment extends BaseFragment30 {

    /**
     * 初始化一键登录
     */
    public void initMobile(final AutoLoginTokenEvent event) {
        // The order matters here. subscribeOn moves the network call onto an io thread, and
        // observeOn brings the callbacks back to the main thread, where the toasts and navigation
        // run.
        NetManager.getNetService().initMobile(event.getYDToken(), event.getAccessCode(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<InitMobileEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String errorCode, String errorMsg, Object o) {
                        // Error code "1015" gets an extra perfectMobileNoPermission call first.
                        // Every failure then shows the message, closes the AutoLoginManager
                        // activity and falls back to another login method.
                        if (errorCode.equals("1015")) {
                            AutoLoginManager.getInstance().perfectMobileNoPermission(getActivity(), false, null);
                        }
                        MyToast.makeText(errorMsg);
                        AutoLoginManager.getInstance().quitActivity();
                        //使用其他登录方式
                        AutoLoginManager.getInstance().gotoOtherLogin(getActivity());
                    }

                    @Override
                    public void onSuccess(InitMobileEntity entity) {
                        InitMobileEntity.InitMobileData data = entity.getData();
                        // A null data block and a hasLoadMobile value of 2 both count as failure
                        // and take the same fallback as onFail, but with a fixed message. Any
                        // other hasLoadMobile value moves on to autoLogin.
                        if (data == null || data.getHasLoadMobile() == 2) {
                            MyToast.makeText("自动登录失败，请使用其他方式登录");
                            AutoLoginManager.getInstance().perfectMobileNoPermission(getActivity(), false, null);
                            AutoLoginManager.getInstance().quitActivity();
                            //使用其他登录方式
                            AutoLoginManager.getInstance().gotoOtherLogin(getActivity());
                            return;
                        }
                        autoLogin(data);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MyLog.iModule("AutoLoginTransFragment onCreate");
        super.onCreate(savedInstanceState);

    }


    //一键登录
    private void autoLogin(InitMobileEntity.InitMobileData data) {
        // Second step: logs in with the mobile number from the initMobile response, using the
        // "MOBILE_LOGIN" type string and an empty third argument.
        NetManager.getNetService().mobileLogin("MOBILE_LOGIN", data.getMobile(), "", 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<LoginMobileEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String errorCode, String errorMsg, Object o) {
                        // Unlike initMobile, a failure here only shows the message. The activity
                        // stays open and no fallback login is opened.
                        MyToast.makeText(errorMsg);
                    }

                    @Override
                    public void onSuccess(LoginMobileEntity entity) {
                        // The login info is cached before any screen is closed or opened, so it is
                        // stored before the activity stack is torn down.
                        UserCenter.getInstance().cacheLoginInfo(entity);
                        AutoLoginManager.getInstance().quitActivity();
                        // Every activity tracked by AppManger is finished before MainActivity is
                        // started, so the login screens are not left behind it.
                        AppManger.getInstance().finishAllActivity();
                        gotoActivity(MainActivity.class);
                        AutoLoginManager.getInstance().perfectMobileNoPermission(getActivity(), false, null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        MyLog.iModule("AutoLoginTransFragment onDestroy");
        super.onDestroy();
    }

    @Override
    public int getLayoutResource() {
        // A layout id of 0 names no layout; this fragment's work is the request chain, not a view.
        return 0;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onPause() {
        MyLog.iModule("AutoLoginTransFragment onPause");
        super.onPause();
    }
}
