/*
 * Sends the user through the authentication and loan-application screens according to the auth
 * step the server reports, using one process-wide instance. queryAuthAndGoto fetches the step and
 * either opens the matching native page or starts the H5 path. That path resolves a city through
 * location or manual choice and shows the H5 auth dialog, whose button submits the loan request.
 * It then shows an agreement dialog and finally opens the returned web page or pushes the
 * application and opens the result page. Each request runs on the IO scheduler, delivers on the
 * main thread and is bound to the calling activity's destroy event.
 */
package cn.evririx.appshop.module.auth;

import android.text.TextUtils;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.AuthChannel1FaceActivity;
import cn.evririx.appshop.module.activity.AuthChannel1IDCardActivity;
import cn.evririx.appshop.module.activity.AuthChannel1PersonInfoActivity;
import cn.evririx.appshop.module.activity.AuthChannel2MainActivity;
import cn.evririx.appshop.module.activity.AuthChannelPersonInfoV5Activity;
import cn.evririx.appshop.module.activity.AuthComplementMainActivity;
import cn.evririx.appshop.module.activity.LargeLoanResultActivity;
import cn.evririx.appshop.module.activity.MainActivity;
import cn.evririx.appshop.module.activity.ResultCallActivity;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.AuthComplementEntity;
import cn.evririx.appshop.module.entity.CheckAuthStepV3Entity;
import cn.evririx.appshop.module.entity.GpsEntity;
import cn.evririx.appshop.module.entity.H5IncreaseLoanEntity;
import cn.evririx.appshop.module.entity.PushApplyEntity;
import cn.evririx.appshop.module.event.RefreshHomeEvent;
import cn.evririx.appshop.module.inte.PushApplyCallback;
import cn.evririx.appshop.module.location.CityChooseResult;
import cn.evririx.appshop.module.location.LocationDialogUtils;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.module.location.OnCitySelectListener;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog;
import cn.evririx.appshop.widget.dialog.H5AuthDialog;
import cn.evririx.appshop.widget.dialog.MoreAgreementDialog;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 认证状态管理
 */
public class AuthManager {

    /**
     * Private, so the only instance is the one SingleHolder creates.
     */
    private AuthManager() {
    }

    //认证状态
    private AuthComplementEntity.AuthComplementData authStatus;
    //大额贷产品ID
    private String mLargeLoanProductId;
    //H5认证弹窗
    private H5AuthDialog h5AuthDialog;

    /**
     * The holder class is initialised on the first call, which creates the instance lazily and
     * thread-safely under the JVM's class initialisation rules.
     */
    public static AuthManager getInstance() {
        return SingleHolder.instance;
    }

    public static class SingleHolder {
        private static final AuthManager instance = new AuthManager();

        private SingleHolder() {
        }
    }

    /**
     * 根据状态跳转不同页面
     *
     * @param state 状态：1、2跳转结果页，3跳转待补充页面，4跳转大额贷结果页
     */
    public void loanResultGoTo(BaseActivity<?, ?> activity, int state, String applyId) {
        // Only states 1 to 4 act, and any other value leaves the user on the current page. States
        // 1 and 2 both open the result page and differ only in the flag passed: false for 1, true
        // for 2.
        if (state == 1) {
            ResultCallActivity.startActivity(activity, false, applyId);
        } else if (state == 2) {
            ResultCallActivity.startActivity(activity, true, applyId);
        } else if (state == 3) {
            activity.gotoActivity(AuthComplementMainActivity.class);
        } else if (state == 4) {
            activity.gotoActivity(LargeLoanResultActivity.class);
        }
    }

    /**
     * 认证状态查询并根据认证状态跳转到指定页面
     *
     * @param activity 当前页面
     */
    public void queryAuthAndGoto(BaseActivity<?, ?> activity) {
        // Passing null clears any product id stored by an earlier large-loan call.
        queryAuthAndGoto(activity, null);
    }

    /**
     * 认证状态查询并根据认证状态跳转到指定页面
     *
     * @param activity  当前页面
     * @param productId 大额申请页面传productId，否则传null
     */
    public void queryAuthAndGoto(BaseActivity<?, ?> activity, String productId) {
        // Stored before the request, so getLargeLoanProductId reflects the latest call even while
        // the request is pending or after it fails.
        this.mLargeLoanProductId = productId;
        // The loading dialog shown here is handed to HttpSubscriber below.
        activity.showLoading();
        // The call runs on an IO thread and the callbacks on the main thread, so they can start
        // activities. The subscription ends when the activity is destroyed.
        NetManager.getNetService().checkAuthStepV3()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<CheckAuthStepV3Entity>(activity.getLoadingDialog()) {
                    @Override
                    public void onFail(String fail_code, String msg, Object extraData) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(CheckAuthStepV3Entity model) {
                        CheckAuthStepV3Entity.CheckAuthStepV3Data data = model.getData();
                        int channelAuthType = data.getChannelAuthType();
                        int authStep = data.getAuthStep();

                        // The H5 path needs all three conditions. For example, channel 2 at step 1
                        // with no H5 info falls through to AuthChannel2MainActivity instead.
                        if (data.getH5AuthInfo() != null && channelAuthType == 2 && authStep == 1) {  //H5认证
                            gotoH5Auth(activity, data.getH5AuthInfo());
                            return;
                        }

                        // Steps not listed for a channel start no page, and neither do channel
                        // types other than 1 or 2. For channel 2 that includes steps 3 and 6.
                        if (channelAuthType == 1) { //认证渠道1

                            if (authStep == 1) {  //去认证页身份证页面
                                activity.gotoActivity(AuthChannel1IDCardActivity.class, "is_complement", false);
                            } else if (authStep == 2) {   //人脸识别认证页面
                                activity.gotoActivity(AuthChannel1FaceActivity.class, "is_complement", false);
                            } else if (authStep == 3) {   //去认证页个人信息页面
                                activity.gotoActivity(AuthChannel1PersonInfoActivity.class);
                            } else if (authStep == 4) {   //待补充/待完善页面
                                activity.gotoActivity(AuthComplementMainActivity.class);
                            } else if (authStep == 5) {   //认证完成页面
                                activity.gotoActivity(MainActivity.class);
                            } else if (authStep == 6) {   //走到个人信息首页
                                activity.gotoActivity(AuthChannelPersonInfoV5Activity.class);
                            }

                        } else if (channelAuthType == 2) {  //认证渠道2

                            if (authStep == 1) {  //走到个人信息填写页面
                                AuthChannel2MainActivity.launchActivity(activity);
                            } else if (authStep == 2) { //走到人脸识别页
                                // Channel 2 reuses the channel 1 face page with the same
                                // is_complement false extra.
                                activity.gotoActivity(AuthChannel1FaceActivity.class, "is_complement", false);
                            } else if (authStep == 4) {   //待补充/待完善页面
                                activity.gotoActivity(AuthComplementMainActivity.class);
                            } else if (authStep == 5) {   //认证完成页面
                                activity.gotoActivity(MainActivity.class);
                            }

                        }
                    }
                });
    }

    /**
     * H5认证
     *
     * @param activity  当前页面
     * @param h5AuthInfo H5认证信息
     */
    private void gotoH5Auth(BaseActivity<?, ?> activity, CheckAuthStepV3Entity.H5AuthInfo h5AuthInfo) {
        // The callback chooses between showing the dialog now and falling back to the city
        // chooser. Only the city field of the fix is checked.
        LocationManager.getInstance().getClient(activity, gpsData -> {
            if (!TextUtils.isEmpty(gpsData.getCity())) { //定位成功直接拉弹窗
                showH5AuthDialog(activity, h5AuthInfo);
            } else { //没开定位或定位失败走定位流程
                LocationDialogUtils.getInstance().showCityChooseDialog(activity, new OnCitySelectListener() {
                    @Override
                    public void onLocationPermissionGet(CityChooseBottomDialog dialog) {
                        // Once permission is granted the fix is retried. On failure the chooser
                        // stays open, so the user can still pick a city by hand.
                        LocationManager.getInstance().getClient(activity, gpsData -> {
                            if (TextUtils.isEmpty(gpsData.getCity())) { //定位失败
                                MyToast.makeText("获取定位失败，请手动选择");
                            } else { //定位成功
                                MyToast.makeText("获取定位成功");
                                dialog.dismiss();       //关闭地址选择弹窗
                                showH5AuthDialog(activity, h5AuthInfo);
                            }
                        });
                    }
                    @Override
                    public void onSelect(CityChooseResult result) { //定位失败手动选择城市
                        // submitH5Loan later reads the city and coordinates from LocationManager,
                        // not from this callback.
                        showH5AuthDialog(activity, h5AuthInfo);
                    }
                });
            }
        });
    }

    /**
     * 显示H5认证弹窗
     *
     * @param activity  当前页面
     * @param h5AuthInfo H5认证信息
     */
    private void showH5AuthDialog(BaseActivity<?, ?> activity, CheckAuthStepV3Entity.H5AuthInfo h5AuthInfo) {
        // Each call builds a new dialog and replaces the field, so hideH5AuthDialog reaches only
        // the latest one. Its button starts submitH5Loan with the same H5 info.
        h5AuthDialog = new H5AuthDialog(activity)
                .setData(h5AuthInfo)
                .setOnMyClickListener(() -> submitH5Loan(activity, h5AuthInfo));
        h5AuthDialog.setOnDismissListener(dialog -> {
            //关闭弹窗时刷新首页数据
            EventBus.getDefault().post(new RefreshHomeEvent());
        });
        h5AuthDialog.show();
    }

    /**
     * 隐藏H5认证弹窗
     */
    public void hideH5AuthDialog() {
        // Does nothing before any dialog has been built or once the dialog is already hidden.
        if (h5AuthDialog != null && h5AuthDialog.isShowing()) {
            h5AuthDialog.dismiss();
        }
    }

    /**
     * 提交H5贷款
     * 标准化H5贷款
     *
     * @param activity  当前页面
     * @param h5AuthInfo H5认证信息
     */
    private void submitH5Loan(BaseActivity<?, ?> activity, CheckAuthStepV3Entity.H5AuthInfo h5AuthInfo) {
        // Without a stored fix the request goes out with an empty city and 0.0 for both
        // coordinates. The chosen city id is sent alongside.
        GpsEntity gpsData = LocationManager.getInstance().getGpsData();
        String city = (gpsData == null ? "" : gpsData.getCity());
        Integer cityId = LocationManager.getInstance().getChooseCityId();
        double longitude = (gpsData == null ? 0.0 : gpsData.getLongitude());
        double latitude = (gpsData == null ? 0.0 : gpsData.getLatitude());

        activity.showLoading();
        // Apart from the city, city id and coordinates, every argument is a fixed zero, null or
        // empty string.
        NetManager.getNetService().authLoanInfoV4(0, null, null, city, cityId, null, null,
                        null, null, null, null, 0, longitude, latitude,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<H5IncreaseLoanEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onFail(String fail_code, String msg, Object extraData) {
                        // A failed request is shown to the user and logged with 2 as the third
                        // argument. A rejected response in the else branch below logs 1 instead.
                        MyToast.makeText(msg);
                        //统计
                        activity.getViewModel().getCommHttpRequest().addMatchStayLog(null, 1, 2, msg);
                    }

                    @Override
                    public void onSuccess(H5IncreaseLoanEntity model) {
                        // Success needs a non-null model, the code string "200" and non-null data.
                        // Anything else goes to the stay log in the else branch.
                        if (model != null && Objects.equals(model.code, "200") && model.getData() != null) {
                            H5IncreaseLoanEntity.H5IncreaseLoanData data = model.getData();

                            // Both buttons of this dialog close the H5 dialog before anything else
                            // happens.
                            MoreAgreementDialog dialog = new MoreAgreementDialog(activity)
                                    .setData(data.getAgreements().getDefaultAgreements(),
                                            data.getAgreements().getThirdAgreement());
                            dialog.setOnBtnClickListener(new MoreAgreementDialog.OnBtnClickListener() {
                                @Override
                                public void agree() {
                                    hideH5AuthDialog();
                                    // A redirect URL takes precedence over every push path below.
                                    // It is recorded for statistics and opened in the web page
                                    // together with the product id.
                                    if (data.getRedirectUrl() != null) {
                                        //统计用户成功跳转H5页面
                                        activity.getViewModel().getCommHttpRequest().statisticCallBackUrlData(data.getApplyId(), data.getProductId(), data.getRedirectUrl());
                                        WebUtils.toH5Activity(new WebBuilder()
                                                .setContext(activity)
                                                .setUrl(data.getRedirectUrl())
                                                .setProductId(data.getProductId())
                                                .create());
                                    } else {
                                        // The order matters. A match with api type 1 pushes
                                        // through pushApply, and type 2 pushes through
                                        // pushApply2JQB with the separate jqb apply id. Only
                                        // otherwise does a non-null supplement flag open the
                                        // result page; for example, hasMatchSuccess 0 with flag 1
                                        // opens it with true.
                                        if (data.getHasMatchSuccess() == 1 && data.getApiReqType() == 1) {  //走路由贷是否进件
                                            pushApply(activity, data.getApplyId(), data.getProductId(), "authV4");
                                        } else if (data.getHasMatchSuccess() == 1 && data.getApiReqType() == 2) {   //走金钱包是否进件
                                            pushApply2JQB(activity, data.getJqbApplyId(), data.getProductId());
                                        } else if (data.getIsJumpSupplementPage() != null) {
                                            ResultCallActivity.startActivity(activity, data.getIsJumpSupplementPage() == 1, data.getApplyId());
                                        }
                                    }
                                }

                                @Override
                                public void disagree() {
                                    hideH5AuthDialog();
                                }
                            }).show();
                        } else {
                            // Both values fall back when the model or its data is missing, so the
                            // log call gets a null apply id or an empty message instead of
                            // throwing.
                            String applyId = (model != null && model.getData() != null ? model.getData().getApplyId() : null);
                            String errMsg = (model != null ? model.msg : "");
                            activity.getViewModel().getCommHttpRequest().addMatchStayLog(applyId, 1, 1, errMsg);//统计
                        }
                    }
                });
    }

    /**
     * 是否进件申请
     *
     * @param activity  当前页面
     * @param applyId  申请ID
     * @param productId 产品ID
     */
    private void pushApply(BaseActivity<?, ?> activity, String applyId, String productId, String channelCode) {
        // Follows the same request pattern as queryAuthAndGoto. channelCode is passed straight
        // through, and the H5 path supplies authV4.
        activity.showLoading();
        NetManager.getNetService().pushApply(applyId, productId, channelCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<PushApplyEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onFail(String fail_code, String msg, Object extraData) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(PushApplyEntity model) {
                        // Without a supplement flag the user stays on the current page. With one,
                        // flag 1 opens the result page with true and any other value with false.
                        if (model.getData().getIsJumpSupplementPage() != null) {
                            ResultCallActivity.startActivity(activity, model.getData().getIsJumpSupplementPage() == 1, model.getData().getApplyId());
                        }
                    }
                });
    }

    /**
     * 是否进件申请2:进金钱包
     *
     * @param activity  当前页面
     * @param applyId     金钱包申请ID
     * @param productId 产品ID
     */
    private void pushApply2JQB(BaseActivity<?, ?> activity, String applyId, String productId) {
        // Unlike pushApply, this goes through the view model's shared request helper with a
        // callback, and the channel code is fixed to authV4.
        activity.getViewModel().getCommHttpRequest().pushApply2JQB(applyId,productId,"authV4",new PushApplyCallback() {
            @Override
            public void onFail(String message) {
                MyToast.makeText(message);
            }

            @Override
            public void onSuccess(PushApplyEntity.PushApplyData data) {
                // Same supplement-flag rule as pushApply.
                if (data.getIsJumpSupplementPage() != null) {
                    ResultCallActivity.startActivity(activity, data.getIsJumpSupplementPage() == 1, data.getApplyId());
                }
            }
        });
    }

    /**
     * Returns whatever setAuthStatus last stored; this class never fills it itself.
     */
    public AuthComplementEntity.AuthComplementData getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(AuthComplementEntity.AuthComplementData authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Null unless the latest queryAuthAndGoto call passed a product id.
     */
    public String getLargeLoanProductId() {
        return mLargeLoanProductId;
    }

}
