/*
 * Binds the head title layout: a ConstraintLayout root with the img_back image, the tv_other and
 * tv_title texts and the view_line view. inflate builds the tree and hands it to bind, which finds
 * the four children in turn. The first child not found stops binding with an exception naming its
 * resource.
 */
package com.base.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.core.R;

/**
 * A view binding class for the layout <code>com.base.core.R.layout.layout_head_title</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class LayoutHeadTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private LayoutHeadTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvOther, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params during inflation, even though the view joins it only
    // afterwards.
    View root = inflater.inflate(R.layout.layout_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: img_back, tv_other, tv_title, view_line. If several are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All four children exist at this point, so every field is non-null, as its annotation says.
      return new LayoutHeadTitleBinding((ConstraintLayout) rootView, imgBack, tvOther, tvTitle,
          viewLine);
    }
    // Reached only through break, with id still holding the ID that was not found; the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
