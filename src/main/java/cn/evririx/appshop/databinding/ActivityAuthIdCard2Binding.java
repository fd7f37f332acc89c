/*
 * Abstract base that holds the nine views of activity_auth_id_card_2 as public final fields,
 * assigned once by the constructor. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_auth_id_card_2 and casts the
 * result.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.XEditText;

import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityAuthIdCard2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCardIssue;

  /**
   * etIdcard is the only input typed as XEditText; the other five inputs are plain EditText.
   */
  @NonNull
  public final XEditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final EditText etValidTime;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final AgreementView vAgreement;

  public ActivityAuthIdCard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCardIssue, XEditText etIdcard, EditText etName, EditText etNation,
      EditText etPlace, EditText etValidTime, TextView textView13, ShapeTextView tvSubmit,
      AgreementView vAgreement) {
    // Five of the parameters are EditText, so a reordered argument compiles yet assigns the wrong
    // view. Callers must keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCardIssue = etIdCardIssue;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etNation = etNation;
    this.etPlace = etPlace;
    this.etValidTime = etValidTime;
    this.textView13 = textView13;
    this.tvSubmit = tvSubmit;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public static ActivityAuthIdCard2Binding bind(@NonNull View view) {
    // Passes the default component, possibly null, to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthIdCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthIdCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdCard2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view's binding comes from activity_auth_id_card_2.
    return (ActivityAuthIdCard2Binding)bind(component, view, R.layout.activity_auth_id_card_2);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityAuthIdCard2Binding)inflateInternal(inflater, R.layout.activity_auth_id_card_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root gets no layout parameters from a
    // container and must be attached by the caller.
    return (ActivityAuthIdCard2Binding)inflateInternal(inflater, R.layout.activity_auth_id_card_2, null, false, component);
  }
}
