/*
 * Bottom sheet that shows the fields of one CheckAuthStepV3Entity.H5AuthInfo: amount, identity
 * fields, credit, assets and loan city, plus a button that forwards to OnAgreeClickListener.
 * setData must come before the first show, because onCreate calls initView and then
 * setFirstProduct with whatever mH5AuthInfo holds at that moment. With no data the views keep
 * their layout contents and the loan button gets no handler.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.IncreaseQuotaActivity;
import cn.evririx.appshop.module.entity.CheckAuthStepV3Entity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.StringColorUtil;

public class H5AuthDialog extends Dialog {
    public final Context mContext;
    private CheckAuthStepV3Entity.H5AuthInfo mH5AuthInfo;
    private OnAgreeClickListener mListener;

    private TextView tvAmount,
            tvDesc,
            tvRealName,
            tvIdcard,
            tvCredit,
            tvAssets,
            tvLoanCity,
            tvUpPass,
            tv;
    private Button btnLoan;


    public H5AuthDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    /**
     * 获取资产信息
     *
     * @param assetsList 资产信息列表
     * @return 资产信息文本
     */
    private String getAssetsText(String[] assetsList) {
        StringBuilder assetsText = new StringBuilder();
        if (CollectionUtil.isEmpty(assetsList)) {
            return assetsText.toString();
        }
        for (int i = 0; i < assetsList.length; i++) {
            assetsText.append(assetsList[i]);
            if (i != (assetsList.length - 1)) {
                assetsText.append("、");
            }
        }
        return assetsText.toString();
    }

    private void initView() {
        tvAmount = findViewById(R.id.tv_amount);
        tvDesc = findViewById(R.id.tv_desc);
        tvRealName = findViewById(R.id.tv_real_name);
        tvIdcard = findViewById(R.id.tv_idcard);
        tvCredit = findViewById(R.id.tv_credit);
        tvAssets = findViewById(R.id.tv_assets);
        tvLoanCity = findViewById(R.id.tv_loan_city);
        btnLoan = findViewById(R.id.btn_loan);
        tvUpPass = findViewById(R.id.tv_up_pass);
        tv = findViewById(R.id.tv);
        // Fixed status line; the second argument is the leading part of the first and is passed to
        // StringColorUtil together with the color resource.
        SpannableStringBuilder mString = new StringColorUtil(mContext)
                .fillColor("额度确认已通过，等待取款", "额度确认已通过",
                        R.color.color_FD671A).getResult();
        tv.setText(mString);
    }

    /**
     * 配置首个产品显示
     *
     * @param product 产品信息
     */
    private void setFirstProduct(CheckAuthStepV3Entity.H5AuthInfo product) {
        if (product == null) {
            return;
        }
        // The increase-rate link shows only when the flag equals exactly 1; any other value hides
        // it.
        tvUpPass.setVisibility(product.getIsIncreasePassRate() == 1 ? View.VISIBLE : View.GONE);
        tvAmount.setText(product.getEstimatedAmount());
        // Prefix and suffix are concatenated, and the suffix is passed again to StringColorUtil
        // with the color, as in initView.
        String desc = product.getTipPrefix() + product.getTipSuffix();
        SpannableStringBuilder mString = new StringColorUtil(mContext)
                .fillColor(desc, product.getTipSuffix(),
                        R.color.color_FD671A)
                .getResult();
        tvDesc.setText(mString);
        tvRealName.setText(product.getRealName());
        tvIdcard.setText(product.getIdCard());
        tvCredit.setText(product.getCredit());
        tvAssets.setText(getAssetsText(product.getAssetsList()));
        // Province and city are joined by a single space.
        tvLoanCity.setText(product.getApplyProvince() + " " + product.getApplyCity());
        // Opens IncreaseQuotaActivity from the dialog's context and leaves the dialog open.
        tvUpPass.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, IncreaseQuotaActivity.class)));

        // Unlike the buttons in the other dialogs, this one does not dismiss; the dialog stays
        // open after the listener is notified.
        btnLoan.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onContinue();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_h5_auth);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogTheme);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();

        setFirstProduct(mH5AuthInfo);

    }

    public H5AuthDialog setData(CheckAuthStepV3Entity.H5AuthInfo product) {
        this.mH5AuthInfo = product;
        return this;
    }

    /**
     * Read at click time, so it may be set before or after show.
     */
    public H5AuthDialog setOnMyClickListener(OnAgreeClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 继续放款点击回调
     */
    public interface OnAgreeClickListener {
        /**
         * 继续放款点击事件
         */
        void onContinue();
    }

}
