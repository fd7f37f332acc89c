/*
 * Dialog pinned to the bottom of the screen, offering a gallery choice, a camera choice and a
 * close control. The caller attaches an OnBtnClickListener through setOnBtnClick, which returns
 * the dialog so it can be chained before show(). The views are looked up and wired in onCreate,
 * which Dialog runs when it is first shown. Each choice reports to the listener and then closes
 * the dialog. Tapping outside the dialog or pressing back also cancels it, without calling the
 * listener.
 */
package cn.evririx.appshop.module.uploadImg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.evririx.appshop.R;

public class UploadImgDialog extends Dialog implements View.OnClickListener {

    private Button btn_gallery;
    private Button btn_photo;
    private OnBtnClickListener mBtnClicklistener;

    public UploadImgDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void onClick(View v) {
        // Gallery and photo notify the listener before dismissing. The close control only
        // dismisses.
        switch (v.getId()) {
            case R.id.btn_gallery:
                // The listener is not null-checked, so setOnBtnClick must have been called before
                // either button can be tapped.
                mBtnClicklistener.gallery();
                dismiss();
                break;
            case R.id.btn_photo:
                mBtnClicklistener.photo();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_upload_img);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogTheme);  //添加动画
        // Full width, with height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置dialog宽度

        setCanceledOnTouchOutside(true);            //外部点击取消
        setCancelable(true); //取消键可以取消

        btn_gallery = findViewById(R.id.btn_gallery);
        btn_photo = findViewById(R.id.btn_photo);
        // The close control is looked up as a TextView, so the layout's iv_close view must be a
        // TextView or a subclass.
        TextView cancel = findViewById(R.id.iv_close);

        btn_gallery.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public UploadImgDialog setOnBtnClick(OnBtnClickListener listener) {
        mBtnClicklistener = listener;
        return this;
    }


    @Override
    public void show() {
        super.show();
    }


    public interface OnBtnClickListener {
        void gallery();

        void photo();
    }
}
