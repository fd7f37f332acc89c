/*
 * Binds the layout_repayment_v2 layout, rooted in a CardView, to typed fields for its eight
 * children: two BorderTextViews and six TextViews. inflate builds the tree and hands it to bind.
 * bind resolves the children by id in declaration order and calls the private constructor only
 * after every lookup returns a view. The first absent child stops the lookups and raises a
 * NullPointerException carrying that child's resource name, so no instance is built with a null
 * field.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutRepaymentV2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; unlike the child fields, it is not public.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BorderTextView tvGoto;

  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final TextView tvRepayDate;

  @NonNull
  public final TextView tvRepayPlan;

  @NonNull
  public final BorderTextView tvRepaymentServiceEr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTt1;

  @NonNull
  public final TextView tvTt2;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private LayoutRepaymentV2Binding(@NonNull CardView rootView, @NonNull BorderTextView tvGoto,
      @NonNull TextView tvRepayAmount, @NonNull TextView tvRepayDate, @NonNull TextView tvRepayPlan,
      @NonNull BorderTextView tvRepaymentServiceEr, @NonNull TextView tvTitle,
      @NonNull TextView tvTt1, @NonNull TextView tvTt2) {
    this.rootView = rootView;
    this.tvGoto = tvGoto;
    this.tvRepayAmount = tvRepayAmount;
    this.tvRepayDate = tvRepayDate;
    this.tvRepayPlan = tvRepayPlan;
    this.tvRepaymentServiceEr = tvRepaymentServiceEr;
    this.tvTitle = tvTitle;
    this.tvTt1 = tvTt1;
    this.tvTt2 = tvTt2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepaymentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root stays detached, and the caller adds it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepaymentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the CardView root instead of parent. parent is used only
    // for layout params, and must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_repayment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepaymentV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labeled block, leaving id at the lookup that failed; the
    // code after the block turns that id into the message.
    missingId: {
      id = R.id.tv_goto;
      BorderTextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_repay_amount;
      TextView tvRepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayAmount == null) {
        break missingId;
      }

      id = R.id.tv_repay_date;
      TextView tvRepayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayDate == null) {
        break missingId;
      }

      id = R.id.tv_repay_plan;
      TextView tvRepayPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayPlan == null) {
        break missingId;
      }

      id = R.id.tv_repayment_service_er;
      BorderTextView tvRepaymentServiceEr = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentServiceEr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tt1;
      TextView tvTt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTt1 == null) {
        break missingId;
      }

      id = R.id.tv_tt2;
      TextView tvTt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTt2 == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the root passed to bind is of another
      // type.
      return new LayoutRepaymentV2Binding((CardView) rootView, tvGoto, tvRepayAmount, tvRepayDate,
          tvRepayPlan, tvRepaymentServiceEr, tvTitle, tvTt1, tvTt2);
    }
    // Example: with tv_repay_date absent, tv_goto and tv_repay_amount resolve, id stays
    // R.id.tv_repay_date, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
