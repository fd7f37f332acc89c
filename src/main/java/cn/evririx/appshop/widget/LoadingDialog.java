/*
 * Dialog styled with the LoadingDialog theme, whose content view is set in onCreate. Taps outside
 * the dialog do not dismiss it, and show and dismiss simply pass through to Dialog.
 */
package cn.evririx.appshop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.evririx.appshop.R;

public class LoadingDialog extends Dialog {
    public final Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
