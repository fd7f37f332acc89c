/*
 * Binds the dialog_product_list_tag layout, a LinearLayout root with one BorderTextView, btvTime.
 * Both inflate overloads end in bind, which returns an instance only if btv_time exists under the
 * root.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogProductListTagBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BorderTextView btvTime;

    private DialogProductListTagBinding(final LinearLayout rootView, final BorderTextView btvTime) {
        this.rootView = rootView;
        this.btvTime = btvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogProductListTagBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates detached, with no parent, leaving attachment to the caller.
        return inflate(layoutInflater, null, false);
    }

    public static DialogProductListTagBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is fixed at false. If b is true, the view is added with addView, so
        // viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_product_list_tag, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogProductListTagBinding bind(final View view) {
        final int id = R.id.btv_time;
        final BorderTextView btvTime = (BorderTextView) ViewBindings.findChildViewById(view, id);
        if (btvTime != null) {
            // Casting the root to LinearLayout throws ClassCastException if the layout's root tag
            // is changed.
            return new DialogProductListTagBinding((LinearLayout) view, btvTime);
        }
        // Only reached when btv_time is absent. The exception message carries that ID's resource
        // name.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
