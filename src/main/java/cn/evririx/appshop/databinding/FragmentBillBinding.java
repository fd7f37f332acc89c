/*
 * Gives typed access to the views of the fragment_bill layout, an llNoData LinearLayout and an
 * rcview XRecyclerView, held in final fields that the constructor sets once. The static methods
 * are the entry points: inflate builds the view tree from R.layout.fragment_bill, and bind wraps a
 * tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.XRecyclerView;

public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final XRecyclerView rcview;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  public FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, XRecyclerView rcview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rcview = rcview;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
