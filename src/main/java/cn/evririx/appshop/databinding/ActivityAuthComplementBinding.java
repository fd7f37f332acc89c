/*
 * Abstract base that exposes the views of the activity_auth_complement layout as public final
 * fields, assigned once in the constructor from views the concrete subclass extracts. The static
 * factories come in pairs. Each non-deprecated bind or inflate supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * calls ViewDataBinding's bind or inflateInternal with R.layout.activity_auth_complement and casts
 * the result to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.AuthComplementItemView;

import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityAuthComplementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AuthComplementItemView avBaseInfo;

  @NonNull
  public final AuthComplementItemView avContact;

  @NonNull
  public final AuthComplementItemView avFace;

  @NonNull
  public final AuthComplementItemView avIdcard;

  @NonNull
  public final ConstraintLayout clBarLayout;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ShapeTextView tv;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTvvAmountTitle;

  @NonNull
  public final TextView tvTvvTitle;

  @NonNull
  public final AgreementView vAgree;

  public ActivityAuthComplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7, AuthComplementItemView avBaseInfo,
      AuthComplementItemView avContact, AuthComplementItemView avFace,
      AuthComplementItemView avIdcard, ConstraintLayout clBarLayout, AppCompatImageView ivBarBack,
      RelativeLayout rl, TextView textView15, ShapeTextView tv, TextView tvBarTitle,
      TextView tvLoanAmount, ShapeTextView tvSubmit, TextView tvTvvAmountTitle,
      TextView tvTvvTitle, AgreementView vAgree) {
    // The superclass receives the component, root and local field count first; then each final
    // field is assigned exactly once from the matching parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.avBaseInfo = avBaseInfo;
    this.avContact = avContact;
    this.avFace = avFace;
    this.avIdcard = avIdcard;
    this.clBarLayout = clBarLayout;
    this.ivBarBack = ivBarBack;
    this.rl = rl;
    this.textView15 = textView15;
    this.tv = tv;
    this.tvBarTitle = tvBarTitle;
    this.tvLoanAmount = tvLoanAmount;
    this.tvSubmit = tvSubmit;
    this.tvTvvAmountTitle = tvTvvAmountTitle;
    this.tvTvvTitle = tvTvvTitle;
    this.vAgree = vAgree;
  }

  @NonNull
  public static ActivityAuthComplementBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthComplementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast holds only when the view was
    // produced from activity_auth_complement.
    return (ActivityAuthComplementBinding)bind(component, view, R.layout.activity_auth_complement);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root. root
    // may be null only when attachToRoot is false.
    return (ActivityAuthComplementBinding)inflateInternal(inflater, R.layout.activity_auth_complement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityAuthComplementBinding)inflateInternal(inflater, R.layout.activity_auth_complement, null, false, component);
  }
}
