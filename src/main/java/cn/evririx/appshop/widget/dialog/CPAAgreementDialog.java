/*
 * Modal prompt that reuses the agreement layout but offers only acceptance. The header is the app
 * name plus the set title, the body is HTML-rendered content, and neither back nor an outside tap
 * can close it. Title, content and listener must be set before the first show, because onCreate
 * reads them once.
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
 * CPA用户协议提示弹窗
 */
@SuppressWarnings("unused")
public class CPAAgreementDialog extends Dialog {

    private String mTitle, mContent;
    private OnBtnClickListener mListener;

    public final Context mContext;

    public CPAAgreementDialog(Context context) {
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

        tvTitle.setText(AppUtils.getAppName(mContext) + mTitle);
        tvContent.setText(Html.fromHtml(mContent));

        // Agree calls the listener, when set, and then dismisses; the close icon dismisses without
        // calling anything, so the listener never hears of a refusal.
        btnAgree.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.agree();
            }
            dismiss();
        });

        ivClose.setOnClickListener(v -> dismiss());
    }

    public CPAAgreementDialog setContent(String mContent) {
        this.mContent = mContent;
        return this;
    }

    public CPAAgreementDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public CPAAgreementDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Has only an agree callback, unlike the prompt that also offers disagree.
     */
    public interface OnBtnClickListener {

        /**
         * 同意
         */
        void agree();


    }

}
