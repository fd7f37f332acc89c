/*
 * Holds typed references to the views of the activity_classroom layout and offers static factories
 * that either inflate that layout or attach to a tree that is already inflated. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. That overload hands the layout id
 * R.layout.activity_classroom to ViewDataBinding, and the binding instance comes back from that
 * library call. The class itself only declares the view fields and assigns them once in its
 * constructor, so they stay fixed for the life of the binding.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;

/**
 * Abstract so that callers work against these fields while ViewDataBinding supplies the concrete
 * instance. It declares no layout variables, so the binding carries only view references.
 */
public abstract class ActivityClassroomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView22;

  @NonNull
  public final AppCompatImageView appCompatImageView23;

  @NonNull
  public final AppCompatImageView appCompatImageView24;

  @NonNull
  public final AppCompatImageView appCompatImageView25;

  @NonNull
  public final AppCompatImageView appCompatImageView26;

  @NonNull
  public final AppCompatImageView appCompatImageView27;

  @NonNull
  public final AppCompatImageView appCompatImageView28;

  @NonNull
  public final AppCompatImageView appCompatImageView29;

  @NonNull
  public final AppCompatImageView appCompatImageView30;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * cl1 to cl4 and clBarLayout are the ConstraintLayout containers reachable by id. The layout's
   * root view is not among these fields.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout clBarLayout;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * The parameter order is the contract the subclass follows when handing over views.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  public ActivityClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView22, AppCompatImageView appCompatImageView23,
      AppCompatImageView appCompatImageView24, AppCompatImageView appCompatImageView25,
      AppCompatImageView appCompatImageView26, AppCompatImageView appCompatImageView27,
      AppCompatImageView appCompatImageView28, AppCompatImageView appCompatImageView29,
      AppCompatImageView appCompatImageView30, AppCompatImageView appCompatImageView7,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      ConstraintLayout clBarLayout, AppCompatImageView ivBarBack, NestedScrollView nsv,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27, TextView textView29,
      TextView tvBarTitle) {
    // Registers the root view and component with ViewDataBinding; the assignments below only copy
    // the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatImageView23 = appCompatImageView23;
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatImageView25 = appCompatImageView25;
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatImageView27 = appCompatImageView27;
    this.appCompatImageView28 = appCompatImageView28;
    this.appCompatImageView29 = appCompatImageView29;
    this.appCompatImageView30 = appCompatImageView30;
    this.appCompatImageView7 = appCompatImageView7;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.clBarLayout = clBarLayout;
    this.ivBarBack = ivBarBack;
    this.nsv = nsv;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.tvBarTitle = tvBarTitle;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(), so callers that don't care about components get the
    // same behaviour as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached and no parent resolves the root's
   * layout params from the XML.
   */
  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and a false attach flag are fixed here, so getRoot() on the result is the detached
    // top view.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, null, false, component);
  }

  /**
   * For a view already inflated from activity_classroom, such as one set by setContentView; the
   * view passed must be that layout's root.
   */
  public static ActivityClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result. The
    // cast relies on the layout id mapping to a binding of this type.
    return (ActivityClassroomBinding)bind(component, view, R.layout.activity_classroom);
  }
}
