/*
 * Holds typed references to the views of the activity_about_us layout and offers static factories
 * that either inflate that layout or bind an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about_us, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * a binding keeps pointing at the same views for its whole life.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;

import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final ConstraintLayout clBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   * Callers must pass views in exactly this parameter order, because a subclass supplies them by
   * position. Swapping two arguments of the same type, such as textView4 and textView5, would
   * still compile but would point the fields at the wrong views.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView7,
      AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9,
      ConstraintLayout clBarLayout, ConstraintLayout constraintLayout3,
      AppCompatImageView ivBarBack, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3,
      ShapeConstraintLayout shapeConstraintLayout, ShapeConstraintLayout shapeConstraintLayout1,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView tv, TextView tv1, TextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.clBarLayout = clBarLayout;
    this.constraintLayout3 = constraintLayout3;
    this.ivBarBack = ivBarBack;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeConstraintLayout1 = shapeConstraintLayout1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvBarTitle = tvBarTitle;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation for every inflate overload that takes a parent. The returned
   * ViewDataBinding is cast to this type, so the layout must map to an ActivityAboutUsBinding
   * subclass or the cast throws ClassCastException.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root view is left unattached
   * and the caller adds it to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Wraps an existing view that already holds the activity_about_us layout instead of inflating a
   * new one, using the default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, view and layout id to ViewDataBinding.bind and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
