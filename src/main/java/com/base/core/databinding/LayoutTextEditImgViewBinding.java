/*
 * Binds a layout whose ConstraintLayout root holds the tv_left_content and tv_required texts, the
 * et_middle_content edit text and the view and view_live views. inflate builds the tree, and bind
 * resolves each child by ID, throwing as soon as one cannot be found. The root doubles as the
 * clRoot field, so getRoot and clRoot return the same object.
 */
package com.base.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.core.R;

/**
 * A view binding class for the layout <code>com.base.core.R.layout.layout_text_edit_img_view</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class LayoutTextEditImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etMiddleContent;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLive;

  private LayoutTextEditImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatEditText etMiddleContent,
      @NonNull TextView tvLeftContent, @NonNull TextView tvRequired, @NonNull View view,
      @NonNull View viewLive) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etMiddleContent = etMiddleContent;
    this.tvLeftContent = tvLeftContent;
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
  public static LayoutTextEditImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextEditImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attaching is a separate addView.
    View root = inflater.inflate(R.layout.layout_text_edit_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextEditImgViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the view being sought.
    missingId: {
      // cl_root is the layout's root view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // cl_root needs no lookup and can never be reported missing, because findChildViewById
      // searches only below the root. The search therefore starts with the edit text.
      id = R.id.et_middle_content;
      AppCompatEditText etMiddleContent = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleContent == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // The IDs view and view_live are distinct, and both must be present.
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

      // rootView is passed both as the private root and as clRoot.
      return new LayoutTextEditImgViewBinding((ConstraintLayout) rootView, clRoot, etMiddleContent,
          tvLeftContent, tvRequired, view, viewLive);
    }
    // id still holds the last ID tried, which is the one absent from the tree; the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
