/*
 * Loads the Me tab. startLoadData fires the user-info, page-content and H5-page requests together,
 * and each result goes to its own LiveData for the fragment. onStaffClick reads userInfo back, so
 * the staff screen opens only after the user-info request has succeeded. A product tap either
 * posts a jump directly or runs a mobile-status check first, re-requesting the page content when
 * the check fails.
 */
package cn.evririx.appshop.module.viewmodel;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.StaffActivity;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.H5JumpEntity;
import cn.evririx.appshop.module.entity.H5ShowPageEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.MeV2Entity;
import cn.evririx.appshop.module.entity.UserInfoEntity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeFragmentViewModel extends BaseFragmentViewModel {

    /**
     * 我的页面H5活动页面
     */
    public MutableLiveData<H5ShowPageEntity> h5ShowPageEntity = new MutableLiveData<>();

    /**
     * 用户信息
     */
    public MutableLiveData<UserInfoEntity> userInfo = new MutableLiveData<>();

    /**
     * Set true only when the user-info request fails with code "401"; any other failure shows a
     * toast instead.
     */
    public MutableLiveData<Boolean> getUserInfoFailed401 = new MutableLiveData<>();

    /**
     * Page content returned by queryMeIndex, replaced on every successful load.
     */
    public MutableLiveData<MeV2Entity> mePage = new MutableLiveData<>();

    /**
     * Posted by onPisvProductBtnClick. The link is the checked URL, or null when the product needs
     * no check.
     */
    public MutableLiveData<H5JumpEntity> gotoH5PageData = new MutableLiveData<>();

    /**
     * The three requests run independently, so a failure in one does not stop the others.
     */
    public void startLoadData(BaseActivity<?, ?> baseActivity) {
        getUserInfo();
        getMePageInfo();
        getH5Data();
    }

    /**
     * 查询h5 数据
     */
    private void getH5Data() {

        // Requested with 3 here; the home screen requests the same endpoint with 1.
        NetManager
                .getNetService()
                .getH5ShowPage(3)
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
     * 查询用户信息
     */
    private void getUserInfo() {
        NetManager
                .getNetService()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfoEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        userInfo.setValue(userInfoEntity);
                    }

                    @Override
                    public void onFail(String code, String message, Object o) {
                        // Logs the code and the "401" comparison before branching, so both are
                        // logged even when no toast is shown.
                        Log.e("TAG", "onFail: " + code);
                        Log.e("TAG", "" + "401".equals(code));
                        // A "401" is handed to the screen through getUserInfoFailed401 and is
                        // never shown as a toast.
                        if ("401".equals(code)) {
                            getUserInfoFailed401.setValue(true);
                        } else {
                            MyToast.makeText(message);
                        }
                    }
                });
    }

    /**
     * 查询我的界面
     */
    private void getMePageInfo() {
        NetManager
                .getNetService()
                .queryMeIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<MeV2Entity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(MeV2Entity homeV2Entity) {
                        mePage.setValue(homeV2Entity);
                    }

                    @Override
                    public void onFail(String code, String message, Object o) {
                        MyToast.makeText(message);

                    }
                });
    }

    /**
     * 客服点击
     */
    public void onStaffClick(BaseActivity<?, ?> baseActivity) {
        // 跳转到客服界面
        // Until getUserInfo has succeeded there is no service data to show: the tap does nothing.
        if (userInfo.getValue() == null || userInfo.getValue().getData() == null) {
            return;
        }
        // Both extras come from the stored user data: onlineServiceImg, and kfWeChatId under the
        // key onlineServiceMobile.
        Intent intent = new Intent(baseActivity, StaffActivity.class);
        intent.putExtra("onlineServiceImg", userInfo.getValue().getData().onlineServiceImg);
        intent.putExtra("onlineServiceMobile", userInfo.getValue().getData().kfWeChatId);
        baseActivity.startActivity(intent);
    }


    public void onPisvProductBtnClick(HomeV2Entity.Product productEntity) {
        // 产品按钮跳转
        if (productEntity.checkMobileStatus == 1) {
            // 进入检测处理
            getCommHttpRequest().checkMobileStatus(productEntity.productId, new CheckMobileStatusCallback() {
                @Override
                public void onSuccess(CheckProductEntity.CheckProductData data) {
                    // Only checkMobileStatus 1 goes through the remote check, and the returned
                    // link URL travels in the jump entity.
                    gotoH5PageData.setValue(new H5JumpEntity(productEntity, data.getLinkUrl()));
                }

                @Override
                public void onFail(String msg) {
                    // 接口返回错误
                    MyToast.makeText(msg);
                    // After the toast, the page content is requested again, so mePage is posted
                    // anew if that request succeeds.
                    getMePageInfo();
                }
            });
        } else {
            // With no check required, the link is null.
            gotoH5PageData.setValue(new H5JumpEntity(productEntity, null));
        }
    }
}
