/*
 * Shows a dialog that cannot be cancelled, with a version label, HTML release notes, an agree
 * button and a disagree button that is hidden for forced updates. Callers set it up through
 * chained setters before show(), since onCreate reads mVersion, mContent and mIsForceUpdate once
 * at creation. Either button notifies the optional listener and then dismisses the dialog.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.evririx.appshop.R;

public class VersionUpdateDialog extends Dialog {
    private String mVersion;
    private String mContent;
    private OnBtnClickListener mListener;
    private boolean mIsForceUpdate = false;

    public final Context mContext;

    public VersionUpdateDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);

        // Back press and outside touches are both disabled, so only the buttons close it. With a
        // forced update, only the agree button is left.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView tvVersion = findViewById(R.id.tv_version);
        TextView tvContent = findViewById(R.id.tv_content);
        AppCompatImageView btnDisagree = findViewById(R.id.btn_disagree);
        View btnAgree = findViewById(R.id.btn_agree);

        // An empty version keeps the layout's own text. Otherwise the version is prefixed, e.g.
        // "3" shows as "V3".
        if (!mVersion.equals("")) {
            tvVersion.setText("V" + mVersion);
        }
        tvContent.setText(Html.fromHtml(mContent));
        btnDisagree.setVisibility(mIsForceUpdate ? View.GONE : View.VISIBLE);

        // The listener is notified before dismiss, and with no listener the button just closes the
        // dialog.
        btnAgree.setOnClickListener((View.OnClickListener) v -> {
            if (mListener != null) {
                mListener.agree();
            }
            dismiss();
        });
        btnDisagree.setOnClickListener((View.OnClickListener) v -> {
            if (mListener != null) {
                mListener.disagree();
            }
            dismiss();
        });
    }

    public VersionUpdateDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public VersionUpdateDialog setForceUpdate(boolean isForceUpdate) {
        mIsForceUpdate = isForceUpdate;
        return this;
    }

    public VersionUpdateDialog setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * A null version is ignored and the previous value is kept.
     */
    public VersionUpdateDialog setVersion(String version) {
        if (version == null) return this;
        mVersion = version;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnBtnClickListener {
        void agree();

        void disagree();
    }
}
