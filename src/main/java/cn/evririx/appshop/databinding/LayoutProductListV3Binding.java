/*
 * Binds the layout_product_list_v3 tree, which has a LinearLayout root and four children: two
 * ScrollListViews and two TextViews. The inflate overloads create the tree, optionally attach it,
 * and pass the root to bind. Bind resolves the four ids in order and returns a holder only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ScrollListView;

public final class LayoutProductListV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView slvOtherProduct;

  @NonNull
  public final ScrollListView slvVipProduct;

  @NonNull
  public final TextView tvSelectProductTitle;

  @NonNull
  public final TextView tvVipProductTitle;

  private LayoutProductListV3Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView slvOtherProduct, @NonNull ScrollListView slvVipProduct,
      @NonNull TextView tvSelectProductTitle, @NonNull TextView tvVipProductTitle) {
    this.rootView = rootView;
    this.slvOtherProduct = slvOtherProduct;
    this.slvVipProduct = slvVipProduct;
    this.tvSelectProductTitle = tvSelectProductTitle;
    this.tvVipProductTitle = tvVipProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductListV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductListV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; adding happens below. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_product_list_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductListV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Break jumps to the throw after this block, skipping the return. For example, if
    // slv_vip_product is missing, id still equals R.id.slv_vip_product, and that name is reported.
    missingId: {
      id = R.id.slv_other_product;
      ScrollListView slvOtherProduct = ViewBindings.findChildViewById(rootView, id);
      if (slvOtherProduct == null) {
        break missingId;
      }

      id = R.id.slv_vip_product;
      ScrollListView slvVipProduct = ViewBindings.findChildViewById(rootView, id);
      if (slvVipProduct == null) {
        break missingId;
      }

      id = R.id.tv_select_product_title;
      TextView tvSelectProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_product_title;
      TextView tvVipProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProductTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutProductListV3Binding((LinearLayout) rootView, slvOtherProduct, slvVipProduct,
          tvSelectProductTitle, tvVipProductTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
