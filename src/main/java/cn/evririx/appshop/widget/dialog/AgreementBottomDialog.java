/*
 * Bottom-anchored sheet that shows a plain title above HTML-rendered agreement text. Callers pass
 * both strings through setData before the dialog is first shown, because onCreate reads the stored
 * fields once when it builds the views. The sheet can be closed by back or by an outside tap.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.evririx.appshop.R;
import cn.quanera.justtext.JustTextView;

public class AgreementBottomDialog extends Dialog {

    private String mTitle,mContent;

    private TextView tvTitle;
    private JustTextView tvContent;

    public AgreementBottomDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_bottom);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogTheme);
        // The window attributes are edited and written back so the sheet spans the screen width
        // and grows only as tall as its content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);

        tvTitle.setText(mTitle);
        // Html.fromHtml turns the tags in the content into styled text instead of showing them
        // literally.
        tvContent.setText(Html.fromHtml(mContent));
    }

    public AgreementBottomDialog setData(String title,String content){
        this.mTitle = title;
        this.mContent = content;
        return this;
    }
}
