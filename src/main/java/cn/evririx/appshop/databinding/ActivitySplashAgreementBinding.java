/*
 * Gives typed access to the named views of the activity_splash_agreement layout: two
 * BorderTextView buttons and a FrameLayout container. Callers get an instance either by inflating
 * the layout through the static inflate overloads or by attaching to an already inflated root with
 * bind. Both routes end in ViewDataBinding, which builds the concrete subclass and hands it the
 * views found in the tree. The view fields are final and set once in the constructor, so they stay
 * fixed for the life of the binding. Overloads without a component argument pass DataBindingUtil's
 * default component, which is null unless one was registered.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public abstract class ActivitySplashAgreementBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView btnContinue;

  @NonNull
  public final BorderTextView btnDisagree;

  @NonNull
  public final FrameLayout flWebContainer;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order.
   * _localFieldCount is the number of observable fields ViewDataBinding should track, and the
   * subclass passes 0.
   */
  public ActivitySplashAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderTextView btnContinue, BorderTextView btnDisagree, FrameLayout flWebContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDisagree = btnDisagree;
    this.flWebContainer = flWebContainer;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashAgreementBinding>inflateInternal(inflater, R.layout.activity_splash_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySplashAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivitySplashAgreementBinding)bind(component, view, R.layout.activity_splash_agreement);
  }

  @NonNull
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashAgreementBinding>inflateInternal(inflater, R.layout.activity_splash_agreement, null, false, component);
  }
}
