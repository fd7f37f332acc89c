/*
 * A loan-success screen that inflates its layout and keeps references to a title, default amount,
 * description and apply button, but gives them no data or click handling. initData and the
 * reconnect callback are empty.
 */
package cn.evririx.appshop.module.activity;

import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityApplyLoanSuccessBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.widget.BorderTextView;

public class ApplyLoanSuccessActivity extends BaseActivity<ActivityApplyLoanSuccessBinding, BaseViewModel> {

    private TextView tvTitle;
    private TextView tvDefaultAmount;
    private TextView tvDesc;
    private BorderTextView btnApply;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_apply_loan_success;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDefaultAmount = findViewById(R.id.tv_default_amount);
        tvDesc = findViewById(R.id.tv_desc);
        btnApply = findViewById(R.id.btn_apply);

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
