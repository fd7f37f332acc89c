/*
 * Bottom sheet that presents one HomeV2Entity.Product. It shows rates, term, amounts, a loan-count
 * line, a remaining-funds progress bar and a live countdown, with two buttons that report to
 * OnAgreeClickListener and then close. setData must come before the first show, because onCreate
 * finds the views, wires the buttons and then calls setFirstProduct with mProduct. The countdown
 * runs through CountDown, and the CountDownManager passed to each tick is kept so clearHandler can
 * stop it before a redraw and when the dialog is dismissed.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.ExpireTimeEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyTimeUtils;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.utils.countdown.CountDown;
import cn.evririx.appshop.utils.countdown.CountDownManager;
import cn.evririx.appshop.utils.countdown.OnCountdownCallback;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

import com.bumptech.glide.Glide;

public class H5BackProductDialog extends Dialog {
    public final Context mContext;
    private HomeV2Entity.Product mProduct;
    private OnAgreeClickListener mListener;

    private ImageView ivImg;
    private TextView tvName;
    private TextView tvProductDesc;
    private LinearLayout llTag;
    private LinearLayout llOldRate;
    private TextView tvOldRate;
    private BorderTextView tvCountdown;
    private TextView tvRate;
    private TextView tvTime;
    private TextView tvMaxAmount;
    private TextView tvBottomTips;
    private BorderTextView tvIncreaseTip;
    private BorderRelativeLayout rlBottomProgress;
    private BorderRelativeLayout rlLoanAmountProgress;
    private BorderTextView btnContinueLoan;
    private BorderTextView btnBack;
    /**
     * Null until the first countdown tick arrives, so clearHandler does nothing before then.
     */
    private CountDownManager mCountDownManager;


    public H5BackProductDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    /**
     * 配置倒计时
     */
    private void setCountdownTime(long countdownTime) {
        // Each tick stores the manager it came with and rewrites tvCountdown as days, hours,
        // minutes and seconds taken from MyTimeUtils.getExpireTime.
        CountDown.with(mContext)
                .startCountdown(countdownTime, new OnCountdownCallback() {
                    @Override
                    public void callback(long time, CountDownManager countDownManager) {
                        mCountDownManager = countDownManager;
                        ExpireTimeEntity expireTime = MyTimeUtils.getExpireTime(time, 1, false);
                        tvCountdown.setText(expireTime.getDay() + "天" + expireTime.getHour() + "小时"
                                + expireTime.getMinute() + "分钟" + expireTime.getSecond() + "秒后恢复");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 配置首个产品显示
     */
    private void setFirstProduct(HomeV2Entity.Product product) {
        // Stops any countdown captured from an earlier tick, so only the new one writes to
        // tvCountdown.
        clearHandler();
        Glide.with(mContext).load(product.imgUrl).into(ivImg);
        tvName.setText(product.productName);
        // The tag row is always hidden here, whatever the product holds.
        llTag.setVisibility(View.GONE);

        SpannableStringBuilder mStr = new StringColorUtil(mContext)
                .fillColor("为您授信" + product.creditAmount + "额度", product.creditAmount, R.color.color_F03D23)
                .getResult();
        tvProductDesc.setText(mStr);
        tvOldRate.setText(product.maxLoanRate + "%");
        // setFlags replaces all the paint flags with these two, so the old rate is struck through
        // and anti-aliasing is kept.
        tvOldRate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvRate.setText(product.timeLimitLoanRate + "%");
        // Starts a new countdown each time a product is shown; its length comes straight from
        // product.countDown.
        setCountdownTime(product.countDown);
        tvTime.setText(product.loanPeriod + "月");
        tvMaxAmount.setText(product.maxAmount + "元");
        SpannableStringBuilder tips = new StringColorUtil(mContext)
                .fillColor("已向" + product.loanNumber + "人发放贷款", product.loanNumber, R.color.color_F03D23)
                .getResult();
        tvBottomTips.setText(tips);
        tvIncreaseTip.setText("本次放款资金剩余" + product.loadAmountSurplus + "%");
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) rlLoanAmountProgress.getLayoutParams();
        // Bar width is a share of 335dp: if DimensUtil.dp2px returns 1005 for 335, a progress of
        // 40 gives 1005 * 40 / 100 = 402px. Multiplying before the integer division keeps the
        // fraction from being truncated early, and 100 fills the full width.
        lps.width = DimensUtil.dp2px(mContext, 335) * product.loanAmountProgress / 100;
        rlLoanAmountProgress.setLayoutParams(lps);
    }


    /**
     * Can also be called from outside; it does nothing until a tick has supplied a manager.
     */
    public void clearHandler() {
        if (mCountDownManager != null)
            mCountDownManager.stop();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_h5_back_product);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogTheme);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ivImg = findViewById(R.id.iv_img);
        tvName = findViewById(R.id.tv_name);
        tvProductDesc = findViewById(R.id.tv_product_desc);
        llTag = findViewById(R.id.ll_tag);
        llOldRate = findViewById(R.id.ll_old_rate);
        tvOldRate = findViewById(R.id.tv_old_rate);
        tvCountdown = findViewById(R.id.tv_countdown);
        tvRate = findViewById(R.id.tv_rate);
        tvTime = findViewById(R.id.tv_time);
        tvMaxAmount = findViewById(R.id.tv_max_amount);
        tvBottomTips = findViewById(R.id.tv_bottom_tips);
        tvIncreaseTip = findViewById(R.id.tv_increase_tip);
        rlBottomProgress = findViewById(R.id.rl_bottom_progress);
        rlLoanAmountProgress = findViewById(R.id.rl_loan_amount_progress);
        btnContinueLoan = findViewById(R.id.btn_continue_Loan);
        btnBack = findViewById(R.id.btn_back);

        // Reports onLogout before dismissing; the dismiss then runs the listener set at the end of
        // onCreate, which stops the countdown.
        btnBack.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onLogout();
            }
            dismiss();
        });

        // Same order as the back button, but reports onContinue.
        btnContinueLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onContinue();
                }
                dismiss();
            }
        });

        setFirstProduct(mProduct);

        // Runs on every kind of close, including outside touches and the back key, so the captured
        // countdown is stopped however the dialog goes away.
        setOnDismissListener(dialog -> clearHandler());
    }

    /**
     * Only stores the product; it is drawn when onCreate runs, so calling this after the first
     * show does not refresh the views.
     */
    public H5BackProductDialog setData(HomeV2Entity.Product product) {
        this.mProduct = product;
        return this;
    }

    public H5BackProductDialog setOnMyClickListener(OnAgreeClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 继续申请及退出登录点击回调
     */
    public interface OnAgreeClickListener {
        /**
         * 继续申请点击事件
         */
        void onContinue();

        /**
         * 退出登录点击事件
         */
        void onLogout();
    }

}
