/*
 * Binds the layout_loaning_v2 layout, whose root is a CardView, and exposes five views: three
 * BorderTextViews (tvLoadingServiceEr, tvRed, tvWithdrawNow) and two TextViews (tvSubTitle,
 * tvTitle). Every instance comes out of bind, whether bind is reached from inflate or called on an
 * existing view. bind resolves the ids in a fixed order and builds the object only when all five
 * are present; otherwise it throws a NullPointerException naming the first id not found.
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

public final class LayoutLoaningV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BorderTextView tvLoadingServiceEr;

  @NonNull
  public final BorderTextView tvRed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BorderTextView tvWithdrawNow;

  /**
   * Three parameters share the BorderTextView type, so their order here and in the call in bind
   * must agree, or fields get the wrong views without any compile error.
   */
  private LayoutLoaningV2Binding(@NonNull CardView rootView,
      @NonNull BorderTextView tvLoadingServiceEr, @NonNull BorderTextView tvRed,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull BorderTextView tvWithdrawNow) {
    this.rootView = rootView;
    this.tvLoadingServiceEr = tvLoadingServiceEr;
    this.tvRed = tvRed;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWithdrawNow = tvWithdrawNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaningV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaningV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value with a null parent fails on
    // addView below.
    View root = inflater.inflate(R.layout.layout_loaning_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaningV2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. For example, with tv_red and tv_title both
    // absent, tv_red comes first, so the message names tv_red.
    missingId: {
      id = R.id.tv_loading_service_er;
      BorderTextView tvLoadingServiceEr = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingServiceEr == null) {
        break missingId;
      }

      id = R.id.tv_red;
      BorderTextView tvRed = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_now;
      BorderTextView tvWithdrawNow = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNow == null) {
        break missingId;
      }

      return new LayoutLoaningV2Binding((CardView) rootView, tvLoadingServiceEr, tvRed, tvSubTitle,
          tvTitle, tvWithdrawNow);
    }
    // Runs only after a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
