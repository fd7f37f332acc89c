/*
 * A BaseDialog subclass with one paste button. It cannot be cancelled, does not close on an
 * outside tap and returns false for the bottom close button, so the paste button is the only
 * in-dialog action shown. A tap goes to the caller's OnClickListener.
 */
package cn.evririx.appshop.widget.dialog;

import android.content.Context;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public class InviteFriendsDialog extends BaseDialog {
    private InviteFriendsDialog.OnClickListener mListener;
    private BorderTextView btvPaste;


    public InviteFriendsDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_invite_friends;
    }

    @Override
    public boolean isCancelable() {
        // Together with the two hooks below, this leaves dismissal to whoever handles the paste
        // callback.
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isShowBottomCloseBtn() {
        return false;
    }

    @Override
    public void initView() {
        btvPaste = findViewById(R.id.btv_paste);
        // Calls mListener without a null check, so setOnclickListener must be called before the
        // button is tapped. The dialog is not dismissed here.
        btvPaste.setOnClickListener(view -> {
            mListener.onClick();
        });
    }

    public void setOnclickListener(InviteFriendsDialog.OnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
