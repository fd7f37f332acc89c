/*
 * Declares the data-binding class for layout_list_demo, exposing its ByRecyclerView as rvList, and
 * routes every inflate and bind overload into the ViewDataBinding runtime with that layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. The class is abstract, so the instance
 * returned is created by the data-binding runtime.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

import me.jingbin.library.ByRecyclerView;

public abstract class LayoutListDemoBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView rvList;

  /**
   * Used by subclasses; _localFieldCount goes on to ViewDataBinding and the list view is stored
   * directly.
   */
  public LayoutListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_list_demo under root, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<LayoutListDemoBinding>inflateInternal(inflater, R.layout.layout_list_demo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListDemoBinding>inflateInternal(inflater, R.layout.layout_list_demo, null, false, component);
  }

  public static LayoutListDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_list_demo; the cast assumes the runtime returns this
    // type for that layout id.
    return (LayoutListDemoBinding)bind(component, view, R.layout.layout_list_demo);
  }
}
