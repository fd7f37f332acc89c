/*
 * Declares the abstract data-binding type for the layout_list_loan layout and holds llNoData,
 * rvList and swipeRefreshLoanList as typed fields. When no component is given, the static inflate
 * and bind methods fill in DataBindingUtil's default component. They then route through
 * ViewDataBinding, which returns the concrete binding registered for R.layout.layout_list_loan,
 * such as LayoutListLoanBindingImpl, cast to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public abstract class LayoutListLoanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ByRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLoanList;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; LayoutListLoanBindingImpl
   * passes 0 because it observes none.
   */
  public LayoutListLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, ByRecyclerView rvList, SmartRefreshLayout swipeRefreshLoanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.swipeRefreshLoanList = swipeRefreshLoanList;
  }

  @NonNull
  public static LayoutListLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutListLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding class; the cast holds as long
    // as that layout id maps to a subclass of this type.
    return (LayoutListLoanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_loan,
      parent, attachToParent, component);
  }

  @NonNull
  public static LayoutListLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static LayoutListLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind, which builds the binding for a view that is already
    // inflated; view must come from layout_list_loan for the cast to hold.
    return (LayoutListLoanBinding)bind(component, view, R.layout.layout_list_loan);
  }

  @NonNull
  @Deprecated
  public static LayoutListLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutListLoanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_loan,
      null, false, component);
  }
}
