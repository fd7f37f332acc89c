/*
 * Binds the layout_review_fail_v2 layout, rooted in a CardView, to fields for one BorderTextView
 * and two TextViews. The inflate overloads build the tree and delegate to bind. bind checks the
 * three children by id in order and throws a NullPointerException naming the first one missing; if
 * none is missing, it wraps them in a new instance.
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

public final class LayoutReviewFailV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BorderTextView tvNotifyLater;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutReviewFailV2Binding(@NonNull CardView rootView,
      @NonNull BorderTextView tvNotifyLater, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNotifyLater = tvNotifyLater;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewFailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewFailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the CardView root. The optional addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_review_fail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewFailV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block leaves id set to the child just looked up, so the message after
    // it names exactly that child.
    missingId: {
      id = R.id.tv_notify_later;
      BorderTextView tvNotifyLater = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyLater == null) {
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

      // The cast assumes the root is a CardView; any other root type throws ClassCastException.
      return new LayoutReviewFailV2Binding((CardView) rootView, tvNotifyLater, tvSubTitle, tvTitle);
    }
    // If only tv_title is missing, both earlier lookups pass and id ends as R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
