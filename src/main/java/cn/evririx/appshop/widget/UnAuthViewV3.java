/*
 * Shows the estimated approval amount and loan terms to a user who has not yet authorized, with a
 * button that starts authorization. initView inflates the layout into this view, finds the six
 * text views and wires the button to gotoAuth. setData, from HomePageV2, then fills the views from
 * the loanInfoVO and defaultProductV2VO of the home data.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.auth.AuthManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.utils.SpannableUtil;

public class UnAuthViewV3 extends RelativeLayout implements HomePageV2{
    private Context mContext;

    private TextView tvUnAuthTopTitle;
    private TextView tvUnAuthAmount;
    private TextView btnUnAuth;
    private TextView tvAnnualInterestRate;
    private TextView tvDuration;
    private TextView tvMaxLoanable;


    public UnAuthViewV3(Context context) {
        super(context);
        initView(context);
    }

    public UnAuthViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UnAuthViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void gotoAuth() {
        try {
            // Any exception here is caught and printed, including a failed cast when the context
            // is not a BaseActivity, so the tap then has no effect.
            AuthManager.getInstance().queryAuthAndGoto((BaseActivity) mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_un_auth_v3, this, true);
        tvUnAuthTopTitle = findViewById(R.id.tv_un_auth_top_title);
        tvUnAuthAmount = findViewById(R.id.tv_un_auth_amount);
        btnUnAuth = findViewById(R.id.tv_un_auth);
        tvAnnualInterestRate = findViewById(R.id.tvAnnualInterestRate);
        tvDuration = findViewById(R.id.tvDuration);
        tvMaxLoanable = findViewById(R.id.tvMaxLoanable);

        btnUnAuth.setOnClickListener(view -> gotoAuth());
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        HomeV2Entity.DefaultProductV2VO defaultProduct = data.defaultProductV2VO;
        HomeV2Entity.LoanInfoVO loanInfo = data.loanInfoVO;
        // Both parts of the data are needed: if either is null, nothing is updated and the views
        // keep their earlier text.
        if (defaultProduct == null || loanInfo == null) return;
        // Unlike the other fields, the amount goes through SpannableUtil rather than a plain
        // setText.
        SpannableUtil.setText(mContext,tvUnAuthAmount,loanInfo.money);
        // The top title is a fixed string and is not taken from the data.
        tvUnAuthTopTitle.setText("预估审批额度（元）");
        tvAnnualInterestRate.setText(loanInfo.term);
        tvDuration.setText(loanInfo.rate);
        tvMaxLoanable.setText(defaultProduct.amount);
        btnUnAuth.setText(defaultProduct.btnTip);
    }

    @Override
    public View getView() {
        return this;
    }

}
