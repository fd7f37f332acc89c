/*
 * Binds the dialog_upload_img layout, a LinearLayout root with the Buttons btnGallery and btnPhoto
 * and a TextView named ivClose. Both inflate overloads feed bind, which requires all three IDs and
 * otherwise throws naming the first one missing.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUploadImgBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnGallery;
    public final Button btnPhoto;
    /**
     * Declared as TextView despite the name, so iv_close in the layout must be a TextView or
     * subclass for the cast in bind to succeed.
     */
    public final TextView ivClose;

    private DialogUploadImgBinding(final LinearLayout rootView, final Button btnGallery, final Button btnPhoto, final TextView ivClose) {
        this.rootView = rootView;
        this.btnGallery = btnGallery;
        this.btnPhoto = btnPhoto;
        this.ivClose = ivClose;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogUploadImgBinding inflate(final LayoutInflater layoutInflater) {
        // Detached inflation with a null parent, so the caller adds getRoot wherever it is shown.
        return inflate(layoutInflater, null, false);
    }

    public static DialogUploadImgBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflation never attaches; when b is true, addView runs on viewGroup, so it must be
        // non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_upload_img, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogUploadImgBinding bind(final View view) {
        // Checks btn_gallery, btn_photo, iv_close in that order. If btn_photo is absent, the last
        // lookup never runs and the exception names btn_photo.
        int id = R.id.btn_gallery;
        final Button btnGallery = (Button) ViewBindings.findChildViewById(view, id);
        if (btnGallery != null) {
            id = R.id.btn_photo;
            final Button btnPhoto = (Button) ViewBindings.findChildViewById(view, id);
            if (btnPhoto != null) {
                id = R.id.iv_close;
                final TextView ivClose = (TextView) ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    // Requires a LinearLayout root in addition to the three children.
                    return new DialogUploadImgBinding((LinearLayout) view, btnGallery, btnPhoto, ivClose);
                }
            }
        }
        // id holds the ID whose lookup returned null; its resource name forms the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
