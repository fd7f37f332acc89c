/*
 * Modal agreement prompt whose header is the app name followed by the given title, with an
 * HTML-rendered body. The chained setters only store title, content and listener, and onCreate
 * reads them, so they must be set before the first show. Back presses and outside taps are
 * disabled, so the dialog closes only through its agree, disagree or close controls.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.AppUtils;

/**
 * 用户协议弹窗
 */
@SuppressWarnings("unused")
public class AgreementDialog extends Dialog {

    private String mTitle, mContent;
    private OnBtnClickListener mListener;

    public final Context mContext;

    public AgreementDialog(Context context) {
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
        setContentView(R.layout.dialog_agreement);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivClose = findViewById(R.id.iv_close);
        View btnAgree = findViewById(R.id.btn_agree);
        View btnDisagree = findViewById(R.id.btn_disagree);

        // Example: with app name "Shop" and title "用户协议" the header reads "Shop用户协议"; an unset
        // title appends the text "null".
        tvTitle.setText(AppUtils.getAppName(mContext) + mTitle);
        tvContent.setText(Html.fromHtml(mContent));

        // Agree and disagree each notify the listener first, when one is set, and then dismiss;
        // the close icon dismisses without notifying anyone.
        btnAgree.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.agree();
            }
            dismiss();
        });

        btnDisagree.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.disagree();
            }
            dismiss();
        });

        ivClose.setOnClickListener(v -> dismiss());
    }

    public AgreementDialog setContent(String mContent) {
        this.mContent = mContent;
        return this;
    }

    public AgreementDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public AgreementDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnBtnClickListener {

        /**
         * 同意
         */
        void agree();

        /**
         * 不同意
         */
        void disagree();

    }

}
