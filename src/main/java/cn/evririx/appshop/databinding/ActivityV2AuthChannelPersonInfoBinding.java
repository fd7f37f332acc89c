/*
 * Exposes the twelve id-bearing views of the activity_v2_auth_channel_person_info layout as typed,
 * non-null public fields. Besides platform widgets, these include custom views from the app's
 * widget package and shape-styled text and constraint layouts from the com.hjq.shape library.
 * Callers get an instance either by inflating the layout through one of the inflate overloads or
 * by wrapping an existing root with bind. The plain overloads supply the default binding component
 * from DataBindingUtil and delegate to the deprecated ones, which pass that component and this
 * layout's id to the base class. The concrete subclass assigns every field exactly once, in its
 * constructor.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.ScrollSelectGridView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityV2AuthChannelPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLoan;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout2;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout3;

  @NonNull
  public final ScrollSelectGridView ssgvTerm;

  @NonNull
  public final ScrollSelectGridView ssgvUseFor;

  @NonNull
  public final TextView textView14;

  /**
   * Declared as an editable text view, so callers can read the text the user typed, not only set
   * it.
   */
  @NonNull
  public final AppCompatEditText tvAmount;

  @NonNull
  public final TextView tvAmountAdd;

  @NonNull
  public final TextView tvAmountReduce;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final AgreementView vAgreementDialog;

  /**
   * The subclass has to pass all twelve views in the same order as the fields are declared;
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  public ActivityV2AuthChannelPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnLoan, LinearLayout linearLayout3,
      ShapeConstraintLayout shapeConstraintLayout2, ShapeConstraintLayout shapeConstraintLayout3,
      ScrollSelectGridView ssgvTerm, ScrollSelectGridView ssgvUseFor, TextView textView14,
      AppCompatEditText tvAmount, TextView tvAmountAdd, TextView tvAmountReduce,
      ShapeTextView tvTips, AgreementView vAgreementDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoan = btnLoan;
    this.linearLayout3 = linearLayout3;
    this.shapeConstraintLayout2 = shapeConstraintLayout2;
    this.shapeConstraintLayout3 = shapeConstraintLayout3;
    this.ssgvTerm = ssgvTerm;
    this.ssgvUseFor = ssgvUseFor;
    this.textView14 = textView14;
    this.tvAmount = tvAmount;
    this.tvAmountAdd = tvAmountAdd;
    this.tvAmountReduce = tvAmountReduce;
    this.tvTips = tvTips;
    this.vAgreementDialog = vAgreementDialog;
  }

  @NonNull
  public static ActivityV2AuthChannelPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers that never set one get the library
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityV2AuthChannelPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityV2AuthChannelPersonInfoBinding>inflateInternal(inflater, R.layout.activity_v2_auth_channel_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityV2AuthChannelPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityV2AuthChannelPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityV2AuthChannelPersonInfoBinding>inflateInternal(inflater, R.layout.activity_v2_auth_channel_person_info, null, false, component);
  }

  public static ActivityV2AuthChannelPersonInfoBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_v2_auth_channel_person_info,
    // because the lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityV2AuthChannelPersonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup returns a general binding; this cast narrows it, so only a root of this
    // layout can produce this type.
    return (ActivityV2AuthChannelPersonInfoBinding)bind(component, view, R.layout.activity_v2_auth_channel_person_info);
  }
}
