/*
 * A centered logout confirmation: full width, height wrapped to its content, and closable by an
 * outside tap or the back key. The logout button tells the listener, if one is set, and then
 * dismisses. The continue button only dismisses.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.evririx.appshop.R;

public class LogoutDialog extends Dialog {
    private OnAgreeClickListener mListener;
    public final Context mContext;

    public LogoutDialog(Context context) {
        // The CenterDialog style is also used as the window animation style in onCreate.
        super(context, R.style.CenterDialog);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        // 设置对话框以及在对话框的属性
        Window window = this.getWindow();
        // Places the window in the center, full width and as tall as its content.
        window.setGravity(Gravity.CENTER); // 设置显示弹窗的位置
        window.setWindowAnimations(R.style.CenterDialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT); // 设置窗体大小
        setCanceledOnTouchOutside(true); // 设置点击外部时弹窗消失
        setCancelable(true);

        View btnLogout = findViewById(R.id.btn_logout);
        View btnContinue = findViewById(R.id.btn_continue);

        // dismiss runs even with no listener set, so the dialog always closes after onLogout
        // returns.
        btnLogout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLogout();
            }
            dismiss();
        });

        // Closes without calling the listener, so only the logout button reports to the caller.
        btnContinue.setOnClickListener(v -> dismiss());
    }

    public LogoutDialog setOnMyClickListener(OnAgreeClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnAgreeClickListener {
        void onLogout();
    }
}
