/*
 * Shows the user's wallet. initData starts two independent requests: one for the wallet totals and
 * one for the first page of account log entries. Each result is rendered on the main thread when
 * it arrives. The withdraw button opens a WithdrawDialog and then asks the server whether
 * withdrawal is allowed; that answer sets the dialog's enabled state and passes it the totals
 * cached in mData. Every request is bound to the DESTROY event, and any failure is only shown as a
 * toast.
 */
package cn.evririx.appshop.module.activity;

import android.view.View;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityMyWalletBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.MyAccountLogAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.IsWithdrawEntity;
import cn.evririx.appshop.module.entity.UserAccountLogEntity;
import cn.evririx.appshop.module.entity.WalletV2Entity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.ScrollListView;
import cn.evririx.appshop.widget.dialog.WithdrawDialog;

import com.trello.rxlifecycle2.android.ActivityEvent;

import androidx.core.content.ContextCompat;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding, BaseViewModel> {

    private TextView tvAmount, tvTvRaisedToday, tvRaisedYesterday, tvCumulativeWithdrawal;
    private BorderTextView tvWithdraw;
    private ScrollListView slvReceiveBill;

    /**
     * Totals from the most recent successful queryBase response, later handed to the withdraw
     * dialog; it stays null until that response arrives.
     */
    private WalletV2Entity.WalletV2Data mData;

    /**
     * Created on the first non-empty log result and reused on later calls, with only its data
     * replaced.
     */
    private MyAccountLogAdapter mMyAccountLogAdapter;

    /**
     * Kept as a field so the isWithdraw callback can reach the dialog opened by the most recent
     * button press.
     */
    private WithdrawDialog withdrawDialog;

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.color_F5F7FA);
        setActionBarTitle("我的钱包");
        // ContextCompat is used only to resolve a colour resource into a colour int for the action bar.
        getmActionBar().setRightTextColor(ContextCompat.getColor(this, R.color.color_E71A0F));
        getmActionBar().setBgColor(ContextCompat.getColor(this, R.color.color_F5F7FA));
        getmActionBar().getRightTv().setTextSize(13);
        // The right-hand action-bar text opens the withdrawal record list.
        getmActionBar().setRightText("提现记录", v -> gotoActivity(WithdrawlListActivity.class));


        tvAmount = findViewById(R.id.tv_amount);
        tvTvRaisedToday = findViewById(R.id.tv_tv_raised_today);
        tvRaisedYesterday = findViewById(R.id.tv_raised_yesterday);
        tvCumulativeWithdrawal = findViewById(R.id.tv_cumulative_withdrawal);
        tvWithdraw = findViewById(R.id.tv_withdraw);
        slvReceiveBill = findViewById(R.id.slv_receive_bill);

        initListener();
    }

    private void initListener() {
        tvWithdraw.setOnClickListener(v -> showWithDrawDialog());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_wallet;
    }

    /**
     * The dialog is shown before its state is known; isWithdraw then fills in the enabled flag and
     * the data asynchronously, and the dialog button itself only shows a toast.
     */
    private void showWithDrawDialog() {
        withdrawDialog = new WithdrawDialog(this)
                .setOnBtnClick(() -> MyToast.makeText("点击提现"));
        withdrawDialog.show();
        isWithdraw();
    }

    @Override
    public void initData() {
        queryBase();
        queryAccountLog();
    }

    private void queryBase() {
        showLoading();
        // The request runs on the io scheduler and delivers on the main thread because setData
        // writes to views; bindUntilEvent(DESTROY) ends the subscription when the activity is
        // destroyed, so the callbacks cannot touch a torn-down screen.
        NetManager.getNetService().queryWallet()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<WalletV2Entity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(WalletV2Entity entity) {
                        setData(entity.getData());
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }
                });
    }

    private void isWithdraw() {
        showLoading();
        NetManager.getNetService().isWithdraw()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<IsWithdrawEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(IsWithdrawEntity entity) {
                        // The server's boolean decides whether the dialog's withdraw action is
                        // enabled; mData is passed as it stands at this moment.
                        boolean data = entity.isData();
                        withdrawDialog.setEnable(data);
                        withdrawDialog.setData(mData);
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }
                });
    }

    /**
     * 查询账单明细
     */
    private void queryAccountLog() {
        showLoading();
        NetManager.getNetService()
                .userAccountLog(1, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserAccountLogEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(UserAccountLogEntity entity) {
                        setAccountData(entity.getData());
                    }

                    @Override
                    public void onFail(String code, String message, Object data) {
                        MyToast.makeText(message);
                    }
                });
    }

    private void setAccountData(UserAccountLogEntity.UserAccountLogData data) {
        // An empty list hides the whole bill block and returns early, leaving any previously
        // attached adapter untouched.
        if (data.list.isEmpty()) {
            getDataBinding().flBill.setVisibility(View.GONE);
            return;
        }
        getDataBinding().flBill.setVisibility(View.VISIBLE);
        if (mMyAccountLogAdapter == null) {
            mMyAccountLogAdapter = new MyAccountLogAdapter(this);
        }
        // Replaces the adapter's data and attaches the adapter again on every non-empty result.
        mMyAccountLogAdapter.setData(data.list);
        slvReceiveBill.setAdapter(mMyAccountLogAdapter);
        slvReceiveBill.setOnItemClickListener((adapterView, view, i, l) -> {

        });
    }

    /**
     * Caches the totals for the withdraw dialog, then writes four fields straight from the
     * entity's getters without reformatting them.
     */
    private void setData(WalletV2Entity.WalletV2Data data) {
        mData = data;
        tvAmount.setText(data.getAmount());
        tvTvRaisedToday.setText(data.getToDayAmount());
        tvRaisedYesterday.setText(data.getCompareYesterday());
        tvCumulativeWithdrawal.setText(data.getSumWithdraw());
    }

}
