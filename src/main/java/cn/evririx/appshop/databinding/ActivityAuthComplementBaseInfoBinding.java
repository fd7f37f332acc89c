/*
 * Holds typed references to seventeen views of the activity_auth_complement_base_info layout and
 * offers static factories to inflate that layout or bind an existing view. The views are a
 * NestedScrollView, two ShapeLinearLayouts, four TextEditImageViews, seven TextTextImageViews, two
 * ShapeTextViews and an AgreementView. Inflation paths end in ViewDataBinding.inflateInternal and
 * binding paths in ViewDataBinding.bind, both with R.layout.activity_auth_complement_base_info.
 * Overloads without a component fill it from DataBindingUtil.getDefaultComponent(), and each field
 * is final and assigned once in the constructor.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

import com.base.core.weight.TextEditImageView;
import com.base.core.weight.TextTextImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityAuthComplementBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollComplement;

  @NonNull
  public final ShapeLinearLayout shapeConstraintLayout3;

  @NonNull
  public final ShapeLinearLayout shapeConstraintLayout4;

  @NonNull
  public final TextEditImageView teiCompanyAddress;

  @NonNull
  public final TextEditImageView teiCompanyName;

  @NonNull
  public final TextEditImageView teiCompanyPhone;

  @NonNull
  public final TextEditImageView teiLiveAddress;

  @NonNull
  public final TextTextImageView ttiCompanyAddress;

  @NonNull
  public final TextTextImageView ttiCompanyType;

  @NonNull
  public final TextTextImageView ttiEducation;

  @NonNull
  public final TextTextImageView ttiHouseType;

  @NonNull
  public final TextTextImageView ttiLiveAddress;

  @NonNull
  public final TextTextImageView ttiMarital;

  @NonNull
  public final TextTextImageView ttiMonthIncome;

  @NonNull
  public final ShapeTextView tv;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final AgreementView vAgreement;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   * Eleven parameters share just two types, TextEditImageView and TextTextImageView. A caller that
   * swaps two of them by position still compiles but binds the wrong field, so the order must
   * follow this signature exactly.
   */
  public ActivityAuthComplementBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollComplement,
      ShapeLinearLayout shapeConstraintLayout3, ShapeLinearLayout shapeConstraintLayout4,
      TextEditImageView teiCompanyAddress, TextEditImageView teiCompanyName,
      TextEditImageView teiCompanyPhone, TextEditImageView teiLiveAddress,
      TextTextImageView ttiCompanyAddress, TextTextImageView ttiCompanyType,
      TextTextImageView ttiEducation, TextTextImageView ttiHouseType,
      TextTextImageView ttiLiveAddress, TextTextImageView ttiMarital,
      TextTextImageView ttiMonthIncome, ShapeTextView tv, ShapeTextView tvSubmit,
      AgreementView vAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollComplement = scrollComplement;
    this.shapeConstraintLayout3 = shapeConstraintLayout3;
    this.shapeConstraintLayout4 = shapeConstraintLayout4;
    this.teiCompanyAddress = teiCompanyAddress;
    this.teiCompanyName = teiCompanyName;
    this.teiCompanyPhone = teiCompanyPhone;
    this.teiLiveAddress = teiLiveAddress;
    this.ttiCompanyAddress = ttiCompanyAddress;
    this.ttiCompanyType = ttiCompanyType;
    this.ttiEducation = ttiEducation;
    this.ttiHouseType = ttiHouseType;
    this.ttiLiveAddress = ttiLiveAddress;
    this.ttiMarital = ttiMarital;
    this.ttiMonthIncome = ttiMonthIncome;
    this.tv = tv;
    this.tvSubmit = tvSubmit;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public static ActivityAuthComplementBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthComplementBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthComplementBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the real inflation for both overloads that take a parent and casts the returned
    // ViewDataBinding to this type. The cast fails with ClassCastException if the layout id maps
    // to another binding class.
    return (ActivityAuthComplementBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_complement_base_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthComplementBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root view in a hierarchy.
    return (ActivityAuthComplementBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_complement_base_info, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating one, using the default
   * component.
   */
  public static ActivityAuthComplementBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthComplementBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, view and layout id to ViewDataBinding.bind and casts the result to this
    // type.
    return (ActivityAuthComplementBaseInfoBinding)bind(component, view, R.layout.activity_auth_complement_base_info);
  }
}
