/*
 * Sets up the repayment-record page with a white status bar and its title. It loads no data, and
 * onBackClick returns false, unlike the two list pages, which finish themselves and return true.
 */
package cn.evririx.appshop.module.activity;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityRepaymentListBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;

/**
 * 还款记录页面
 */
public class RepaymentListActivity extends BaseActivity<ActivityRepaymentListBinding, BaseViewModel> {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_repayment_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("还款记录");
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }

}
