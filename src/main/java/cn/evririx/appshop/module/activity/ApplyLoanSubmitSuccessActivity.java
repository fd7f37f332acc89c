/*
 * A screen for a submitted loan application that inflates its layout and looks up eight views, but
 * sets no text, listeners or data. initData and onReConnectNetClick are empty, and onBackClick
 * returns false.
 */
package cn.evririx.appshop.module.activity;

import android.widget.ImageView;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityApplyLoanSubmitSuccessBinding;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.widget.BorderTextView;

public class ApplyLoanSubmitSuccessActivity extends BaseActivity<ActivityApplyLoanSubmitSuccessBinding, BaseViewModel> {

    private TextView tvTips;
    private TextView tvTitle;
    private TextView tvTitleSub;
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvDesc;
    private TextView tvMobile;
    private BorderTextView tvCall;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_apply_loan_submit_success;
    }

    @Override
    public void initView() {
        // These references are only stored; nothing in this class writes to them yet, so the
        // layout's own content is what shows.
        tvTips = findViewById(R.id.tv_tips);
        tvTitle = findViewById(R.id.tv_title);
        tvTitleSub = findViewById(R.id.tv_title_sub);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
        tvMobile = findViewById(R.id.tv_mobile);
        tvCall = findViewById(R.id.tv_call);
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
