/*
 * Lists the user's bank cards. initData requests the list with an empty argument on an IO thread.
 * Results are handled on the main thread and shown in a ScrollListView, or a no-data panel is
 * shown when the list is empty or the request fails. showHideNoData keeps the two panels mutually
 * exclusive.
 */
package cn.evririx.appshop.module.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityMyBankCardBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.MyBankCardAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.UserCardListEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.ScrollListView;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyBankCardActivity extends BaseActivity<ActivityMyBankCardBinding, BaseViewModel> {

    private LinearLayout llNoData;
    private ScrollView slvHasData;
    private ScrollListView slvMyBankCard;

    private MyBankCardAdapter mMyBankCardAdapter;

    @Override
    public void initData() {
        showLoading();
        // The response callbacks use the views bound in initView, so initView must have run before
        // the response arrives.
        NetManager.getNetService().getUserCardList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserCardListEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String message, Object errorData) {
                        MyToast.makeText(message);
                        // A failure shows the empty panel as well as the toast, so the screen
                        // never stays blank after an error.
                        showHideNoData(true);
                    }

                    @Override
                    public void onSuccess(UserCardListEntity userCardListEntity) {
                        // No null check is made on the entity itself; a null list inside it is
                        // handled by setData.
                        setData(userCardListEntity.getData());
                    }
                });
    }

    private void setData(List<UserCardListEntity.UserCardListItem> data) {
        // CollectionUtil.isEmpty covers both a null and an empty list and leads to the no-data
        // panel.
        if (CollectionUtil.isEmpty(data)) {
            showHideNoData(true);
        } else {
            showHideNoData(false);
            // The adapter is created once and reused, so a later call only swaps its data.
            if (mMyBankCardAdapter == null) {
                mMyBankCardAdapter = new MyBankCardAdapter(this);
            }
            mMyBankCardAdapter.setData(data);
            // The adapter is set again on every call, so the list redraws even when the same
            // adapter instance is reused.
            slvMyBankCard.setAdapter(mMyBankCardAdapter);
            slvMyBankCard.setOnItemClickListener((parent, view, position, id) -> {
                // 点击银行卡暂无处理
            });
        }
    }

    private void showHideNoData(boolean noData) {
        // Exactly one of the two panels is visible at any time: the empty view when noData is
        // true, otherwise the scrolling card list.
        llNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        slvHasData.setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("我的银行卡");

        llNoData = findViewById(R.id.ll_no_data);
        slvHasData = findViewById(R.id.slv_has_data);
        slvMyBankCard = findViewById(R.id.slv_my_bank_card);
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
