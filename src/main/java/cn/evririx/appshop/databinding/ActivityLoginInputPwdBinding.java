/*
 * Declares typed handles for the six views of the password-entry login screen, plus static
 * factories that create the binding. Every inflate overload ends in inflateInternal with the
 * activity_login_input_pwd layout, and every bind overload wraps a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The constructor
 * only stores views that a subclass has already found, so each final field is set once.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

public abstract class ActivityLoginInputPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPwdLogin;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final RelativeLayout rlLoginBack;
    @NonNull
    public final TextView tvErrorLog;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final AgreementView vAgreement;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     */
    public ActivityLoginInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPwdLogin, EditText etPwd, RelativeLayout rlLoginBack, TextView tvErrorLog,
        TextView tvForgetPwd, AgreementView vAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPwdLogin = btnPwdLogin;
        this.etPwd = etPwd;
        this.rlLoginBack = rlLoginBack;
        this.tvErrorLog = tvErrorLog;
        this.tvForgetPwd = tvForgetPwd;
        this.vAgreement = vAgreement;
    }

    @NonNull
    public static ActivityLoginInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginInputPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view gets no layout params from a parent
        // and is not added anywhere, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityLoginInputPwdBinding>inflateInternal(inflater, R.layout.activity_login_input_pwd, null, false, component);
    }

    @NonNull
    public static ActivityLoginInputPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginInputPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root, which then must be
        // non-null; if false, root only supplies layout params.
        return ViewDataBinding.<ActivityLoginInputPwdBinding>inflateInternal(inflater, R.layout.activity_login_input_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginInputPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_login_input_pwd, so that the binding
        // returned is this layout's type.
        return (ActivityLoginInputPwdBinding)bind(component, view, R.layout.activity_login_input_pwd);
    }
}
