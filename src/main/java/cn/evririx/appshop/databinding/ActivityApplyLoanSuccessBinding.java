/*
 * Typed access to the four named views of the loan-success layout. The constructor stores them
 * once into final fields. Static factories inflate R.layout.activity_apply_loan_success or bind an
 * existing view of it, and the short overloads add DataBindingUtil.getDefaultComponent() before
 * forwarding. Every path ends in inflateInternal or the inherited bind, with the result cast to
 * this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public abstract class ActivityApplyLoanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView btnApply;

  @NonNull
  public final TextView tvDefaultAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes component, root and observed-field count to the parent, then assigns the four views in
   * parameter order without checking them.
   */
  public ActivityApplyLoanSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btnApply, TextView tvDefaultAmount, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.tvDefaultAmount = tvDefaultAmount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityApplyLoanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards, so this overload behaves like the two-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityApplyLoanSuccessBinding>inflateInternal(inflater, R.layout.activity_apply_loan_success, null, false, component);
  }

  @NonNull
  public static ActivityApplyLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLoanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: attachToRoot true adds the layout to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<ActivityApplyLoanSuccessBinding>inflateInternal(inflater, R.layout.activity_apply_loan_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyLoanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLoanSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited bind with this layout id and casts the result to this type.
    return (ActivityApplyLoanSuccessBinding)bind(component, view, R.layout.activity_apply_loan_success);
  }
}
