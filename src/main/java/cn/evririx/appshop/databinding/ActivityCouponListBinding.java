/*
 * Holds the two views of activity_coupon_list that have ids, a LinearLayout and a ScrollListView,
 * plus the static inflate and bind entry points for that layout. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those pass
 * R.layout.activity_coupon_list to ViewDataBinding.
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
import cn.evririx.appshop.widget.ScrollListView;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ScrollListView slvCoupon;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the two
   * views are stored exactly as given.
   */
  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, ScrollListView slvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.slvCoupon = slvCoupon;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_coupon_list tree.
   */
  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result; the layout id decides which binding type comes back.
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
