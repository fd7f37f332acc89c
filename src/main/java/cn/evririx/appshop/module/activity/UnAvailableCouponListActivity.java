/*
 * Lists coupons under the invalid-coupon title. initData calls queryCouponList once with the fixed
 * arguments 2, 1 and 20 and requests no further pages. The result switches between the list and
 * the no-data view and fills a CouponAdapter built with type 2.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnAvailableCouponListActivity extends BaseActivity<ActivityCouponListBinding, BaseViewModel> {

    private LinearLayout llNoData;
    private ScrollListView slvCoupon;
    private CouponAdapter mCouponAdapter;

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("失效优惠券");
        llNoData = findViewById(R.id.ll_no_data);
        slvCoupon = findViewById(R.id.slv_coupon);
    }

    @Override
    public void initData() {
        // The same value 2 leads this query and is passed to the CouponAdapter constructor.
        NetManager.getNetService().queryCouponList(2, 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<CouponEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(CouponEntity entity) {
                        // Visibility is chosen from the list's emptiness before binding; a null
                        // list leaves the adapter unset.
                        showHideNoData(CollectionUtil.isEmpty(entity.getData().getList()));
                        setAccountData(entity.getData().getList());
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                    }
                });
    }

    /**
     * Returns on a null list. Otherwise the adapter is created once and reused, so later calls
     * only replace its data and rebind it to the list view.
     */
    private void setAccountData(List<CouponEntity.CouponData> data) {
        if (data == null) {
            return;
        }
        if (mCouponAdapter == null) {
            mCouponAdapter = new CouponAdapter(this, 2);
        }
        mCouponAdapter.setData(data);
        slvCoupon.setAdapter(mCouponAdapter);
        slvCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * true shows the no-data layout and hides the list, and false does the opposite, so exactly
     * one of them is visible.
     */
    private void showHideNoData(boolean isShow) {
        llNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
        slvCoupon.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public boolean onBackClick() {
        return false;
    }
}
