/*
 * A centered, cancelable risk notice whose content TextView is filled from three string resources
 * and a colour through ViewUtils.fromHtml. Callers chain the setters and then show it. The agree
 * button reports to the listener, if one is set, and then always dismisses.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.ViewUtils;

public class HomeRiskDialog extends Dialog {

    public final Context mContext;
    private OnBtnClickListener mListener;
    private String mContent;
    private String mTitle;

    public HomeRiskDialog(Context context) {
        // Uses the CommonDialog style and keeps the context so string resources can be read in
        // onCreate.
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    /**
     * Setters return this, so a caller can chain setTitle, setContent and setOnBtnClickListener
     * before show.
     */
    public HomeRiskDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public HomeRiskDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public HomeRiskDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_risk);
        setCanceledOnTouchOutside(true); // 设置点击外部时弹窗消失
        setCancelable(true);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        View btnAgree = findViewById(R.id.btn_agree);
        //特殊字体变色
        tvContent.setText(ViewUtils.fromHtml(mContext.getString(R.string.home_risk_1), "#3563FA", mContext.getString(R.string.home_risk_2), mContext.getString(R.string.home_risk_3)));

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, but dismiss runs either way, so the dialog closes even
                // with no listener set.
                if (mListener != null) {
                    mListener.agree();
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnBtnClickListener {
        void agree();
    }
}
