/*
 * Exposes the five views of the activity_get_vercode layout as final fields: two
 * AppCompatImageViews, two TextViews and a VerCodeInputView. It also provides static ways to
 * obtain a binding for that layout. The inflate overloads create a fresh hierarchy through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. The shorter forms
 * of both add DataBindingUtil's default component and delegate to the deprecated long forms, so
 * every path uses R.layout.activity_get_vercode.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.VerCodeInputView;

public abstract class ActivityGetVercodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView tvGetCodeAgain;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final VerCodeInputView vVerCodeInput;

  /**
   * Parameters come in alphabetical order of the field names, not in the order of the layout's
   * slots. The subclass does the reordering when it casts its bindings array, so any new view must
   * be added in both places.
   */
  public ActivityGetVercodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgLogo, TextView tvGetCodeAgain,
      TextView tvPhoneText, VerCodeInputView vVerCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.tvGetCodeAgain = tvGetCodeAgain;
    this.tvPhoneText = tvPhoneText;
    this.vVerCodeInput = vVerCodeInput;
  }

  @NonNull
  public static ActivityGetVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // new views are added under root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so no layout parameters are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the abstract type; the library builds the concrete instance for this layout id.
    return ViewDataBinding.<ActivityGetVercodeBinding>inflateInternal(inflater, R.layout.activity_get_vercode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGetVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetVercodeBinding>inflateInternal(inflater, R.layout.activity_get_vercode, null, false, component);
  }

  public static ActivityGetVercodeBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an activity_get_vercode hierarchy
    // for the result to be usable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetVercodeBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that binding is returned rather than a new one being
    // built.
    return (ActivityGetVercodeBinding)bind(component, view, R.layout.activity_get_vercode);
  }
}
