/*
 * Gives typed access to the seven named views of the activity_staff layout: the astEtContent and
 * astEtPhone text fields, astAdd, an image card astImgCon with astImg and astImgDelete, and
 * astSubmit. Instances come from the static inflate overloads or from bind, which hand the layout
 * id to ViewDataBinding. ViewDataBinding creates the concrete subclass and passes the views to the
 * constructor, where each final field is set once. Overloads without a component use
 * DataBindingUtil's default component, which is null unless one was registered.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;

public abstract class ActivityStaffBinding extends ViewDataBinding {
  @NonNull
  public final BorderLinearLayout astAdd;

  /**
   * The binding holds no variables, so any text typed into these fields is available only from the
   * views themselves.
   */
  @NonNull
  public final EditText astEtContent;

  @NonNull
  public final EditText astEtPhone;

  @NonNull
  public final ImageView astImg;

  @NonNull
  public final CardView astImgCon;

  @NonNull
  public final ImageView astImgDelete;

  @NonNull
  public final TextView astSubmit;

  /**
   * Parameters come in alphabetical order of field name. _localFieldCount, 0 from the subclass, is
   * how many observable fields ViewDataBinding tracks.
   */
  public ActivityStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderLinearLayout astAdd, EditText astEtContent, EditText astEtPhone, ImageView astImg,
      CardView astImgCon, ImageView astImgDelete, TextView astSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.astAdd = astAdd;
    this.astEtContent = astEtContent;
    this.astEtPhone = astEtPhone;
    this.astImg = astImg;
    this.astImgCon = astImgCon;
    this.astImgDelete = astImgDelete;
    this.astSubmit = astSubmit;
  }

  /**
   * Inflates activity_staff under root; when attachToRoot is false the parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, R.layout.activity_staff, root, attachToRoot, component);
  }

  /**
   * Binds an existing root from activity_staff instead of inflating a new tree.
   */
  @NonNull
  public static ActivityStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass's ViewDataBinding result to this type.
    return (ActivityStaffBinding)bind(component, view, R.layout.activity_staff);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root.
   */
  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, R.layout.activity_staff, null, false, component);
  }
}
