/*
 * Binds the dialog_no_product_retry layout, a RelativeLayout root holding a subtitle TextView and
 * a BorderTextView, and returns them through a holder built by bind. inflate creates the views,
 * and bind checks that both ids are present before construction.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogNoProductRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBackSubTitle;

  @NonNull
  public final BorderTextView tvNotifyLater;

  private DialogNoProductRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBackSubTitle, @NonNull BorderTextView tvNotifyLater) {
    this.rootView = rootView;
    this.tvBackSubTitle = tvBackSubTitle;
    this.tvNotifyLater = tvNotifyLater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoProductRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoProductRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so the view passed to
    // bind is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_no_product_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoProductRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_back_sub_title is checked first, so if both views were absent the exception would name
      // only this one.
      id = R.id.tv_back_sub_title;
      TextView tvBackSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_later;
      BorderTextView tvNotifyLater = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyLater == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException if the layout's top
      // view is any other type.
      return new DialogNoProductRetryBinding((RelativeLayout) rootView, tvBackSubTitle,
          tvNotifyLater);
    }
    // The missing id is turned into its resource name for the message, so the error shows a
    // readable view name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
