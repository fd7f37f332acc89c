/*
 * Gives typed access to the root and six child views of the dialog_auth_v2_complement_back layout,
 * so callers do not look each one up by id. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds every required child in a fixed order and stops at the first one it
 * cannot find. When all are found, it passes them to the private constructor. The resulting object
 * never changes: getRoot returns the top-level RelativeLayout for use as dialog content, and the
 * public fields point at views inside that tree.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogAuthV2ComplementBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final BorderTextView tvBack;

  @NonNull
  public final BorderTextView tvContinue;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTitle;

  private DialogAuthV2ComplementBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull TextView tvAmount,
      @NonNull BorderTextView tvBack, @NonNull BorderTextView tvContinue, @NonNull TextView tvMid,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvContinue = tvContinue;
    this.tvMid = tvMid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthV2ComplementBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthV2ComplementBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params, and bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_auth_v2_complement_back, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthV2ComplementBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_back;
      BorderTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BorderTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast assumes the layout's root is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new DialogAuthV2ComplementBackBinding((RelativeLayout) rootView, appCompatImageView14,
          tvAmount, tvBack, tvContinue, tvMid, tvTitle);
    }
    // For example, if tv_back is absent, id still holds R.id.tv_back, tv_continue and the later
    // ids are never searched, and the message names tv_back in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
