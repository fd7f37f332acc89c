/*
 * Binds the layout_auth_red_tips layout, a LinearLayout root, to its single required
 * ShapeTextView, tvTips. inflate creates the tree and passes the root to bind, which either
 * returns the binding or throws if tv_tips is missing.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutAuthRedTipsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShapeTextView tvTips;

    /**
     * Private, so bind is the only source of instances.
     */
    private LayoutAuthRedTipsBinding(LinearLayout rootView, ShapeTextView tvTips) {
        this.rootView = rootView;
        this.tvTips = tvTips;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the caller adds the root itself.
     */
    public static LayoutAuthRedTipsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null for addView.
     */
    public static LayoutAuthRedTipsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_auth_red_tips, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * With a single lookup there is no tracking variable, and the failure message uses
     * R.id.tv_tips directly.
     */
    public static LayoutAuthRedTipsBinding bind(View view) {
        ShapeTextView tvTips = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_tips);
        if (tvTips != null) {
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new LayoutAuthRedTipsBinding((LinearLayout) view, tvTips);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tips)));
    }
}
