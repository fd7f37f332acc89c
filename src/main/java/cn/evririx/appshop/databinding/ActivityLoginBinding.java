/*
 * Gives typed access to the seven id-marked views of the activity_login layout: the logo, a
 * bordered container, a phone number editor, a text view, a get-code button, an agreement view and
 * a RelativeLayout. It also provides the usual static inflate and bind entry points. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated long forms,
 * which call ViewDataBinding helpers with R.layout.activity_login.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.XEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Bordered container around the phone input; its final reference is fixed at construction like
   * every field here.
   */
  @NonNull
  public final BorderRelativeLayout borderRelativeLayout;

  @NonNull
  public final Button btnPhoneGetCode;

  @NonNull
  public final XEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Unlike the other fields, this view is found through its binding tag rather than its id, which
   * is why the subclass reads it from slot 1.
   */
  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AgreementView vAgreement;

  /**
   * Parameters follow alphabetical order of the field names. The subclass maps each slot onto this
   * order, so adding a view means changing both the field list and the slot casts.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderRelativeLayout borderRelativeLayout, Button btnPhoneGetCode, XEditText etPhoneNumber,
      AppCompatImageView imgLogo, RelativeLayout rlOther, TextView textView,
      AgreementView vAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderRelativeLayout = borderRelativeLayout;
    this.btnPhoneGetCode = btnPhoneGetCode;
    this.etPhoneNumber = etPhoneNumber;
    this.imgLogo = imgLogo;
    this.rlOther = rlOther;
    this.textView = textView;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Setting attachToRoot to true places the inflated hierarchy under
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the abstract type; the concrete instance is produced by the library for this layout
    // id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null and false arguments keep the new root detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must be the root of an
    // activity_login hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // If a binding is already stored on the view, that one is returned; otherwise a new one is
    // built for this layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
