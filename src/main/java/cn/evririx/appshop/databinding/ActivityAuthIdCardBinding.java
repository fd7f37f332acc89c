/*
 * Abstract base for activity_auth_id_card that exposes eighteen views as public final fields, each
 * assigned once in the constructor. Besides six input fields, it holds the bar views, a
 * NestedScrollView, the bottom LinearLayout and an AuthIDCardViewV2. The factories come in pairs.
 * The non-deprecated bind and inflate methods add DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_auth_id_card and cast the result.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.AuthIDCardViewV2;
import cn.evririx.appshop.widget.XEditText;

import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityAuthIdCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ConstraintLayout clBarLayout;

  /**
   * Five inputs are EditText and etIdcard is XEditText. Fields of the same type are told apart
   * only by their position in the constructor's parameter list.
   */
  @NonNull
  public final EditText etIdCardIssue;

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
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final AgreementView vAgreement;

  @NonNull
  public final AuthIDCardViewV2 vCard;

  public ActivityAuthIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView12, AppCompatImageView appCompatImageView7,
      ConstraintLayout clBarLayout, EditText etIdCardIssue, XEditText etIdcard, EditText etName,
      EditText etNation, EditText etPlace, EditText etValidTime, AppCompatImageView ivBarBack,
      LinearLayout llBottom, NestedScrollView nestedScrollView, TextView textView12, TextView tv,
      TextView tvBarTitle, ShapeTextView tvSubmit, AgreementView vAgreement,
      AuthIDCardViewV2 vCard) {
    // Parameters arrive in alphabetical field order, not layout order. A subclass passing views
    // must match it exactly, because swapped TextView or EditText arguments would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView7 = appCompatImageView7;
    this.clBarLayout = clBarLayout;
    this.etIdCardIssue = etIdCardIssue;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etNation = etNation;
    this.etPlace = etPlace;
    this.etValidTime = etValidTime;
    this.ivBarBack = ivBarBack;
    this.llBottom = llBottom;
    this.nestedScrollView = nestedScrollView;
    this.textView12 = textView12;
    this.tv = tv;
    this.tvBarTitle = tvBarTitle;
    this.tvSubmit = tvSubmit;
    this.vAgreement = vAgreement;
    this.vCard = vCard;
  }

  @NonNull
  public static ActivityAuthIdCardBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses an already inflated view; the cast assumes it was built from
    // activity_auth_id_card.
    return (ActivityAuthIdCardBinding)bind(component, view, R.layout.activity_auth_id_card);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; root supplies layout parameters and, if attachToRoot is true, receives
    // the view.
    return (ActivityAuthIdCardBinding)inflateInternal(inflater, R.layout.activity_auth_id_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for placing getRoot() in a view
    // hierarchy.
    return (ActivityAuthIdCardBinding)inflateInternal(inflater, R.layout.activity_auth_id_card, null, false, component);
  }
}
