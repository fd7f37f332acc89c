/*
 * Typed access to the ID-card screen: a LinearLayout, six Buttons and a TextView, all stored once
 * by the constructor into final fields. Static factories inflate R.layout.activity_idcard or wrap
 * an existing view of it. The short overloads add DataBindingUtil.getDefaultComponent(), and every
 * path ends in inflateInternal or the inherited bind, with the result cast to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;

public abstract class ActivityIdcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityIdcard;

  @NonNull
  public final Button galleryButtonBack;

  @NonNull
  public final Button galleryButtonFront;

  @NonNull
  public final Button idCardBackButton;

  @NonNull
  public final Button idCardBackButtonNative;

  @NonNull
  public final Button idCardFrontButton;

  @NonNull
  public final Button idCardFrontButtonNative;

  @NonNull
  public final TextView infoTextView;

  /**
   * Forwards component, root and observed-field count to the parent, then stores the eight views
   * in parameter order. Nothing is looked up or null-checked, so a subclass must keep to that
   * order.
   */
  public ActivityIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityIdcard, Button galleryButtonBack, Button galleryButtonFront,
      Button idCardBackButton, Button idCardBackButtonNative, Button idCardFrontButton,
      Button idCardFrontButtonNative, TextView infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIdcard = activityIdcard;
    this.galleryButtonBack = galleryButtonBack;
    this.galleryButtonFront = galleryButtonFront;
    this.idCardBackButton = idCardBackButton;
    this.idCardBackButtonNative = idCardBackButtonNative;
    this.idCardFrontButton = idCardFrontButton;
    this.idCardFrontButtonNative = idCardFrontButtonNative;
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates, so both overloads share one inflateInternal
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, null, false, component);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdcardBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the component-taking bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind's ViewDataBinding result, looked up with this layout id, to this
    // type.
    return (ActivityIdcardBinding)bind(component, view, R.layout.activity_idcard);
  }
}
