/*
 * Gives typed access to eight views of the fragment_large_loan_v2 layout, held in final fields
 * that the constructor fills from views a subclass supplies. The bind and inflate overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Those overloads pass R.layout.fragment_large_loan_v2 to ViewDataBinding's bind or
 * inflateInternal, then cast the binding they return to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public abstract class FragmentLargeLoanV2Binding extends ViewDataBinding {

    public final FrameLayout flOverBg;

    public final FrameLayout flTopLogo;

    /**
     * Typed as a plain View, so callers get only View methods from it, with no ImageView cast.
     */
    public final View ivOverBg;

    public final ImageView ivTopLogo;

    public final LinearLayout llTopLogo;

    public final ByRecyclerView rcview;

    public final SmartRefreshLayout swipeRefresh;

    public final TextView tvHomeLocation;

    /**
     * flOverBg and flTopLogo are both FrameLayouts, so only the argument order keeps them in the
     * right fields.
     */
    public FragmentLargeLoanV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flOverBg, FrameLayout flTopLogo, View ivOverBg,
        ImageView ivTopLogo, LinearLayout llTopLogo, ByRecyclerView rcview,
        SmartRefreshLayout swipeRefresh, TextView tvHomeLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flOverBg = flOverBg;
        this.flTopLogo = flTopLogo;
        this.ivOverBg = ivOverBg;
        this.ivTopLogo = ivTopLogo;
        this.llTopLogo = llTopLogo;
        this.rcview = rcview;
        this.swipeRefresh = swipeRefresh;
        this.tvHomeLocation = tvHomeLocation;
    }

    /**
     * view must come from fragment_large_loan_v2. The default component is fetched again on each
     * call.
     */
    public static FragmentLargeLoanV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLargeLoanV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged. With attachToRoot false, the
        // inflated view is returned without being added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the new view is returned detached.
     */
    public static FragmentLargeLoanV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLargeLoanV2Binding bind(View view, Object component) {
        // Builds the binding registered for fragment_large_loan_v2 around view. A result of
        // another type fails the cast.
        return (FragmentLargeLoanV2Binding)bind(component, view, R.layout.fragment_large_loan_v2);
    }

    @Deprecated
    public static FragmentLargeLoanV2Binding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding for the new tree.
        return (FragmentLargeLoanV2Binding)inflateInternal(inflater, R.layout.fragment_large_loan_v2, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentLargeLoanV2Binding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (FragmentLargeLoanV2Binding)inflateInternal(inflater, R.layout.fragment_large_loan_v2, null, false, component);
    }
}
