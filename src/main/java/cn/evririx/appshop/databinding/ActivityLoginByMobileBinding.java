/*
 * Gives typed, non-null access to the twelve views of the activity_login_by_mobile layout. These
 * are a phone editor and a password editor, each with its own container, three image views, a next
 * button, a register container, the forgot-password and code-login text views, and an agreement
 * view. Static inflate and bind methods are the only way to obtain an instance. The argument-light
 * overloads supply DataBindingUtil's default component and delegate to the deprecated long forms,
 * which pass R.layout.activity_login_by_mobile to ViewDataBinding helpers.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.XEditText;

import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityLoginByMobileBinding extends ViewDataBinding {
  /**
   * Like every field here, set once by the constructor and never reassigned, so a held binding
   * always points at the same view objects.
   */
  @NonNull
  public final Button btnPhoneNext;

  /**
   * Same XEditText type as the phone field in the activity_login binding, but a distinct view
   * object, since each binding holds views from its own hierarchy.
   */
  @NonNull
  public final XEditText etPhoneNumber;

  /**
   * A plain AppCompatEditText, unlike the phone field above.
   */
  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgPwd;

  @NonNull
  public final LinearLayout llRegister;

  /**
   * A BorderRelativeLayout, while its password counterpart rlPwd is a ShapeLinearLayout despite
   * the shared prefix. Code that casts them must use the declared types.
   */
  @NonNull
  public final BorderRelativeLayout rlPhone;

  /**
   * Typed as ShapeLinearLayout from the com.hjq.shape library, so only LinearLayout behaviour plus
   * that library's shape support apply.
   */
  @NonNull
  public final ShapeLinearLayout rlPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvVercodeLogin;

  @NonNull
  public final AgreementView vAgreement;

  /**
   * Parameters are in alphabetical order of the field names. The concrete subclass must pass its
   * mapped views in exactly this order, or the casts will bind the wrong views.
   */
  public ActivityLoginByMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPhoneNext, XEditText etPhoneNumber, AppCompatEditText etPwd,
      AppCompatImageView imgBack, AppCompatImageView imgLogo, AppCompatImageView imgPwd,
      LinearLayout llRegister, BorderRelativeLayout rlPhone, ShapeLinearLayout rlPwd,
      TextView tvForgetPwd, TextView tvVercodeLogin, AgreementView vAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneNext = btnPhoneNext;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.imgPwd = imgPwd;
    this.llRegister = llRegister;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvVercodeLogin = tvVercodeLogin;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the hierarchy stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this abstract class, and the library creates the concrete instance
    // for the layout id.
    return ViewDataBinding.<ActivityLoginByMobileBinding>inflateInternal(inflater, R.layout.activity_login_by_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null and false arguments keep the new root unattached.
    return ViewDataBinding.<ActivityLoginByMobileBinding>inflateInternal(inflater, R.layout.activity_login_by_mobile, null, false, component);
  }

  public static ActivityLoginByMobileBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component; the view must be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_login_by_mobile. If a binding is already
    // stored on the view, it is returned instead of a new one.
    return (ActivityLoginByMobileBinding)bind(component, view, R.layout.activity_login_by_mobile);
  }
}
