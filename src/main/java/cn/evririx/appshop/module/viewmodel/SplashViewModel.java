/*
 * Decides where the splash screen goes. initData checks whether the privacy agreement was
 * accepted: if not, it posts gotoSplashAgreement; otherwise it stores the launch intent and checks
 * the app version. Unless the version response is posted for the screen to handle, gotoMain
 * follows and tries quick login when no user is logged in. jumpToPage then posts autoLogin, or
 * queries an ad and opens the ad or main screen before finishing the splash. Results reach the
 * screen through LiveData fields or through gotoActivity and finish.
 */
package cn.evririx.appshop.module.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.AdActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.entity.AdEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.VersionUpdateEntity;
import cn.evririx.appshop.module.inte.OnAdDataCallBack;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.module.user.AutoLoginListener;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.utils.AppUtils;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.NetUtils;
import cn.evririx.appshop.utils.ViewUtils;

import com.netease.nis.quicklogin.QuickLogin;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashViewModel extends BaseViewModel {


    /**
     * Posted when forceUpdateFlag is anything but 3; in that case queryVersion does not call
     * gotoMain, leaving the next step to the screen.
     */
    public MutableLiveData<VersionUpdateEntity.VersionUpdateData> mVersionUpdateData = new MutableLiveData<>();

    /**
     * Posted true when no user is logged in by the time jumpToPage runs.
     */
    public MutableLiveData<Boolean> autoLogin = new MutableLiveData<>();

    public MutableLiveData<Boolean> openNotify = new MutableLiveData<>();

    /**
     * Posted true when the agreement flag is not cached as accepted.
     */
    public MutableLiveData<Boolean> gotoSplashAgreement = new MutableLiveData<>();

    public void initData(Intent intent) {
        String agreementShowLog = "agreement_dialog_show_click";
        // A missing flag reads as false, so a first launch takes the agreement path. The code
        // counter below is reset to 0 on every call, whichever path follows.
        boolean isShowAgreementDialog = CacheUtils.getBooleanData(agreementShowLog, false);
        // 重置验证码获取次数
        CacheUtils.cacheLongData("get_code_current_count", 0L);
        if (isShowAgreementDialog) { //如果该用户隐私政策弹窗已经确认过
           /*
           web跳转处理
            */
            WebIntentManager.getInstance().setWebIntent(intent);
            // 请求版本信息
            queryVersion();

        } else {
            // postValue posts from any thread, unlike setValue, which the callbacks here avoid.
            gotoSplashAgreement.postValue(true);
        }
    }

    /**
     * 检测跟新
     */
    public void queryVersion() {
        NetManager
                .getNetService()
                .getAppVersion(AppUtils.getVersionName(MyApplication.getInstants()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<VersionUpdateEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(VersionUpdateEntity versionUpdate) {
                        VersionUpdateEntity.VersionUpdateData data = versionUpdate.getData();
                        // With flag 3, the update data is not posted. The gray setting is stored
                        // globally, true only when isGray is 1, and navigation continues at once.
                        if (3 == data.getForceUpdateFlag()) {
                            ViewUtils.isGray = data.getIsGray() == 1;
                            gotoMain();
                        } else {
                            mVersionUpdateData.postValue(data);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg, Object content) {
                        MyToast.makeText(msg);
                        // A failed version check still goes on to gotoMain after the toast.
                        gotoMain();
                    }
                });
    }

    /**
     * 跳转main
     */
    public void gotoMain() {

        //如果用户信息还在
        if (UserCenter.getInstance().isLogin()) {

            jumpToPage();
        } else {
            //进行登录判断
            AutoLoginManager.getInstance().perfectMobileNoPermission(null, false, new AutoLoginListener() {
                // Both token callbacks are empty. Only the two mobile-number callbacks, on success
                // or on error, continue to jumpToPage.
                @Override
                public void onGetTokenSuccess(QuickLogin quickLogin, String code, String msg) {

                }

                @Override
                public void onGetTokenError(QuickLogin quickLogin, String code, String msg) {
                }

                @Override
                public void onGetMobileNumberError(QuickLogin quickLogin, String code, String msg) {
                    jumpToPage();
                }

                @Override
                public void onGetMobileNumberSuccess(QuickLogin quickLogin, String code, String msg) {
                    jumpToPage();
                }
            });

        }

    }

    /**
     * Checks login again after the quick-login step. If still logged out it posts autoLogin; if
     * logged in it queries an ad.
     */
    private void jumpToPage() {
        if (!UserCenter.getInstance().isLogin()) {//本地无缓存，先登录
            autoLogin.postValue(true);
        } else {
            //有广告，先跳广告，在首页
            queryAd(new OnAdDataCallBack() {
                @Override
                public void onSuccess(HomeV2Entity.BannerCard adEntity) {
                    // The banner is passed to AdActivity under ad_data, and the splash finishes.
                    gotoActivity(AdActivity.class, "ad_data", adEntity);
                    finish();
                }

                @Override
                public void onFailed(String code) {
                    // Code "401" stops navigation: neither screen opens and the splash is not
                    // finished. Any other failure opens MainActivity. queryAd also reports "401"
                    // when offline, so an offline launch stays on this screen.
                    if (!"401".equals(code)) {
                        gotoActivity(MainActivity.class);
                        finish();
                    }
                }
            });
        }
    }

    private void queryAd(OnAdDataCallBack callBack) {
        if (!NetUtils.isNetConnected()) {
            callBack.onFailed("401");
            return;
        }
        // City name and chosen id are read from disk; a null id is sent as an empty string.
        String gpsCityByDisk = LocationManager.getInstance().getGpsCityByDisk();
        Integer chooseInt = LocationManager.getInstance().getChooseCityIdByDisk();

        NetManager
                .getNetService()
                .advertising(gpsCityByDisk, chooseInt == null ? "" : chooseInt + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AdEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(AdEntity adEntity) {
                        HomeV2Entity.BannerCard data = adEntity.getData();
                        // A successful response with no banner is reported as a failure carrying
                        // the response's own code, so jumpToPage opens MainActivity unless that
                        // code is "401".
                        if (data == null) {
                            callBack.onFailed(adEntity.code);
                        } else {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg, Object businessData) {
                        MyToast.makeText(msg);
                        // Network or server failures pass their code through, so a "401" here also
                        // stops navigation.
                        callBack.onFailed(code);
                    }
                });
    }


}
