/*
 * Binds the dialog_qrcode_save layout under a RelativeLayout root, exposing btnContinue as a
 * TextView, two ImageViews (ivClose and ivQrcode) and the BorderLinearLayout llParent. inflate
 * produces the view and bind checks all four IDs in order before calling the private constructor,
 * so a returned instance never has a null field.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogQrcodeSaveBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * btnContinue is declared and cast as TextView, so any TextView subclass in the layout binds,
     * but a non-TextView throws ClassCastException.
     */
    public final TextView btnContinue;
    public final ImageView ivClose;
    public final ImageView ivQrcode;
    public final BorderLinearLayout llParent;

    private DialogQrcodeSaveBinding(final RelativeLayout rootView, final TextView btnContinue, final ImageView ivClose, final ImageView ivQrcode, final BorderLinearLayout llParent) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivQrcode = ivQrcode;
        this.llParent = llParent;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogQrcodeSaveBinding inflate(final LayoutInflater layoutInflater) {
        // No parent and no attaching, so the returned root is free to be placed in a dialog.
        return inflate(layoutInflater, null, false);
    }

    public static DialogQrcodeSaveBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent only supplies layout params. Adding to it happens below when b is true, which
        // requires viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_qrcode_save, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogQrcodeSaveBinding bind(final View view) {
        // id tracks the current lookup. If iv_qrcode is missing, btnContinue and ivClose are
        // found, the chain stops at the third check, and id still holds iv_qrcode for the message.
        int id = R.id.btn_continue;
        final TextView btnContinue = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.iv_close;
            final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.iv_qrcode;
                final ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivQrcode != null) {
                    id = R.id.ll_parent;
                    final BorderLinearLayout llParent = (BorderLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llParent != null) {
                        // All four children were found; the root must also be a RelativeLayout, or
                        // this cast fails.
                        return new DialogQrcodeSaveBinding((RelativeLayout) view, btnContinue, ivClose, ivQrcode, llParent);
                    }
                }
            }
        }
        // Turns the first missing ID into its resource name for the NullPointerException.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
