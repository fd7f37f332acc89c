/*
 * Gives typed, non-null access to the four views of the activity_large_loan_result layout: a title
 * TextView, a subtitle TextView, a LinearLayout container and a ScrollListView inside it. Callers
 * obtain an instance only through the static inflate or bind methods. Each of these resolves to
 * ViewDataBinding.inflateInternal or to the protected bind helper with
 * R.layout.activity_large_loan_result. The variants without a component argument use
 * DataBindingUtil's default component.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ScrollListView;

public abstract class ActivityLargeLoanResultBinding extends ViewDataBinding {
  /**
   * Container for the list section, kept as a separate reference so callers can change it
   * independently of the list inside it.
   */
  @NonNull
  public final LinearLayout llOtherProduct;

  @NonNull
  public final ScrollListView slvOtherProduct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * Takes views in alphabetical order of their field names. The subclass maps its slot numbers
   * onto this order, so the two must be changed together.
   */
  public ActivityLargeLoanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOtherProduct, ScrollListView slvOtherProduct,
      TextView tvTitle, TextView tvTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOtherProduct = llOtherProduct;
    this.slvOtherProduct = slvOtherProduct;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @NonNull
  public static ActivityLargeLoanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form. When attachToRoot is false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLargeLoanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLargeLoanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLargeLoanResultBinding>inflateInternal(inflater, R.layout.activity_large_loan_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLargeLoanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null and false arguments give a detached root view.
    return ViewDataBinding.<ActivityLargeLoanResultBinding>inflateInternal(inflater, R.layout.activity_large_loan_result, null, false, component);
  }

  public static ActivityLargeLoanResultBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one. The view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeLoanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view when one exists; the cast assumes the view's
    // layout matches this class.
    return (ActivityLargeLoanResultBinding)bind(component, view, R.layout.activity_large_loan_result);
  }
}
