/*
 * Binds the layout_review_fail_v3 layout, rooted in a ConstraintLayout, to final fields for its
 * ten children: one AppCompatImageView, three LinearLayoutCompat containers and six TextViews.
 * Every instance comes from bind, which is called either directly on an existing view or after one
 * of the inflate overloads builds the tree. bind checks the children by id in declaration order
 * and builds the instance only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutReviewFailV3Binding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView btnReviewFail;

  @NonNull
  public final LinearLayoutCompat llAnnualInterestRate;

  @NonNull
  public final LinearLayoutCompat llDuration;

  @NonNull
  public final LinearLayoutCompat llMaxLoanable;

  @NonNull
  public final TextView tvAnnualInterestRate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxLoanable;

  @NonNull
  public final TextView tvReviewFailSubTitle;

  @NonNull
  public final TextView tvReviewFailTopTitle;

  /**
   * Takes the root and the ten children in the same order bind resolves them; every argument is
   * non-null by the time bind calls it.
   */
  private LayoutReviewFailV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView btnReviewFail,
      @NonNull LinearLayoutCompat llAnnualInterestRate, @NonNull LinearLayoutCompat llDuration,
      @NonNull LinearLayoutCompat llMaxLoanable, @NonNull TextView tvAnnualInterestRate,
      @NonNull TextView tvDuration, @NonNull TextView tvMaxLoanable,
      @NonNull TextView tvReviewFailSubTitle, @NonNull TextView tvReviewFailTopTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnReviewFail = btnReviewFail;
    this.llAnnualInterestRate = llAnnualInterestRate;
    this.llDuration = llDuration;
    this.llMaxLoanable = llMaxLoanable;
    this.tvAnnualInterestRate = tvAnnualInterestRate;
    this.tvDuration = tvDuration;
    this.tvMaxLoanable = tvMaxLoanable;
    this.tvReviewFailSubTitle = tvReviewFailSubTitle;
    this.tvReviewFailTopTitle = tvReviewFailTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewFailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewFailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent. Attaching happens
    // through addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_review_fail_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewFailV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still holds the id that
    // failed.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_review_fail;
      // btn_review_fail is looked up as a TextView, so any TextView subclass found under that id
      // satisfies it.
      TextView btnReviewFail = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewFail == null) {
        break missingId;
      }

      id = R.id.llAnnualInterestRate;
      LinearLayoutCompat llAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualInterestRate == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayoutCompat llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llMaxLoanable;
      LinearLayoutCompat llMaxLoanable = ViewBindings.findChildViewById(rootView, id);
      if (llMaxLoanable == null) {
        break missingId;
      }

      id = R.id.tvAnnualInterestRate;
      TextView tvAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualInterestRate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxLoanable;
      TextView tvMaxLoanable = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLoanable == null) {
        break missingId;
      }

      id = R.id.tv_review_fail_sub_title;
      TextView tvReviewFailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewFailSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_fail_top_title;
      TextView tvReviewFailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewFailTopTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutReviewFailV3Binding((ConstraintLayout) rootView, appCompatImageView,
          btnReviewFail, llAnnualInterestRate, llDuration, llMaxLoanable, tvAnnualInterestRate,
          tvDuration, tvMaxLoanable, tvReviewFailSubTitle, tvReviewFailTopTitle);
    }
    // Example: if llMaxLoanable is missing, the four earlier lookups succeed, id stays
    // R.id.llMaxLoanable, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
