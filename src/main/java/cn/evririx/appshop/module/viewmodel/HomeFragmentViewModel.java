/*
 * Drives the home tab. startLoadData bumps an open counter, calls initData, and half a second
 * later asks for bottom-of-page products. Unless a city dialog, a location lookup or an outside
 * dialog is active, initData resolves a city through LocationManager and then calls getData, which
 * loads home content and operate config; a separate request fetches the H5 page. The pageOpenIndex
 * counter and the isRefresh field are shared across calls and decide whether bottom products load
 * and how operate content is shown. Product taps and dialog countdowns may run a mobile-status
 * check before posting a jump.
 */
package cn.evririx.appshop.module.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.StaffActivity;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.GpsEntity;
import cn.evririx.appshop.module.entity.H5JumpEntity;
import cn.evririx.appshop.module.entity.H5ShowPageEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.OperateEntity;
import cn.evririx.appshop.module.entity.RandomProductEntity;
import cn.evririx.appshop.module.entity.ShowHideProductTagEvent;
import cn.evririx.appshop.module.entity.ShowHideVipTagEvent;
import cn.evririx.appshop.module.entity.UserInfoEntity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.location.LocationDialogUtils;
import cn.evririx.appshop.module.location.LocationManager;
import cn.evririx.appshop.module.operate.OperateCallBack;
import cn.evririx.appshop.module.operate.OperateManager;
import cn.evririx.appshop.module.web.WebIntentManager;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog;

import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Screen state for the home tab; each MutableLiveData field is watched by the fragment, which reacts to every
 * value posted with o(...).
 */
public class HomeFragmentViewModel extends BaseFragmentViewModel {

    /**
     * Holds the inverse of the last isRefresh passed to initData, so startLoadData, which passes
     * true, leaves it false. getOperateData reads it when the operate callback fires, which may be
     * well after it was set.
     */
    private boolean isRefresh;

    /**
     * Counts startLoadData calls, starting at 0. queryH5Product runs only once the count exceeds
     * 1, and getOperateData treats a count below 1 the same as a set isRefresh.
     */
    private int pageOpenIndex = 0;

    /**
     * City name sent with the home request. When location fails, initLocation may overwrite the
     * located value with the chosen city name before getData reads it.
     */
    public MutableLiveData<String> gpsCity = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowCityChooseDialog = new MutableLiveData<>();

    public MutableLiveData<RandomProductEntity> h5ProductData = new MutableLiveData<>();
    public MutableLiveData<H5ShowPageEntity> h5ShowPageEntity = new MutableLiveData<>();
    /**
     * Posted true after the home request either succeeds or fails, so the refresh animation can
     * stop in both cases.
     */
    public MutableLiveData<Boolean> finishRefreshAnim = new MutableLiveData<>();
    public MutableLiveData<HomeV2Entity> homeData = new MutableLiveData<>();

    public MutableLiveData<HomeV2Entity.Product> gotoH5Page = new MutableLiveData<>();
    /**
     * Posted by onPsvHomeBtnClick. The link is the checked URL, or null when the product needs no
     * check.
     */
    public MutableLiveData<H5JumpEntity> gotoH5Entity = new MutableLiveData<>();
    /**
     * Posted by onHomeH5DialogCountDownCompleted, with the same link rule as gotoH5Entity.
     */
    public MutableLiveData<H5JumpEntity> jumpStraight = new MutableLiveData<>();

    public void tvHomeLocationClick() {
        // The picker opens only after a city has been chosen once; with no stored id the tap does
        // nothing.
        if (LocationManager.getInstance().getChooseCityId() == null) {
            return;
        }
        isShowCityChooseDialog.setValue(true);
    }


    /**
     * Runs after location permission is granted while the city dialog is open. Only a non-empty
     * located city closes the dialog and reloads home data; an empty one keeps the dialog and
     * shows a different toast.
     */
    public void onLocationPermissionGet(BaseActivity<?, ?> activity, CityChooseBottomDialog dialog) {
        LocationManager
                .getInstance()
                .getClient(activity, (GpsEntity location) -> {
                    gpsCity.setValue(location.getCity());
                    // Reads back the value set on the line above, so an empty or null city from
                    // GpsEntity takes the first branch.
                    if (TextUtils.isEmpty(gpsCity.getValue())) {
                        MyToast.makeText("\u83b7\u53d6\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u624b\u52a8\u9009\u62e9");
                    } else {
                        MyToast.makeText("\u83b7\u53d6\u5b9a\u4f4d\u6210\u529f");
                        dialog.dismiss();
                        getData(activity);
                    }
                });
    }

    /**
     * @param baseActivity
     * @param isRefresh
     */
    public void initData(BaseActivity<?, ?> baseActivity, boolean isRefresh, boolean h5DialogStatus) {
        // Returns before touching isRefresh, so an early exit keeps that field's previous value.
        // The same applies to the h5DialogStatus exit below.
        if (LocationDialogUtils.getInstance().isCityDialogShowing() || LocationDialogUtils.getInstance().isLoading()) {
            return;
        }
        if (h5DialogStatus) {
            //如果出去弹窗显示，则优先弹窗
            return;
        }
        if (isRefresh) {
            showLoading();
        }
        // Stored inverted: a call with true leaves the field false, and a call with false leaves
        // it true.
        this.isRefresh = !isRefresh;
        // 获取首页各种数据
        initLocation(baseActivity);
        // Started right after the location request is issued, independent of its result.
        getH5Data();
        MyLog.iModule("homeFragment load finish");
    }

    /**
     * 获取定位
     *
     * @param baseActivity
     */
    private void initLocation(BaseActivity<?, ?> baseActivity) {
        LocationManager
                .getInstance()
                .getClient(baseActivity, (GpsEntity location) -> {
                    // An empty city falls back to the previously chosen one. With none chosen, the
                    // screen is asked to show the picker and getData is not called here.
                    gpsCity.setValue(location.getCity());
                    if (TextUtils.isEmpty(gpsCity.getValue())) {
                        //获取定位失败
                        if (LocationManager.getInstance().getChooseCityId() == null) {
                            //如果没有选取过城市，则通知页面弹窗
                            isShowCityChooseDialog.setValue(true);
                        } else {
                            //如果选取过城市，则使用选取的城市
                            gpsCity.setValue(LocationManager.getInstance().getChooseCityName());
                            // gpsCity now holds the chosen name, which getHomeData sends as the
                            // city.
                            getData(baseActivity);
                        }
                    } else {
                        //定位成功，做缓存
                        LocationManager.getInstance().romeCacheCity();
                        getData(baseActivity);
                    }
                });
    }

    public void startLoadData(BaseActivity<?, ?> baseActivity, boolean h5DialogStatus) {
        MyLog.iModule("home loadData");
        // Incremented before initData, even when initData returns early, so every call counts; the
        // first call brings it to 1.
        pageOpenIndex++;
        initData(baseActivity, true, h5DialogStatus);
        // new Handler() binds to the calling thread's Looper. The delayed query is scheduled even
        // when initData returned early, but queryH5Product skips it until the second call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 最底部展示商品
                queryH5Product();
            }
        }, 500);
    }

    /**
     * 查询h5 数据
     */
    private void getH5Data() {
        // Requested with 1 here; MeFragmentViewModel requests the same endpoint with 3.
        NetManager
                .getNetService()
                .getH5ShowPage(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<H5ShowPageEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(H5ShowPageEntity H5ShowPageEntity) {
                        h5ShowPageEntity.setValue(H5ShowPageEntity);
                    }

                    @Override
                    public void onFail(String code, String message, Object o) {
                        MyToast.makeText(message);

                    }
                });
    }

    /**
     * 首页H5浮窗倒计时结束回调
     *
     * @param homeProduct
     */
    public void onHomeH5DialogCountDownCompleted(HomeV2Entity.Product homeProduct) {
        // 产品按钮跳转
        if (homeProduct.checkMobileStatus == 1) {
            // 进入检测处理
            getCommHttpRequest().checkMobileStatus(homeProduct.productId, new CheckMobileStatusCallback() {
                @Override
                public void onSuccess(CheckProductEntity.CheckProductData data) {
                    // Only checkMobileStatus 1 goes through the remote check, and the returned
                    // link URL travels in the jump entity.
                    jumpStraight.setValue(new H5JumpEntity(homeProduct, data.getLinkUrl()));
                }

                // A failed check posts nothing, so the countdown ends without a jump.
                @Override
                public void onFail(String msg) {
                }
            });
        } else {
            // With no check required, the link is null.
            jumpStraight.setValue(new H5JumpEntity(homeProduct, null));
        }
    }

    /**
     * 获取首页数据
     *
     * @param baseActivity
     */
    public void getData(BaseActivity<?, ?> baseActivity) {
        // Home content and operate config are requested back to back; neither waits for the
        // other's result.
        getHomeData(baseActivity);
        getOperateData(baseActivity);
    }

    /**
     * 查询首页数据
     *
     * @param baseActivity
     */
    private void getHomeData(BaseActivity<?, ?> baseActivity) {
        // A null city id is sent as an empty string; an id of 12 is sent as "12".
        Integer cityId = LocationManager.getInstance().getChooseCityId();
        NetManager
                .getNetService()
                .getHomeDataV2(gpsCity.getValue(), cityId == null ? "" : "" + cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<HomeV2Entity>(getLoadingDialog()) {
                    // Both EventBus flags are posted before homeData is set. Each flag is true
                    // only when its server field equals 1.
                    @Override
                    public void onSuccess(HomeV2Entity homeV2Entity) {
                        // 商品展示标记
                        boolean s = homeV2Entity.getData().showProductListFlag == 1;
                        // 发送商品标记eventBus
                        EventBus.getDefault().post(new ShowHideProductTagEvent(s));
                        // 发送VIP标记eventBus
                        EventBus.getDefault().post(new ShowHideVipTagEvent(homeV2Entity.getData().isShowVip == 1));
                        homeData.setValue(homeV2Entity);
                        // A pending web intent is handled only after home data arrives, and not at
                        // all when the request fails.
                        finishRefreshAnim.setValue(true);
                        // 打卡相应h5页面
                        WebIntentManager.getInstance().dealWithIntent(baseActivity);
                    }

                    @Override
                    public void onFail(String code, String message, Object o) {
                        finishRefreshAnim.setValue(true);
                        MyToast.makeText(message);
                    }
                });
    }


    /**
     * 查询运营管理配置
     */
    private void getOperateData(BaseActivity<?, ?> baseActivity) {
        OperateManager
                .getInstance()
                .updateOperateInfo(baseActivity, new OperateCallBack() {
                    @Override
                    public void onGet(OperateEntity operateEntity) {
                        // Passes true only when the last initData call had isRefresh true and
                        // startLoadData has run at least once. With the field false and
                        // pageOpenIndex 1, !(false || false) gives true; before any startLoadData,
                        // !(false || true) gives false.
                        OperateManager
                                .getInstance()
                                .showOperate(baseActivity, !(isRefresh || pageOpenIndex < 1));
                    }
                });

    }

    /**
     * 产品按钮跳转H5
     *
     * @param baseActivity
     * @param productEntity
     */
    public void onPsvHomeBtnClick(BaseActivity<?, ?> baseActivity, HomeV2Entity.Product productEntity, boolean h5DialogStatus) {
        // 产品按钮跳转
        if (productEntity.checkMobileStatus == 1) {
            // 进入检测处理
            getCommHttpRequest().checkMobileStatus(productEntity.productId, new CheckMobileStatusCallback() {
                @Override
                public void onSuccess(CheckProductEntity.CheckProductData data) {
                    gotoH5Entity.setValue(new H5JumpEntity(productEntity, data.getLinkUrl()));
                }

                // A failed check toasts and reruns initData as a refresh, with the same dialog
                // guards as any other load.
                @Override
                public void onFail(String msg) {
                    // 接口返回错误
                    MyToast.makeText(msg);

                    initData(baseActivity, true, h5DialogStatus);
                }
            });
        } else {
            // With no check required, the link is null.
            gotoH5Entity.setValue(new H5JumpEntity(productEntity, null));
        }
    }

    /**
     * 最底部展示商品
     */
    private void queryH5Product() {
        // The first startLoadData leaves the counter at 1, so bottom products load only from the
        // second call on.
        if (pageOpenIndex <= 1) {
            return;
        }
        NetManager
                .getNetService()
                .randomProduct(null, 8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<RandomProductEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(RandomProductEntity randomProductEntity) {
                        // A response without data leaves h5ProductData untouched instead of
                        // posting null.
                        if (randomProductEntity != null
                                && randomProductEntity.getData() != null) {
                            h5ProductData.setValue(randomProductEntity);
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Object o) {
                        MyToast.makeText(message);
                    }
                });
    }

    public void btvFeedbackClick() {
        // Shows loading, then fetches user info on each tap. It opens StaffActivity with
        // kfWeChatId under the key onlineServiceMobile; unlike MeFragmentViewModel.onStaffClick,
        // no image extra is passed.
        showLoading();
        NetManager
                .getNetService()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfoEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        gotoActivity(StaffActivity.class, "onlineServiceMobile", userInfoEntity.getData().kfWeChatId);
                    }

                    @Override
                    public void onFail(String code, String message, Object o) {
                        MyToast.makeText(message);
                    }
                });
    }

}
