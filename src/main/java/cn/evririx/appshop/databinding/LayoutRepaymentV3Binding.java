/*
 * Binds the layout_repayment_v3 layout, rooted in a ConstraintLayout, to final fields for its
 * eight children: two AppCompatImageViews, a ShapeTextView, a LinearLayoutCompat and four
 * TextViews. A caller either inflates the layout through one of the inflate overloads or passes an
 * existing view to bind. Both paths end in bind, which looks up each child by id and constructs
 * the instance only once every lookup succeeds. A missing child ends binding with a
 * NullPointerException whose message names the resource id that was not found.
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

public final class LayoutRepaymentV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ShapeTextView btnRepayment;

  @NonNull
  public final AppCompatImageView imgProvider;

  @NonNull
  public final LinearLayoutCompat llProvider;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvRepaymentAmount;

  @NonNull
  public final TextView tvRepaymentDesc;

  @NonNull
  public final TextView tvRepaymentPlanText;

  /**
   * Private, so instances come only from bind, which makes sure each argument is non-null.
   */
  private LayoutRepaymentV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeTextView btnRepayment,
      @NonNull AppCompatImageView imgProvider, @NonNull LinearLayoutCompat llProvider,
      @NonNull TextView tvProvider, @NonNull TextView tvRepaymentAmount,
      @NonNull TextView tvRepaymentDesc, @NonNull TextView tvRepaymentPlanText) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnRepayment = btnRepayment;
    this.imgProvider = imgProvider;
    this.llProvider = llProvider;
    this.tvProvider = tvProvider;
    this.tvRepaymentAmount = tvRepaymentAmount;
    this.tvRepaymentDesc = tvRepaymentDesc;
    this.tvRepaymentPlanText = tvRepaymentPlanText;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepaymentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and with no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepaymentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root, which bind needs.
    // When attaching is asked for, it happens through addView, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.layout_repayment_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepaymentV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and leaves id at the child that could not be found.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_repayment;
      // The found view is assigned as a ShapeTextView, so the view under btn_repayment must be of
      // that type or this assignment throws ClassCastException.
      ShapeTextView btnRepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayment == null) {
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

      id = R.id.tv_repayment_amount;
      TextView tvRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_repayment_desc;
      TextView tvRepaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_repayment_plan_text;
      TextView tvRepaymentPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentPlanText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; all eight children are known to be non-null
      // here.
      return new LayoutRepaymentV3Binding((ConstraintLayout) rootView, appCompatImageView,
          btnRepayment, imgProvider, llProvider, tvProvider, tvRepaymentAmount, tvRepaymentDesc,
          tvRepaymentPlanText);
    }
    // For example, if tv_repayment_desc is missing, the first six lookups succeed, id holds
    // R.id.tv_repayment_desc, and getResourceName expands it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
