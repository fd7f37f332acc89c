/*
 * Wraps the view_shadowbtn layout: a RelativeLayout root holding a background image and a text
 * view. bind looks up the image and the text by id and takes the root itself as rlShadowLayout. A
 * finished binding therefore has three view fields, but only two lookups lie behind them.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

public final class ViewShadowbtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShadowBg;

  /**
   * Same object as rootView and as getRoot's result.
   */
  @NonNull
  public final RelativeLayout rlShadowLayout;

  @NonNull
  public final TextView tvShadowContent;

  private ViewShadowbtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShadowBg,
      @NonNull RelativeLayout rlShadowLayout, @NonNull TextView tvShadowContent) {
    this.rootView = rootView;
    this.ivShadowBg = ivShadowBg;
    this.rlShadowLayout = rlShadowLayout;
    this.tvShadowContent = tvShadowContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShadowbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShadowbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; a true attachToParent requires a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_shadowbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShadowbtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.iv_shadow_bg;
      ImageView ivShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowBg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot trigger the missing-view error; id
      // keeps R.id.iv_shadow_bg until the next assignment, and no break happens in between.
      RelativeLayout rlShadowLayout = (RelativeLayout) rootView;

      id = R.id.tv_shadow_content;
      TextView tvShadowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowContent == null) {
        break missingId;
      }

      return new ViewShadowbtnBinding((RelativeLayout) rootView, ivShadowBg, rlShadowLayout,
          tvShadowContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
