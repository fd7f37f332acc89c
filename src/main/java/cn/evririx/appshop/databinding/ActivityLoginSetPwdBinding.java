/*
 * Declares typed handles for the set-password screen: two password fields with their icons, an
 * error text, a login button and the agreement view. The static inflate overloads use the
 * activity_login_set_pwd layout through inflateInternal, and the bind overloads wrap a view that
 * is already inflated. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only keeps the views a subclass passes
 * in, and each field is final and set once.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

public abstract class ActivityLoginSetPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPwdLogin;
    @NonNull
    public final AppCompatEditText etPwd;
    @NonNull
    public final AppCompatEditText etPwdAgain;
    @NonNull
    public final AppCompatImageView imgPwd;
    @NonNull
    public final AppCompatImageView imgPwdAgain;
    @NonNull
    public final TextView tvErrorLog;
    @NonNull
    public final AgreementView vAgreement;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
     * The seven view arguments arrive in this parameter order, whatever slots they came from.
     */
    public ActivityLoginSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPwdLogin, AppCompatEditText etPwd, AppCompatEditText etPwdAgain,
        AppCompatImageView imgPwd, AppCompatImageView imgPwdAgain, TextView tvErrorLog,
        AgreementView vAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPwdLogin = btnPwdLogin;
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.imgPwd = imgPwd;
        this.imgPwdAgain = imgPwdAgain;
        this.tvErrorLog = tvErrorLog;
        this.vAgreement = vAgreement;
    }

    @NonNull
    public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag return a detached tree, which the caller must add
        // to a window or parent.
        return ViewDataBinding.<ActivityLoginSetPwdBinding>inflateInternal(inflater, R.layout.activity_login_set_pwd, null, false, component);
    }

    @NonNull
    public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the given parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null and receives the inflated layout; if
        // false, root only supplies layout params.
        return ViewDataBinding.<ActivityLoginSetPwdBinding>inflateInternal(inflater, R.layout.activity_login_set_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginSetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_login_set_pwd, so the returned binding is
        // this type.
        return (ActivityLoginSetPwdBinding)bind(component, view, R.layout.activity_login_set_pwd);
    }
}
