/*
 * Binds the views of the layout_re_loanable_v3 layout to typed fields, so callers reach each child
 * without doing their own lookups. Either inflate overload creates the view tree and hands it to
 * bind, or a caller can pass a tree it already has straight to bind. bind resolves nine children
 * by id in a fixed order and calls the private constructor with the ConstraintLayout root only
 * once all of them are found. The first absent child stops binding with an exception naming its
 * id. Every field is final and set once, from the tree bind was given.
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

public final class LayoutReLoanableV3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView btnReLoanable;

  @NonNull
  public final LinearLayoutCompat llAnnualInterestRate;

  @NonNull
  public final LinearLayoutCompat llDuration;

  @NonNull
  public final TextView tvAnnualInterestRate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxLoanable;

  @NonNull
  public final TextView tvReLoanableAmount;

  @NonNull
  public final TextView tvReLoanableTopTitle;

  private LayoutReLoanableV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView btnReLoanable,
      @NonNull LinearLayoutCompat llAnnualInterestRate, @NonNull LinearLayoutCompat llDuration,
      @NonNull TextView tvAnnualInterestRate, @NonNull TextView tvDuration,
      @NonNull TextView tvMaxLoanable, @NonNull TextView tvReLoanableAmount,
      @NonNull TextView tvReLoanableTopTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnReLoanable = btnReLoanable;
    this.llAnnualInterestRate = llAnnualInterestRate;
    this.llDuration = llDuration;
    this.tvAnnualInterestRate = tvAnnualInterestRate;
    this.tvDuration = tvDuration;
    this.tvMaxLoanable = tvMaxLoanable;
    this.tvReLoanableAmount = tvReLoanableAmount;
    this.tvReLoanableTopTitle = tvReLoanableTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReLoanableV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and no parent is
    // used to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReLoanableV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attachToRoot is
    // always false: attaching here would make inflate return parent instead of the layout's root,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_re_loanable_v3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReLoanableV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; reaching the return below means all nine children exist.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_re_loanable;
      TextView btnReLoanable = ViewBindings.findChildViewById(rootView, id);
      if (btnReLoanable == null) {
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

      id = R.id.tv_re_loanable_amount;
      TextView tvReLoanableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReLoanableAmount == null) {
        break missingId;
      }

      id = R.id.tv_re_loanable_top_title;
      TextView tvReLoanableTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReLoanableTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutReLoanableV3Binding((ConstraintLayout) rootView, appCompatImageView,
          btnReLoanable, llAnnualInterestRate, llDuration, tvAnnualInterestRate, tvDuration,
          tvMaxLoanable, tvReLoanableAmount, tvReLoanableTopTitle);
    }
    // Reached only after a break. For example, if no tvDuration view exists, the six earlier
    // lookups succeed, id equals R.id.tvDuration, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
