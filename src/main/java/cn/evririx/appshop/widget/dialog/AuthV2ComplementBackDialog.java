/*
 * Centered popup that shows a loan amount, once inside the title sentence and once on its own,
 * with continue and back buttons. setContent supplies the amount and onCreate reads it, so it must
 * be set before the first show. Continue only dismisses; back dismisses and then calls the
 * listener if one is set.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public class AuthV2ComplementBackDialog extends Dialog implements View.OnClickListener{

    private final Context mContext;

    private TextView tvTitle,tvAmount;
    private BorderTextView tvContinue,tvBack;

    private OnBtnClickListener mBtnClicklistener;

    private String mAmount;

    public interface OnBtnClickListener{

        void onBack();

    }

    public AuthV2ComplementBackDialog(@NonNull Context context) {
        super(context, R.style.CenterDialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_v2_complement_back);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.CenterDialog);
        // The window spans the screen width, wraps its height, and closes on back or on an outside
        // tap.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        tvTitle = findViewById(R.id.tv_title);
        tvAmount = findViewById(R.id.tv_amount);
        tvContinue = findViewById(R.id.tv_continue);
        tvBack = findViewById(R.id.tv_back);

        tvContinue.setOnClickListener(this);
        tvBack.setOnClickListener(this);

        // Example: amount "5000" gives the title "距离获得5000元贷款"; if setContent was never called,
        // string concatenation inserts "null".
        tvTitle.setText("距离获得"+ mAmount +"元贷款");
        tvAmount.setText(mAmount);

    }

    @Override
    public void onClick(View v) {
        // Only this dialog's two buttons are routed here; a click on any other id does nothing.
        switch (v.getId()){
            case R.id.tv_continue:
                dismiss();
                break;
            case R.id.tv_back:
                dismiss();
                if(mBtnClicklistener != null){
                    mBtnClicklistener.onBack();
                }
                break;
        }
    }

    public AuthV2ComplementBackDialog setContent(String amount){
        this.mAmount = amount;
        return this;
    }

    public AuthV2ComplementBackDialog setOnBtnClick(OnBtnClickListener listener){
        this.mBtnClicklistener = listener;
        return this;
    }

}
