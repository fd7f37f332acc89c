/*
 * Loads the user's coupon list once in initData and shows it in a scroll list, or shows a no-data
 * layout when the server returns nothing. The server response drives two steps in order:
 * showHideNoData toggles which of the two views is visible, and setAccountData fills the adapter.
 * The action bar's right text opens a separate screen for expired or used coupons.
 */
package cn.evririx.appshop.module.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityCouponListBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.CouponAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CouponEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.ScrollListView;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CouponListActivity extends BaseActivity<ActivityCouponListBinding, BaseViewModel> {

    private LinearLayout llNoData;
    private ScrollListView slvCoupon;
    /**
     * Created on the first non-null list and reused afterwards, so later calls only replace its
     * data.
     */
    private CouponAdapter mCouponAdapter;

    /**
     * A null list leaves the screen untouched; an empty list still reaches the adapter, while the
     * no-data view has already been shown by the caller.
     */
    private void setAccountData(List<CouponEntity.CouponData> list) {
        if (list == null) {
            return;
        }
        if (mCouponAdapter == null) {
            mCouponAdapter = new CouponAdapter(this, 1);
        }
        mCouponAdapter.setData(list);
        slvCoupon.setAdapter(mCouponAdapter);
        slvCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            }
        });
    }

    /**
     * Keeps the two views mutually exclusive: true shows only the no-data layout, false shows only
     * the list.
     */
    private void showHideNoData(boolean isNoData) {
        llNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        slvCoupon.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        // The request is bound to DESTROY, so a response arriving after the activity is destroyed
        // is dropped instead of touching the views.
        NetManager.getNetService().queryCouponList(1, 1, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<CouponEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }

                    @Override
                    public void onSuccess(CouponEntity entity) {
                        showHideNoData(CollectionUtil.isEmpty(entity.getData().getList()));
                        setAccountData(entity.getData().getList());
                    }
                });
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("优惠券");
        // The right action-bar text is restyled to colour color_272727 and size 11 after it is
        // set.
        getmActionBar().setRightText("已过期/使用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(UnAvailableCouponListActivity.class);
            }
        });
        getmActionBar().setRightTextColor(getResources().getColor(R.color.color_272727));
        getmActionBar().getRightTv().setTextSize(11);
        llNoData = findViewById(R.id.ll_no_data);
        slvCoupon = findViewById(R.id.slv_coupon);
    }

    @Override
    public boolean onBackClick() {
        return false;
    }
}
