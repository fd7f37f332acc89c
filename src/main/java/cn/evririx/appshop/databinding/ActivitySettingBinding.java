/*
 * Declares the typed handle to the settings layout. It has seven final view fields, among them
 * four TextTextImageView rows, a SwitchMaterial and a BorderTextView, each stored once by the
 * constructor. The inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_setting. The short forms fill in DataBindingUtil's
 * default component.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import com.base.core.weight.TextTextImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextTextImageView asDestroy;

  @NonNull
  public final BorderTextView asLogout;

  @NonNull
  public final TextTextImageView asPrivacyProtocol;

  @NonNull
  public final TextTextImageView asRegisteProtocol;

  @NonNull
  public final SwitchMaterial smRecommend;

  @NonNull
  public final TextTextImageView ttiSwitchNetwork;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Parameters follow field order. Four share the TextTextImageView type, so passing them in
   * another order compiles but puts the wrong views in those fields.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextTextImageView asDestroy, BorderTextView asLogout, TextTextImageView asPrivacyProtocol,
      TextTextImageView asRegisteProtocol, SwitchMaterial smRecommend,
      TextTextImageView ttiSwitchNetwork, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asDestroy = asDestroy;
    this.asLogout = asLogout;
    this.asPrivacyProtocol = asPrivacyProtocol;
    this.asRegisteProtocol = asRegisteProtocol;
    this.smRecommend = smRecommend;
    this.ttiSwitchNetwork = ttiSwitchNetwork;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which gives a detached root that the caller must
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent supplies layout params, and the caller attaches the returned
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_setting layout; the cast narrows the
    // library's general result.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
