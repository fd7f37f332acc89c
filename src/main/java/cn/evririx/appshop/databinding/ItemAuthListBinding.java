/*
 * Binds an auth list item layout with a LinearLayout root, a check image and a text view. inflate
 * inflates the tree detached, attaches it on request, then hands the root to bind. bind searches
 * for iv_assets_check before tv_assets and throws on the first one missing, naming it by resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

/**
 * This class contains view binding for 'item_auth_list.xml' layout file.
 * Views Bindings:
 * <ul>
 *   <li>{@code iv_assets_check}: {@link android.widget.ImageView}</li>
 *   <li>{@code tv_assets}: {@link android.widget.TextView}</li>
 * </ul>
 */
public final class ItemAuthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind, since bind never builds an instance with a missing view.
   */
  @NonNull
  public final ImageView ivAssetsCheck;

  @NonNull
  public final TextView tvAssets;

  private ItemAuthListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAssetsCheck,
      @NonNull TextView tvAssets) {
    this.rootView = rootView;
    this.ivAssetsCheck = ivAssetsCheck;
    this.tvAssets = tvAssets;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_assets_check is absent, the block exits here and tv_assets is never looked up, so
      // only one missing id is reported even when both are absent.
      id = R.id.iv_assets_check;
      ImageView ivAssetsCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAssetsCheck == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAuthListBinding((LinearLayout) rootView, ivAssetsCheck, tvAssets);
    }
    // id still holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
