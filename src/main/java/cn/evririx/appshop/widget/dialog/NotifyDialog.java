/*
 * Shows a two-button notice by overriding BaseDialog's hooks: it supplies the layout resource,
 * makes the dialog cancellable by back-press and outside touch, turns off the bottom close button,
 * and wires the buttons in initView. Each button closes the dialog first and then reports to the
 * optional listener.
 */
package cn.evririx.appshop.widget.dialog;

import android.content.Context;
import android.view.View;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public class NotifyDialog extends BaseDialog {
    private BorderTextView btnReject, btnOk;
    private OnBtnClickListener mListener;

    public NotifyDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_notify;
    }

    /**
     * Closing by back-press or outside touch reaches neither listener method.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isShowBottomCloseBtn() {
        return false;
    }

    @Override
    public void initView() {
        btnReject = findViewById(R.id.btn_reject);
        btnOk = findViewById(R.id.btn_ok);
        // The dialog is dismissed before the callback runs, so anything the listener shows appears
        // after this dialog has closed.
        btnReject.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onReject();
            }
        });
        btnOk.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onOk();
            }
        });
    }

    /**
     * Chainable, and may stay unset; both button handlers check for null.
     */
    public NotifyDialog setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnBtnClickListener {
        void onReject();

        void onOk();
    }
}
