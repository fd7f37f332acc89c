/*
 * Holds the two views of the activity_ad layout, an ImageView and a BorderTextView, and provides
 * static inflate and bind factories for that layout. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ad.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final BorderTextView tvJump;

  /**
   * Stores the two views after passing the framework arguments to ViewDataBinding; subclasses
   * supply ivAd first and tvJump second.
   */
  public ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, BorderTextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the returned root view
    // unattached.
    return (ActivityAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing inflated view rather than inflating one, and casts the result to this
    // type.
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
