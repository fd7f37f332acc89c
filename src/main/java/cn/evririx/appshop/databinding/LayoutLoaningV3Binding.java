/*
 * Gives typed access to the eight id'd children of the layout_loaning_v3 layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. Bind looks up each child by id, then
 * either builds the holder with all of them or throws, naming the first id it could not find. The
 * private constructor sets the final fields once, so any instance a caller holds has every view
 * present.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeTextView;

public final class LayoutLoaningV3Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ShapeTextView btnLoading;

  @NonNull
  public final AppCompatImageView imgProvider;

  @NonNull
  public final LinearLayoutCompat llProvider;

  @NonNull
  public final TextView tvLoadingAmount;

  @NonNull
  public final TextView tvLoadingDesc;

  @NonNull
  public final TextView tvLoadingTopTitle;

  @NonNull
  public final TextView tvProvider;

  private LayoutLoaningV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeTextView btnLoading,
      @NonNull AppCompatImageView imgProvider, @NonNull LinearLayoutCompat llProvider,
      @NonNull TextView tvLoadingAmount, @NonNull TextView tvLoadingDesc,
      @NonNull TextView tvLoadingTopTitle, @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnLoading = btnLoading;
    this.imgProvider = imgProvider;
    this.llProvider = llProvider;
    this.tvLoadingAmount = tvLoadingAmount;
    this.tvLoadingDesc = tvLoadingDesc;
    this.tvLoadingTopTitle = tvLoadingTopTitle;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaningV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the root's XML layout parameters are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaningV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout parameters for the root.
    // Attaching is always false here and is done by addView below. When attachToParent is true, a
    // null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.layout_loaning_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaningV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Lookups run in this fixed order, so the first missing
    // view is the one reported: if btn_loading is absent, the message ends in "id/btn_loading".
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_loading;
      ShapeTextView btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.imgProvider;
      AppCompatImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.llProvider;
      LinearLayoutCompat llProvider = ViewBindings.findChildViewById(rootView, id);
      if (llProvider == null) {
        break missingId;
      }

      id = R.id.tv_loading_amount;
      TextView tvLoadingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAmount == null) {
        break missingId;
      }

      id = R.id.tv_loading_desc;
      TextView tvLoadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDesc == null) {
        break missingId;
      }

      id = R.id.tv_loading_top_title;
      TextView tvLoadingTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTopTitle == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding a view of another type throws
      // ClassCastException here, after every lookup has succeeded.
      return new LayoutLoaningV3Binding((ConstraintLayout) rootView, appCompatImageView, btnLoading,
          imgProvider, llProvider, tvLoadingAmount, tvLoadingDesc, tvLoadingTopTitle, tvProvider);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
