/*
 * Binds a layout whose ConstraintLayout root holds the tv_left_content, tv_middle_content and
 * tv_required texts, the img_right image, the ll LinearLayout and the view and view_live views.
 * inflate creates the tree and hands it to bind, which resolves every child in a fixed order and
 * throws on the first ID it cannot find. A returned binding therefore always has all its
 * references filled. clRoot is the root itself, not a looked-up child.
 */
package com.base.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.core.R;

/**
 * A view binding class for the layout <code>com.base.core.R.layout.layout_text_text_img_view</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class LayoutTextTextImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvMiddleContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLive;

  private LayoutTextTextImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgRight, @NonNull LinearLayout ll,
      @NonNull TextView tvLeftContent, @NonNull TextView tvMiddleContent,
      @NonNull TextView tvRequired, @NonNull View view, @NonNull View viewLive) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgRight = imgRight;
    this.ll = ll;
    this.tvLeftContent = tvLeftContent;
    this.tvMiddleContent = tvMiddleContent;
    this.tvRequired = tvRequired;
    this.view = view;
    this.viewLive = viewLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextTextImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextTextImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied during inflation; the view joins the parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.layout_text_text_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextTextImgViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the code after the block knows which view failed.
    int id;
    missingId: {
      // cl_root is the layout's root view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run img_right, ll, tv_left_content, tv_middle_content, tv_required, view,
      // view_live. If several are absent, only the first in this order is reported.
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_middle_content;
      TextView tvMiddleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleContent == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_live;
      View viewLive = ViewBindings.findChildViewById(rootView, id);
      if (viewLive == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView fills both the private root and
      // clRoot.
      return new LayoutTextTextImgViewBinding((ConstraintLayout) rootView, clRoot, imgRight, ll,
          tvLeftContent, tvMiddleContent, tvRequired, view, viewLive);
    }
    // The message uses the ID's full resource name rather than its number, so the missing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
