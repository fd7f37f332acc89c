/*
 * Gives typed, non-null access to the activity_withdraw_list layout's data container llData, its
 * empty-state container llNoData and its recycler view rcview. Instances come from the inflate
 * overloads, which all use this layout's id, or from bind on an already inflated root. The plain
 * overloads add the default component and delegate to the deprecated ones, which hand that
 * component to the base class. The subclass sets all three fields once, in its constructor.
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
import cn.evririx.appshop.widget.XRecyclerView;

public abstract class ActivityWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final XRecyclerView rcview;

  /**
   * The three views must be passed in declaration order; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public ActivityWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, LinearLayout llNoData, XRecyclerView rcview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llNoData = llNoData;
    this.rcview = rcview;
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, like the four-argument form with the library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only provides layout parameters.
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without container layout parameters.
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, null, false, component);
  }

  public static ActivityWithdrawListBinding bind(@NonNull View view) {
    // The view must be the root of an activity_withdraw_list tree, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result, so only a root from this layout can yield this type.
    return (ActivityWithdrawListBinding)bind(component, view, R.layout.activity_withdraw_list);
  }
}
