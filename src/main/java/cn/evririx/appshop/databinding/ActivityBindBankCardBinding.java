/*
 * Exposes the views of the activity_bind_bank_card layout as typed fields: a card-number entry, a
 * bank-open label, a reserved mobile-number entry, a verification-code entry with its get-code
 * view, and a next button, plus the row containers around them. The class also offers inflate and
 * bind factories for that layout. Each factory reaches ViewDataBinding with
 * R.layout.activity_bind_bank_card, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityBindBankCardBindingImpl supplies the views
 * through the constructor.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final BorderLinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llBankNum;

  @NonNull
  public final LinearLayout llBankOpen;

  @NonNull
  public final LinearLayout llReserveMobileNum;

  @NonNull
  public final LinearLayout llVerCode;

  /**
   * Typed as EditText despite the tv prefix, so its text is editable. The same holds for
   * tvReserveMobileNum.
   */
  @NonNull
  public final EditText tvBankNum;

  @NonNull
  public final TextView tvBankOpen;

  @NonNull
  public final BorderTextView tvGetCode;

  @NonNull
  public final EditText tvReserveMobileNum;

  /**
   * Parameters are in name order. The subclass must pass views in exactly this order and type,
   * because each argument is cast from an untyped array slot.
   */
  public ActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etVerCode, BorderLinearLayout layoutBottom, LinearLayout llBankNum,
      LinearLayout llBankOpen, LinearLayout llReserveMobileNum, LinearLayout llVerCode,
      EditText tvBankNum, TextView tvBankOpen, BorderTextView tvGetCode,
      EditText tvReserveMobileNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etVerCode = etVerCode;
    this.layoutBottom = layoutBottom;
    this.llBankNum = llBankNum;
    this.llBankOpen = llBankOpen;
    this.llReserveMobileNum = llReserveMobileNum;
    this.llVerCode = llVerCode;
    this.tvBankNum = tvBankNum;
    this.tvBankOpen = tvBankOpen;
    this.tvGetCode = tvGetCode;
    this.tvReserveMobileNum = tvReserveMobileNum;
  }

  /**
   * When attachToRoot is true and root is not null, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
  }

  /**
   * No parent and no attach. The returned root must be added to a container or set as content
   * before it shows.
   */
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, null, false, component);
  }

  /**
   * view should be the top view of a tree inflated from activity_bind_bank_card.
   */
  public static ActivityBindBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (ActivityBindBankCardBinding)bind(component, view, R.layout.activity_bind_bank_card);
  }
}
