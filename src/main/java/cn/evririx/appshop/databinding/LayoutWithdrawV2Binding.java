/*
 * Binds layout_withdraw_v2, a CardView root with five required children, three of them the app's
 * BorderTextView, to public final fields. The inflate overloads create the layout without
 * attaching, optionally add it to parent, and hand the root to bind. bind checks ids in order and
 * throws NullPointerException for the first one that is absent.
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

public final class LayoutWithdrawV2Binding implements ViewBinding {
  /**
   * Private root, set by the cast in bind and returned typed as CardView through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BorderTextView tvRed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BorderTextView tvWithdrawNow;

  @NonNull
  public final BorderTextView tvWithdrawServiceEr;

  /**
   * Only bind calls this, passing views it has already checked non-null.
   */
  private LayoutWithdrawV2Binding(@NonNull CardView rootView, @NonNull BorderTextView tvRed,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull BorderTextView tvWithdrawNow, @NonNull BorderTextView tvWithdrawServiceEr) {
    this.rootView = rootView;
    this.tvRed = tvRed;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWithdrawNow = tvWithdrawNow;
    this.tvWithdrawServiceEr = tvWithdrawServiceEr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the CardView root that bind casts; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_withdraw_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so the break carries the failing one out. With tv_title
    // absent, id is R.id.tv_title and the last two lookups are skipped.
    missingId: {
      id = R.id.tv_red;
      BorderTextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_now;
      BorderTextView tvWithdrawNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNow == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_service_er;
      BorderTextView tvWithdrawServiceEr = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawServiceEr == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; fails with ClassCastException if the root is
      // not a CardView.
      return new LayoutWithdrawV2Binding((CardView) rootView, tvRed, tvSubTitle, tvTitle,
          tvWithdrawNow, tvWithdrawServiceEr);
    }
    // getResourceName converts the id to package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
