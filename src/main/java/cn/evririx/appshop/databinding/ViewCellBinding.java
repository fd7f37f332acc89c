/*
 * Gives typed access to the view_cell layout: a RelativeLayout root with two image views, two text
 * views and one view held only as View. inflate builds the tree and hands it to bind. bind finds
 * the five children in the order arrow, description, icon, line, title, then either returns a
 * complete binding or throws, naming the first id it could not find.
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

public final class ViewCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vceArrow;

  @NonNull
  public final TextView vceDes;

  @NonNull
  public final ImageView vceIcon;

  /**
   * Typed as plain View, so any widget carrying the vce_line id satisfies the lookup.
   */
  @NonNull
  public final View vceLine;

  @NonNull
  public final TextView vceTitle;

  private ViewCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vceArrow,
      @NonNull TextView vceDes, @NonNull ImageView vceIcon, @NonNull View vceLine,
      @NonNull TextView vceTitle) {
    this.rootView = rootView;
    this.vceArrow = vceArrow;
    this.vceDes = vceDes;
    this.vceIcon = vceIcon;
    this.vceLine = vceLine;
    this.vceTitle = vceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives the parent only for layout params; attaching, when asked for, is done
    // below so the binding's root is the inflated view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.vce_arrow;
      ImageView vceArrow = ViewBindings.findChildViewById(rootView, id);
      if (vceArrow == null) {
        break missingId;
      }

      id = R.id.vce_des;
      TextView vceDes = ViewBindings.findChildViewById(rootView, id);
      if (vceDes == null) {
        break missingId;
      }

      id = R.id.vce_icon;
      ImageView vceIcon = ViewBindings.findChildViewById(rootView, id);
      if (vceIcon == null) {
        break missingId;
      }

      id = R.id.vce_line;
      View vceLine = ViewBindings.findChildViewById(rootView, id);
      if (vceLine == null) {
        break missingId;
      }

      id = R.id.vce_title;
      TextView vceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vceTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new ViewCellBinding((RelativeLayout) rootView, vceArrow, vceDes, vceIcon, vceLine,
          vceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
