/*
 * Binds the dialog_product_back layout, whose root is a RelativeLayout, and exposes the ImageView
 * ivClose, the BorderLinearLayout llParent and a ByRecyclerView. inflate hands the new view to
 * bind, which requires all three IDs and otherwise throws before any instance exists.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;

import me.jingbin.library.ByRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class DialogProductBackBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivClose;
    public final BorderLinearLayout llParent;
    public final ByRecyclerView rv;

    private DialogProductBackBinding(final RelativeLayout rootView, final ImageView ivClose, final BorderLinearLayout llParent, final ByRecyclerView rv) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llParent = llParent;
        this.rv = rv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogProductBackBinding inflate(final LayoutInflater layoutInflater) {
        // Null parent and false: the result is detached and has no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static DialogProductBackBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // inflate never attaches the view itself. With b true, the explicit addView needs a
        // non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.dialog_product_back, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogProductBackBinding bind(final View view) {
        // Lookups run in the order iv_close, ll_parent, rv. For example, if only ll_parent is
        // missing, id holds it when the chain breaks and the message names it.
        int id = R.id.iv_close;
        final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ll_parent;
            final BorderLinearLayout llParent = (BorderLinearLayout) ViewBindings.findChildViewById(view, id);
            if (llParent != null) {
                id = R.id.rv;
                final ByRecyclerView rv = (ByRecyclerView) ViewBindings.findChildViewById(view, id);
                if (rv != null) {
                    // The root must be a RelativeLayout for this cast to succeed.
                    return new DialogProductBackBinding((RelativeLayout) view, ivClose, llParent, rv);
                }
            }
        }
        // getResourceName converts the failing ID for the NullPointerException text.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
