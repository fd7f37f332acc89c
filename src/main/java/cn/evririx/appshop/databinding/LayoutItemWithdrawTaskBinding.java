/*
 * Binds the layout_item_withdraw_task layout, whose root is a BorderLinearLayout, and exposes
 * ivIcon, tvDesc, tvGoto and tvTitle as non-null fields. Callers either inflate, which creates the
 * views and then binds them, or call bind on a view they already hold. bind resolves the ids in
 * the order ivIcon, tvDesc, tvGoto, tvTitle and stops with a NullPointerException at the first one
 * absent.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemWithdrawTaskBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BorderTextView tvGoto;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemWithdrawTaskBinding(@NonNull BorderLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull BorderTextView tvGoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvGoto = tvGoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on only after inflation, through parent.addView, so the flag must be
    // false whenever parent is null.
    View root = inflater.inflate(R.layout.layout_item_withdraw_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWithdrawTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      // The cast assumes the view with id tv_goto is a BorderTextView; a view of another class
      // under that id throws ClassCastException rather than the missing-view error.
      BorderTextView tvGoto = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemWithdrawTaskBinding((BorderLinearLayout) rootView, ivIcon, tvDesc,
          tvGoto, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name in the form package:id/tv_desc,
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
