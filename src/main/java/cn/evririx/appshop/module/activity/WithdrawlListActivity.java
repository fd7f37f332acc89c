/*
 * Shows the withdrawal record screen: it sets a white status bar and the title and inflates
 * activity_withdraw_list. initData requests nothing, so only the layout's own content appears.
 */
package cn.evririx.appshop.module.activity;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityWithdrawListBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;

public class WithdrawlListActivity extends BaseActivity<ActivityWithdrawListBinding, BaseViewModel> {

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("提现记录");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onReConnectNetClick() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

}
