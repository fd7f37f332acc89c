/*
 * Holds typed references to the seventeen id-bearing views of the person-info layout and offers
 * static ways to inflate that layout or bind to one that already exists. The constructor fills the
 * public final fields once; the concrete subclass calls it after mapping views by id. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads pass R.layout.activity_auth_person_info to
 * ViewDataBinding and cast the result to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ScrollSelectGridView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityAuthPersonInfoBinding extends ViewDataBinding {

    // regular fields
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    @NonNull
    public final ShapeTextView btnNext;
    @NonNull
    public final CheckBox cbAssetsNull;
    @NonNull
    public final ConstraintLayout clBarLayout;
    @NonNull
    public final AppCompatImageView ivBarBack;
    @NonNull
    public final LinearLayout llAssetsParent;
    @NonNull
    public final LinearLayout llAssetsTitle;
    @NonNull
    public final LinearLayout llOtherAssets;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShapeLinearLayout shapeConstraintLayout3;
    @NonNull
    public final ScrollSelectGridView ssgvAssets;
    @NonNull
    public final ScrollSelectGridView ssgvCredit;
    /**
     * Typed as a ShapeTextView, unlike the plain TextView fields whose names also start with tv.
     */
    @NonNull
    public final ShapeTextView tv;
    @NonNull
    public final TextView tvBarTitle;
    @NonNull
    public final TextView tvLoanAmount;
    @NonNull
    public final TextView tvTvvAmountTitle;
    @NonNull
    public final TextView tvTvvTitle;

    /**
     * localFieldCount goes to ViewDataBinding to size its tracking of observable fields, and the
     * shown subclass passes 0. The views arrive in alphabetical field order and are stored exactly
     * as given, so every reference stays fixed for the life of the binding.
     */
    public ActivityAuthPersonInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView appCompatImageView7
        , @NonNull ShapeTextView btnNext
        , @NonNull CheckBox cbAssetsNull
        , @NonNull ConstraintLayout clBarLayout
        , @NonNull AppCompatImageView ivBarBack
        , @NonNull LinearLayout llAssetsParent
        , @NonNull LinearLayout llAssetsTitle
        , @NonNull LinearLayout llOtherAssets
        , @NonNull NestedScrollView scrollView
        , @NonNull ShapeLinearLayout shapeConstraintLayout3
        , @NonNull ScrollSelectGridView ssgvAssets
        , @NonNull ScrollSelectGridView ssgvCredit
        , @NonNull ShapeTextView tv
        , @NonNull TextView tvBarTitle
        , @NonNull TextView tvLoanAmount
        , @NonNull TextView tvTvvAmountTitle
        , @NonNull TextView tvTvvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView7 = appCompatImageView7;
        this.btnNext = btnNext;
        this.cbAssetsNull = cbAssetsNull;
        this.clBarLayout = clBarLayout;
        this.ivBarBack = ivBarBack;
        this.llAssetsParent = llAssetsParent;
        this.llAssetsTitle = llAssetsTitle;
        this.llOtherAssets = llOtherAssets;
        this.scrollView = scrollView;
        this.shapeConstraintLayout3 = shapeConstraintLayout3;
        this.ssgvAssets = ssgvAssets;
        this.ssgvCredit = ssgvCredit;
        this.tv = tv;
        this.tvBarTitle = tvBarTitle;
        this.tvLoanAmount = tvLoanAmount;
        this.tvTvvAmountTitle = tvTvvAmountTitle;
        this.tvTvvTitle = tvTvvTitle;
    }

    @NonNull
    public static ActivityAuthPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the deprecated two-argument overload with the default component, so the
        // view is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true the inflated view is added to
        // root, and a non-null root supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthPersonInfoBinding bind(@NonNull View view) {
        // Binds to a view that already holds this layout's hierarchy instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_auth_person_info and returns a
        // ViewDataBinding. The cast narrows it to this type, so the layout id and the type must
        // match.
        return (ActivityAuthPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_person_info, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAuthPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's bind with this layout's id, so the view passed in must come from
        // that layout for the cast to hold.
        return (ActivityAuthPersonInfoBinding)bind(component, view, R.layout.activity_auth_person_info);
    }

    @NonNull
    @Deprecated
    public static ActivityAuthPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and takes no layout
        // params from one.
        return (ActivityAuthPersonInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_person_info, null, false, component);
    }
}
