/*
 * Gives typed access to the eight views of the loan-submit-success layout through final fields
 * that the constructor fills once. Static factories either inflate
 * R.layout.activity_apply_loan_submit_success or wrap an existing view of it. The shorter
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions, which call inflateInternal or the inherited bind and cast the result to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public abstract class ActivityApplyLoanSubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BorderTextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * Stores the views exactly in parameter order after passing the component, root and
   * observed-field count to the parent. Nothing is looked up or checked here, so a subclass must
   * pass each view in its matching position.
   */
  public ActivityApplyLoanSubmitSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, BorderTextView tvCall, TextView tvDesc,
      TextView tvMobile, TextView tvName, TextView tvTips, TextView tvTitle, TextView tvTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @NonNull
  public static ActivityApplyLoanSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the two-argument inflate, so both entry
    // points end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLoanSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller receives a detached root and must place it
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityApplyLoanSubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_apply_loan_submit_success, null, false, component);
  }

  @NonNull
  public static ActivityApplyLoanSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLoanSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only provides layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityApplyLoanSubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_apply_loan_submit_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyLoanSubmitSuccessBinding bind(@NonNull View view) {
    // Forwards with the default component, so the view is bound the same way as through the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLoanSubmitSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited bind with this layout id and casts its ViewDataBinding result to this
    // type.
    return (ActivityApplyLoanSubmitSuccessBinding)bind(component, view, R.layout.activity_apply_loan_submit_success);
  }
}
