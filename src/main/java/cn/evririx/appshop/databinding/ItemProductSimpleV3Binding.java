/*
 * Binds an item layout whose root is a BorderLinearLayout. inflate builds the tree and calls bind,
 * which requires three children by ID: two TextViews and a BorderTextView. The binding is built
 * only when all three are found; otherwise bind throws, naming the first absent ID.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

public final class ItemProductSimpleV3Binding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final BorderTextView tvApplyNow;

  @NonNull
  public final TextView tvInterestRate;

  private ItemProductSimpleV3Binding(@NonNull BorderLinearLayout rootView,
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
  public static ItemProductSimpleV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimpleV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes LayoutParams; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_simple_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimpleV3Binding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // If tv_apply_now is missing, id is left at that ID and tv_interest_rate is never looked up.
    // Only the first gap, in tv_amount, tv_apply_now, tv_interest_rate order, is reported.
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

      // The cast assumes the layout's root is a BorderLinearLayout and throws ClassCastException
      // otherwise.
      return new ItemProductSimpleV3Binding((BorderLinearLayout) rootView, tvAmount, tvApplyNow,
          tvInterestRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
