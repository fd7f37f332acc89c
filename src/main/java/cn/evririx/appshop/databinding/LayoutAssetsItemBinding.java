/*
 * Binds a RelativeLayout-rooted layout holding a LinearLayout, a ScrollSelectGridView and a
 * TextView. inflate builds the tree and calls bind, which finds ll_assets_tt, ssgv_assets_item and
 * tv_assets_item in that order. The binding is created only when all three exist, so its final
 * fields are never null.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ScrollSelectGridView;

public final class LayoutAssetsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAssetsTt;

  @NonNull
  public final ScrollSelectGridView ssgvAssetsItem;

  @NonNull
  public final TextView tvAssetsItem;

  private LayoutAssetsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAssetsTt, @NonNull ScrollSelectGridView ssgvAssetsItem,
      @NonNull TextView tvAssetsItem) {
    this.rootView = rootView;
    this.llAssetsTt = llAssetsTt;
    this.ssgvAssetsItem = ssgvAssetsItem;
    this.tvAssetsItem = tvAssetsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes LayoutParams; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetsItemBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // The first failed lookup leaves id at its ID; if ssgv_assets_item is absent, tv_assets_item
    // is never searched for and the message names ssgv_assets_item.
    missingId: {
      id = R.id.ll_assets_tt;
      LinearLayout llAssetsTt = ViewBindings.findChildViewById(rootView, id);
      if (llAssetsTt == null) {
        break missingId;
      }

      id = R.id.ssgv_assets_item;
      ScrollSelectGridView ssgvAssetsItem = ViewBindings.findChildViewById(rootView, id);
      if (ssgvAssetsItem == null) {
        break missingId;
      }

      id = R.id.tv_assets_item;
      TextView tvAssetsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutAssetsItemBinding((RelativeLayout) rootView, llAssetsTt, ssgvAssetsItem,
          tvAssetsItem);
    }
    // getResourceName turns the ID into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
