/*
 * Centered confirmation dialog with two buttons: the destroy button notifies the optional
 * OnAgreeClickListener and then closes, and the continue button only closes. An outside touch or
 * the back key also closes it, and then no callback fires.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.evririx.appshop.R;

public class DestroyDialog extends Dialog {
    public final Context mContext;
    private OnAgreeClickListener mListener;

    public DestroyDialog(Context context) {
        super(context, R.style.CenterDialog);
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_destroy);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterDialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        View btnDestroy = findViewById(R.id.btn_destroy);
        View btnContinue = findViewById(R.id.btn_continue);

        // The listener is optional; without one the button still dismisses.
        btnDestroy.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDestroy();
            }
            dismiss();
        });
        btnContinue.setOnClickListener(v -> dismiss());

    }

    /**
     * Returns this for chaining; the listener is read at click time, so setting it after show
     * still takes effect.
     */
    public DestroyDialog setOnMyClickListener(OnAgreeClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 注销点击回调
     */
    public interface OnAgreeClickListener {
        /**
         * 注销点击事件
         */
        void onDestroy();
    }


}
