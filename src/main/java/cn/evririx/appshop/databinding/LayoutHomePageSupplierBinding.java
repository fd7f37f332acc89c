/*
 * Binds the ConstraintLayout root of layout_home_page_supplier to two image views and a name text
 * view, and exposes the root itself a second time as clHomePageSupplier. inflate inflates the
 * layout and passes the root to bind, which looks up appCompatImageView5, imgIcon and tvName in
 * that order and throws with the name of the first missing id. getRoot and clHomePageSupplier
 * return the same object, so changes made through either affect one view.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

public final class LayoutHomePageSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * Not found by id; it is the root reference that rootView also holds.
   */
  @NonNull
  public final ConstraintLayout clHomePageSupplier;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvName;

  private LayoutHomePageSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull ConstraintLayout clHomePageSupplier, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.clHomePageSupplier = clHomePageSupplier;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout params from parent but returns the inflated
    // root; addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_page_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageSupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      // The root view itself is the supplier container
      ConstraintLayout clHomePageSupplier = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root argument and clHomePageSupplier are one view; a root that is not a
      // ConstraintLayout would already have failed with ClassCastException at the earlier cast.
      return new LayoutHomePageSupplierBinding((ConstraintLayout) rootView, appCompatImageView5,
          clHomePageSupplier, imgIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
