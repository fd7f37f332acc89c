/*
 * Gives typed access to the views of the R.layout.fragment_loan_v3 layout, along with the static
 * entry points that produce such a binding. Each overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That twin hands the layout
 * id to ViewDataBinding, and the object it returns is cast to this type. The constructor only
 * stores the views it receives; locating them in the inflated tree falls to the subclass that
 * calls it.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.ScrollListView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLoanV3Binding extends ViewDataBinding {
    /**
     * All eighteen view fields are public and final, so callers read them directly; each is
     * assigned exactly once, in the constructor, from the matching parameter.
     */
    public final AppCompatImageView appCompatImageView16;
    public final AppCompatImageView appCompatImageView17;
    public final FrameLayout flTopLogoLoan;
    public final LinearLayout llNoData;
    public final ShapeLinearLayout llSelectedLoan;
    public final ConstraintLayout llTopLogoLoan;
    public final ScrollListView slvSelectedLoan;
    public final NestedScrollView svLoan;
    public final SmartRefreshLayout swipeRefreshLoan;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView tv;
    public final BorderTextView tvApplyNowNormal;
    public final TextView tvLoanLocation;
    public final TextView tvProductAmount;
    public final TextView tvProductName;
    public final TextView tvProductRate;

    /**
     * Views are stored purely by parameter position, and many parameters share the TextView type,
     * so a swapped pair of arguments still compiles but binds the wrong views. _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    public FragmentLoanV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView16, AppCompatImageView appCompatImageView17,
            FrameLayout flTopLogoLoan, LinearLayout llNoData, ShapeLinearLayout llSelectedLoan,
            ConstraintLayout llTopLogoLoan, ScrollListView slvSelectedLoan, NestedScrollView svLoan,
            SmartRefreshLayout swipeRefreshLoan, TextView textView17, TextView textView18, TextView textView19,
            TextView tv, BorderTextView tvApplyNowNormal, TextView tvLoanLocation, TextView tvProductAmount,
            TextView tvProductName, TextView tvProductRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView16 = appCompatImageView16;
        this.appCompatImageView17 = appCompatImageView17;
        this.flTopLogoLoan = flTopLogoLoan;
        this.llNoData = llNoData;
        this.llSelectedLoan = llSelectedLoan;
        this.llTopLogoLoan = llTopLogoLoan;
        this.slvSelectedLoan = slvSelectedLoan;
        this.svLoan = svLoan;
        this.swipeRefreshLoan = swipeRefreshLoan;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.tv = tv;
        this.tvApplyNowNormal = tvApplyNowNormal;
        this.tvLoanLocation = tvLoanLocation;
        this.tvProductAmount = tvProductAmount;
        this.tvProductName = tvProductName;
        this.tvProductRate = tvProductRate;
    }

    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
     */
    public static FragmentLoanV3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; a non-null root also supplies
     * layout params for the layout's top view.
     */
    public static FragmentLoanV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoanV3Binding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.fragment_loan_v3, since
        // ViewDataBinding.bind is asked for exactly that layout id.
        return (FragmentLoanV3Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_loan_v3);
    }

    @Deprecated
    public static FragmentLoanV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (FragmentLoanV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_v3, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached and
     * the caller must add it to a container.
     */
    public static FragmentLoanV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoanV3Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the layout's top view gets no parent-derived layout params until it
        // is placed in a container.
        return (FragmentLoanV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_v3, null,
                false, bindingComponent);
    }
}
