/*
 * Exposes the ten views of activity_complement_contact that have ids as final fields and provides
 * the static inflate and bind entry points for that layout. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and call the ones that take a component. Those hand
 * R.layout.activity_complement_contact to ViewDataBinding, and the instance returned by that call
 * supplies the constructor arguments.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;

import com.base.core.weight.TextEditImageView;
import com.base.core.weight.TextTextImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Declares no layout variables, so the binding carries only view references.
 */
public abstract class ActivityComplementContactBinding extends ViewDataBinding {
  /**
   * The fields are assigned once and never reassigned. Their types must match the views the layout
   * declares under these ids, or the cast in the subclass fails.
   */
  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ShapeLinearLayout shapeConstraintLayout3;

  @NonNull
  public final ShapeLinearLayout shapeConstraintLayout4;

  @NonNull
  public final TextEditImageView teiContactName;

  @NonNull
  public final TextEditImageView teiContactName2;

  @NonNull
  public final TextEditImageView teiContactPhoneNum;

  @NonNull
  public final TextEditImageView teiContactPhoneNum2;

  @NonNull
  public final TextTextImageView ttiContactRelation;

  @NonNull
  public final TextTextImageView ttiContactRelation2;

  @NonNull
  public final AgreementView vAgreement;

  /**
   * The parameter order here is the contract the subclass follows when handing over views.
   * _localFieldCount is the number of observable fields ViewDataBinding watches.
   */
  public ActivityComplementContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnNext,
      ShapeLinearLayout shapeConstraintLayout3, ShapeLinearLayout shapeConstraintLayout4,
      TextEditImageView teiContactName, TextEditImageView teiContactName2,
      TextEditImageView teiContactPhoneNum, TextEditImageView teiContactPhoneNum2,
      TextTextImageView ttiContactRelation, TextTextImageView ttiContactRelation2,
      AgreementView vAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.shapeConstraintLayout3 = shapeConstraintLayout3;
    this.shapeConstraintLayout4 = shapeConstraintLayout4;
    this.teiContactName = teiContactName;
    this.teiContactName2 = teiContactName2;
    this.teiContactPhoneNum = teiContactPhoneNum;
    this.teiContactPhoneNum2 = teiContactPhoneNum2;
    this.ttiContactRelation = ttiContactRelation;
    this.ttiContactRelation2 = ttiContactRelation2;
    this.vAgreement = vAgreement;
  }

  @NonNull
  public static ActivityComplementContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityComplementContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplementContactBinding>inflateInternal(inflater, R.layout.activity_complement_contact, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached.
   */
  @NonNull
  public static ActivityComplementContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplementContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplementContactBinding>inflateInternal(inflater, R.layout.activity_complement_contact, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_complement_contact tree.
   */
  public static ActivityComplementContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplementContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result; the layout id decides which binding type comes back.
    return (ActivityComplementContactBinding)bind(component, view, R.layout.activity_complement_contact);
  }
}
