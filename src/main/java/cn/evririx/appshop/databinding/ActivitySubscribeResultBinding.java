/*
 * Gives typed access to the activity_subscribe_result layout: a SmartRefreshLayout that is also
 * the layout's root, three title TextViews, a LinearLayout llTag, a ShapeLinearLayout and a
 * ProductListViewV3. Instances come from the static inflate overloads or from bind on an existing
 * root. Each passes the layout id to ViewDataBinding, which builds the concrete subclass and
 * supplies the views to the constructor. Every field is final and set once. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ProductListViewV3;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySubscribeResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ProductListViewV3 plvSubscribe;

  @NonNull
  public final ShapeLinearLayout sllProduct;

  /**
   * swipeRefresh fills slot 0 of the implementation's lookup, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSelectProductTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * Parameters arrive in alphabetical order of field name, which is why swipeRefresh sits fourth
   * although it is the root. _localFieldCount is 0 from the subclass.
   */
  public ActivitySubscribeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTag, ProductListViewV3 plvSubscribe,
      ShapeLinearLayout sllProduct, SmartRefreshLayout swipeRefresh, TextView tvSelectProductTitle,
      TextView tvTitle, TextView tvTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.plvSubscribe = plvSubscribe;
    this.sllProduct = sllProduct;
    this.swipeRefresh = swipeRefresh;
    this.tvSelectProductTitle = tvSelectProductTitle;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  /**
   * With attachToRoot false the parent only shapes layout params, and the returned root stays
   * unattached.
   */
  @NonNull
  public static ActivitySubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeResultBinding>inflateInternal(inflater, R.layout.activity_subscribe_result, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_subscribe_result; it should be the
   * SmartRefreshLayout root.
   */
  @NonNull
  public static ActivitySubscribeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySubscribeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the superclass result to this type.
    return (ActivitySubscribeResultBinding)bind(component, view, R.layout.activity_subscribe_result);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivitySubscribeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeResultBinding>inflateInternal(inflater, R.layout.activity_subscribe_result, null, false, component);
  }
}
