/*
 * Binds the views of layout_reviewing_v3 to typed final fields so callers need no per-view
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind resolves
 * eight child ids in a fixed order and builds the instance only when every one is found; otherwise
 * it throws, naming the first absent id. Instances do not change after construction, and getRoot
 * returns the ConstraintLayout that bind received.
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

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutReviewingV3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable through getRoot; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ShapeTextView btnReviewing;

  @NonNull
  public final AppCompatImageView imgProvider;

  @NonNull
  public final LinearLayoutCompat llProvider;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvReviewingAmount;

  @NonNull
  public final TextView tvReviewingDesc;

  @NonNull
  public final TextView tvReviewingTopTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private LayoutReviewingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeTextView btnReviewing,
      @NonNull AppCompatImageView imgProvider, @NonNull LinearLayoutCompat llProvider,
      @NonNull TextView tvProvider, @NonNull TextView tvReviewingAmount,
      @NonNull TextView tvReviewingDesc, @NonNull TextView tvReviewingTopTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnReviewing = btnReviewing;
    this.imgProvider = imgProvider;
    this.llProvider = llProvider;
    this.tvProvider = tvProvider;
    this.tvReviewingAmount = tvReviewingAmount;
    this.tvReviewingDesc = tvReviewingDesc;
    this.tvReviewingTopTitle = tvReviewingTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewingV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still supplies LayoutParams; attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.layout_reviewing_v3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewingV3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the lookup that failed.
    // For example, if imgProvider is absent, id is R.id.imgProvider and the later lookups never
    // run.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_reviewing;
      ShapeTextView btnReviewing = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewing == null) {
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

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_reviewing_amount;
      TextView tvReviewingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewingAmount == null) {
        break missingId;
      }

      id = R.id.tv_reviewing_desc;
      TextView tvReviewingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewingDesc == null) {
        break missingId;
      }

      id = R.id.tv_reviewing_top_title;
      TextView tvReviewingTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewingTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must
      // receive the layout's root itself.
      return new LayoutReviewingV3Binding((ConstraintLayout) rootView, appCompatImageView,
          btnReviewing, imgProvider, llProvider, tvProvider, tvReviewingAmount, tvReviewingDesc,
          tvReviewingTopTitle);
    }
    // getResourceName turns the int id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
