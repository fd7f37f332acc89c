/*
 * Shows a full-width withdrawal sheet anchored to the bottom of the screen, with an amount field,
 * a line describing the wallet balance and a withdraw button. The views are looked up in onCreate,
 * so setData and setEnable can run only after the dialog has been created, which happens on first
 * show(). Pressing withdraw dismisses the sheet and then notifies the listener set through
 * setOnBtnClick. Nothing shown here reads the entered amount.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.WalletV2Entity;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.widget.BorderTextView;

public class WithdrawDialog extends Dialog implements View.OnClickListener {
    private OnBtnClickListener mBtnClicklistener;
    private final Context mContext;
    private EditText etAmount;
    private TextView tvCurrentAmount;
    private BorderTextView tvWithdraw;
    private boolean isEnable;

    public WithdrawDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    /**
     * Only the withdraw button is registered with this handler. dismiss runs before the callback,
     * so the sheet is already closing when onWithdraw runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw:
                dismiss();
                if (mBtnClicklistener != null) {
                    mBtnClicklistener.onWithdraw();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw);

        // Window settings come after setContentView: they pin the sheet to the bottom, span the
        // screen width and size the height to the content.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogTheme);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        etAmount = findViewById(R.id.et_amount);
        tvCurrentAmount = findViewById(R.id.tv_current_amount);
        tvWithdraw = findViewById(R.id.tv_withdraw);
        tvWithdraw.setOnClickListener(this);
    }

    /**
     * Builds a message that embeds the current amount and the minimum withdrawal amount. The
     * amount is passed to StringColorUtil as the text to tint with color_EB503B.
     */
    public void setData(WalletV2Entity.WalletV2Data data) {
        CharSequence charSequence = new StringColorUtil(mContext).fillColor(
                "当前钱包额度" + data.getAmount() + "元，满足" + data.getWithdrawalAmount() + "元后可提现",
                data.getAmount(), R.color.color_EB503B).getResult();
        tvCurrentAmount.setText(charSequence);
    }

    /**
     * Toggles the button and the amount field together. When disabled, the button ignores clicks,
     * the field cannot take focus or show a cursor, and both colors switch to their disabled pair.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        tvWithdraw.setClickable(isEnable);
        etAmount.setFocusable(isEnable);

        etAmount.setFocusableInTouchMode(isEnable);
        etAmount.setCursorVisible(isEnable);
        tvWithdraw.setContentColor(mContext.getResources().getColor(isEnable ? R.color.color_E71A0F : R.color.color_F5F6FA));
        tvWithdraw.setTextColor(mContext.getResources().getColor(isEnable ? R.color.white : R.color.color_868E9E));
    }

    public WithdrawDialog setOnBtnClick(OnBtnClickListener listener) {
        mBtnClicklistener = listener;
        return this;
    }

    public interface OnBtnClickListener {
        void onWithdraw();
    }
}
