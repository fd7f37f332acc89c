/*
 * Exposes the views of the add-bank-card layout as typed final fields, and offers static factories
 * that either inflate R.layout.activity_add_bank_card or wrap a view already inflated from it.
 * Every factory ends in inflateInternal or the inherited bind, passing this layout id, and casts
 * the result to this type. The fields are filled only by the constructor, which a concrete
 * subclass calls with views it has already located. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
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

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBankCard;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etUsername;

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
   * Declared as an EditText, unlike the TextView fields next to it, so code that reads it gets an
   * editable view and can use EditText methods directly.
   */
  @NonNull
  public final EditText tvBankNum;

  @NonNull
  public final TextView tvBankOpen;

  @NonNull
  public final BorderTextView tvGetCode;

  @NonNull
  public final TextView tvReserveMobileNum;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view exactly as passed, with no lookup or null check. Callers must therefore pass the
   * views in parameter order, or a view lands in the wrong field.
   */
  public ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBankCard, Button btnNext, EditText etUsername, EditText etVerCode,
      BorderLinearLayout layoutBottom, LinearLayout llBankNum, LinearLayout llBankOpen,
      LinearLayout llReserveMobileNum, LinearLayout llVerCode, EditText tvBankNum,
      TextView tvBankOpen, BorderTextView tvGetCode, TextView tvReserveMobileNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBankCard = btnAddBankCard;
    this.btnNext = btnNext;
    this.etUsername = etUsername;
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

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(), so callers that pass none get the same one as the
    // deprecated overload would.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not part of any
    // hierarchy yet and the caller has to add it.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows standard LayoutInflater rules. With attachToRoot true, the inflated layout is
    // added to root. With false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the inherited bind with this layout id and narrows the general ViewDataBinding it
    // returns to this type by cast.
    return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
  }
}
