/*
 * Inflates a card layout rooted at a BorderLinearLayout and holds typed references to its amount
 * text, apply text and interest-rate text. Both inflate paths end in bind, which looks up each
 * required child by id and throws if any is absent. As a result, a built instance always has all
 * three fields set.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>cn.evririx.appshop.R.layout.item_increase_card_loan</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class ItemIncreaseCardLoanBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final BorderTextView tvApplyNow;

  @NonNull
  public final TextView tvInterestRate;

  private ItemIncreaseCardLoanBinding(@NonNull BorderLinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull BorderTextView tvApplyNow,
      @NonNull TextView tvInterestRate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvApplyNow = tvApplyNow;
    this.tvInterestRate = tvInterestRate;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncreaseCardLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncreaseCardLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from parent without joining
    // it. When attachToParent is true the root is added explicitly below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_increase_card_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncreaseCardLoanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The label lets any failed lookup jump past the return, and id then still holds the id that
    // was just tried.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_now;
      BorderTextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a BorderLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemIncreaseCardLoanBinding((BorderLinearLayout) rootView, tvAmount, tvApplyNow,
          tvInterestRate);
    }
    // Only the first missing view is reported. If tv_apply_now and tv_interest_rate are both
    // absent, the lookup stops at tv_apply_now and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
