/*
 * Exposes the views of the activity_auth_v2_result_call layout as typed final fields and offers
 * static factories that either inflate that layout or wrap a view that was already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_auth_v2_result_call. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so each operation has one real path.
 * ActivityAuthV2ResultCallBindingImpl extends this class and supplies every view through the
 * constructor. The fields are assigned once and never reassigned, so callers may keep references
 * to them for as long as they hold the binding.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ProductListViewV3;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityAuthV2ResultCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView ivProgressProductImg;

  @NonNull
  public final ImageView ivTtt;

  @NonNull
  public final ImageView ivYyy;

  @NonNull
  public final LinearLayout llProgressProduct;

  @NonNull
  public final ProductListViewV3 plv;

  @NonNull
  public final ShapeLinearLayout sllProduct;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProgressProductDesc;

  @NonNull
  public final TextView tvProgressProductFailed;

  @NonNull
  public final TextView tvProgressProductName;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvProgressTitle2;

  @NonNull
  public final TextView tvProgressTitle4;

  @NonNull
  public final TextView tvProgressTitle5;

  @NonNull
  public final TextView tvSelectProductTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvTvProgressTitle3;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vVvv;

  public ActivityAuthV2ResultCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, AppCompatImageView ivProgressProductImg, ImageView ivTtt, ImageView ivYyy,
      LinearLayout llProgressProduct, ProductListViewV3 plv, ShapeLinearLayout sllProduct,
      SmartRefreshLayout swipeRefresh, TextView tvProductTitle, TextView tvProgressProductDesc,
      TextView tvProgressProductFailed, TextView tvProgressProductName, TextView tvProgressTitle,
      TextView tvProgressTitle2, TextView tvProgressTitle4, TextView tvProgressTitle5,
      TextView tvSelectProductTitle, TextView tvTitle, TextView tvTitleSub,
      TextView tvTvProgressTitle3, View vVvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivProgressProductImg = ivProgressProductImg;
    this.ivTtt = ivTtt;
    this.ivYyy = ivYyy;
    this.llProgressProduct = llProgressProduct;
    this.plv = plv;
    this.sllProduct = sllProduct;
    this.swipeRefresh = swipeRefresh;
    this.tvProductTitle = tvProductTitle;
    this.tvProgressProductDesc = tvProgressProductDesc;
    this.tvProgressProductFailed = tvProgressProductFailed;
    this.tvProgressProductName = tvProgressProductName;
    this.tvProgressTitle = tvProgressTitle;
    this.tvProgressTitle2 = tvProgressTitle2;
    this.tvProgressTitle4 = tvProgressTitle4;
    this.tvProgressTitle5 = tvProgressTitle5;
    this.tvSelectProductTitle = tvSelectProductTitle;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvTvProgressTitle3 = tvTvProgressTitle3;
    this.vVvv = vVvv;
  }

  /**
   * When attachToRoot is true and root is not null, the inflated tree is added to root. A non-null
   * root also supplies layout parameters for the top view even when it is not attached.
   */
  @NonNull
  public static ActivityAuthV2ResultCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here. inflateInternal inflates R.layout.activity_auth_v2_result_call
   * with the given parent and component and returns the result as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthV2ResultCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthV2ResultCallBinding>inflateInternal(inflater, R.layout.activity_auth_v2_result_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the top view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityAuthV2ResultCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthV2ResultCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthV2ResultCallBinding>inflateInternal(inflater, R.layout.activity_auth_v2_result_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_auth_v2_result_call, for example one set as the
   * activity's content, instead of inflating a new tree.
   */
  public static ActivityAuthV2ResultCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthV2ResultCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ActivityAuthV2ResultCallBinding)bind(component, view, R.layout.activity_auth_v2_result_call);
  }
}
