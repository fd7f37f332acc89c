/*
 * Binds an asset item layout made of a RelativeLayout root and one text view. inflate always ends
 * in bind. bind returns the holder only when tv_assets is found under the root; otherwise it
 * throws a NullPointerException carrying that id's resource name.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

/**
 * This class contains view binding for 'item_assets.xml' layout file.
 * Views Bindings:
 * <ul>
 *   <li>{@code tv_assets}: {@link android.widget.TextView}</li>
 * </ul>
 */
public final class ItemAssetsBinding implements ViewBinding {
  /**
   * getRoot returns this view for callers to add to a list or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAssets;

  private ItemAssetsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAssets) {
    this.rootView = rootView;
    this.tvAssets = tvAssets;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    View root = inflater.inflate(R.layout.item_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a failure here always names tv_assets in the message.
      id = R.id.tv_assets;
      TextView tvAssets = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      return new ItemAssetsBinding((RelativeLayout) rootView, tvAssets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException; a root of the wrong type raises
    // ClassCastException at the cast above instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
