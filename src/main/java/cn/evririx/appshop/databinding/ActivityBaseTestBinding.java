/*
 * Exposes the views of the activity_base_test layout (an ActionBarView, a FrameLayout content area
 * and the included no-net layout) and provides inflate and bind factories that all reach
 * ViewDataBinding with R.layout.activity_base_test. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. ActivityBaseTestBindingImpl fills
 * the fields through the constructor.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ActionBarView;

@SuppressWarnings("unchecked")
public abstract class ActivityBaseTestBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abv;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Unlike the other fields this one may be null. The subclass sets it only when the included view
   * is present in the tree, so callers must check it before use.
   */
  @Nullable
  public final LayoutNoNetBinding noNet;

  /**
   * noNet arrives already wrapped as its own binding, so its inner views are reached through noNet
   * rather than as fields here.
   */
  public ActivityBaseTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView abv, FrameLayout layoutContent, LayoutNoNetBinding noNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abv = abv;
    this.layoutContent = layoutContent;
    this.noNet = noNet;
  }

  @NonNull
  public static ActivityBaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal; the overloads without it use
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityBaseTestBinding>inflateInternal(inflater, R.layout.activity_base_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityBaseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTestBinding>inflateInternal(inflater, R.layout.activity_base_test, null, false, component);
  }

  /**
   * view should be the top view of a tree inflated from activity_base_test.
   */
  public static ActivityBaseTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseTestBinding)bind(component, view, R.layout.activity_base_test);
  }
}
