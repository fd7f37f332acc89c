/*
 * Gives typed access to the activity_splash_permission layout: a continue button, four icon and
 * title pairs numbered 1 to 4, and an AgreementView. Instances come from the static inflate
 * overloads or from bind on an existing root. All of these pass the layout id to ViewDataBinding,
 * which creates the concrete subclass and supplies the views. Each field is final and non-null,
 * set once in the constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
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
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderTextView;

public abstract class ActivitySplashPermissionBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView btnContinue;

  /**
   * The icon and title fields share the numbers 1 to 4, and the implementation's id map
   * interleaves them by number.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final AgreementView vAgreement;

  /**
   * Parameters are in alphabetical order of field name, so btnContinue comes first and vAgreement
   * last, wherever the views sit in the layout. _localFieldCount is the count of observed fields,
   * and the subclass passes 0.
   */
  public ActivitySplashPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btnContinue, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3, ImageView ivIcon4, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, AgreementView vAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.vAgreement = vAgreement;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only given layout params
   * from it.
   */
  @NonNull
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashPermissionBinding>inflateInternal(inflater, R.layout.activity_splash_permission, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_splash_permission instead of inflating a new one.
   */
  @NonNull
  public static ActivitySplashPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySplashPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the superclass result to this layout's binding type.
    return (ActivitySplashPermissionBinding)bind(component, view, R.layout.activity_splash_permission);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySplashPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashPermissionBinding>inflateInternal(inflater, R.layout.activity_splash_permission, null, false, component);
  }
}
