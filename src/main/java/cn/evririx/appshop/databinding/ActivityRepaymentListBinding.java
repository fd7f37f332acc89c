/*
 * Holds references to the llData and llNoData containers and the rcview list of the
 * activity_repayment_list layout, and provides static bind and inflate entry points for it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and defer to the
 * component-taking versions. Those versions pass R.layout.activity_repayment_list to
 * ViewDataBinding and cast the result to this abstract type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.XRecyclerView;

public abstract class ActivityRepaymentListBinding extends ViewDataBinding {
  public final LinearLayout llData;
  public final LinearLayout llNoData;
  public final XRecyclerView rcview;

  /**
   * llData and llNoData are both LinearLayouts, so passing them in swapped order compiles and puts
   * each view in the other's field.
   */
  public ActivityRepaymentListBinding(Object component, View view, int localFieldCount, LinearLayout llData, LinearLayout llNoData, XRecyclerView rcview) {
    super(component, view, localFieldCount);
    this.llData = llData;
    this.llNoData = llNoData;
    this.rcview = rcview;
  }

  public static ActivityRepaymentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentListBinding bind(View view, Object component) {
    // The cast fails if the view was inflated from a layout whose binding is of another type.
    return (ActivityRepaymentListBinding) ViewDataBinding.bind(component, view, R.layout.activity_repayment_list);
  }

  /**
   * Attaching with attachToRoot true needs a non-null viewGroup.
   */
  public static ActivityRepaymentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return (ActivityRepaymentListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_repayment_list, viewGroup, attachToRoot, component);
  }

  public static ActivityRepaymentListBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentListBinding inflate(LayoutInflater layoutInflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (ActivityRepaymentListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_repayment_list, null, false, component);
  }
}
