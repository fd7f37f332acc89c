/*
 * Binds the dialog_operate layout, a FrameLayout root holding a single Banner from the
 * com.youth.banner library, and exposes it as operateBanner. Both inflate overloads go through
 * bind, which returns an instance only when the banner is present.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class DialogOperateBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Banner operateBanner;

    private DialogOperateBinding(final FrameLayout rootView, final Banner operateBanner) {
        this.rootView = rootView;
        this.operateBanner = operateBanner;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogOperateBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogOperateBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The layout is never attached by inflate itself. If b is true, the view is added by hand,
        // so viewGroup must then be non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_operate, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogOperateBinding bind(final View view) {
        final int id = R.id.operate_banner;
        final Banner operateBanner = (Banner) ViewBindings.findChildViewById(view, id);
        if (operateBanner != null) {
            // Requires the root to be a FrameLayout; any other root type throws ClassCastException
            // here.
            return new DialogOperateBinding((FrameLayout) view, operateBanner);
        }
        // Reached only when operate_banner is not found under view. Its resource name goes into
        // the NullPointerException message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
