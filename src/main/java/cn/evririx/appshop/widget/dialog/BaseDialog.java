/*
 * Abstract template for dialogs that place a subclass layout inside a shared frame with an
 * optional close icon. onCreate inflates the frame, applies the cancel flags the subclass reports,
 * and adds the subclass layout into fl_parent. It then sets up the icon and calls initView last,
 * so subclasses can look up their own views there.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.evririx.appshop.R;

public abstract class BaseDialog extends Dialog {

    private OnBottomCloseBtnClickListener mOnBottomCloseBtnClickListener;
    /**
     * Public so that subclasses can call it; nothing in this class invokes it.
     */
    public OnChildDialogClickListener mOnChildDialogClickListener;
    public final Context mContext;

    public BaseDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_with_close_btn);

        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        setCancelable(isCancelable());

        FrameLayout flParent = findViewById(R.id.fl_parent);
        // The child layout is inflated with no parent and then added to the frame, using the
        // context passed to the constructor.
        flParent.addView(View.inflate(mContext, getContentLayoutRes(), null));

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(isShowBottomCloseBtn() ? View.VISIBLE : View.GONE);
        // A registered close listener replaces the default behaviour, so the dialog stays open
        // unless that listener dismisses it.
        ivClose.setOnClickListener(v -> {
            if (null != mOnBottomCloseBtnClickListener) {
                mOnBottomCloseBtnClickListener.onClick();
            } else {
                dismiss();
            }
        });

        initView();
    }

    public BaseDialog setOnBottomCloseBtnClickListener(OnBottomCloseBtnClickListener listener) {
        this.mOnBottomCloseBtnClickListener = listener;
        return this;
    }

    public BaseDialog setOnChildDialogClickListener(OnChildDialogClickListener listener) {
        this.mOnChildDialogClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public abstract int getContentLayoutRes();

    public abstract void initView();

    public abstract boolean isCancelable();

    public abstract boolean isCanceledOnTouchOutside();

    /**
     * 是否显示底部关闭按钮
     * @return true - 显示，false - 不显示
     */
    public abstract boolean isShowBottomCloseBtn();

    public interface OnBottomCloseBtnClickListener {

        void onClick();

    }

    public interface OnChildDialogClickListener {

        void onClick();

    }

}
