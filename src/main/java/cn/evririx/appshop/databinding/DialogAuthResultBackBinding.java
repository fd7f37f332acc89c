/*
 * Binds the dialog_auth_result_back layout, a RelativeLayout root with a dialog title and a
 * sub-title TextView, to two public fields. inflate parses the layout and calls bind. bind looks
 * up tv_back_sub_title, then tv_dialog_title, and throws naming the first one absent.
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

import androidx.viewbinding.ViewBindings;

public final class DialogAuthResultBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBackSubTitle;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogAuthResultBackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBackSubTitle, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvBackSubTitle = tvBackSubTitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthResultBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthResultBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root rather than the parent, which
    // is the view bind needs. Attaching then happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_result_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthResultBackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_back_sub_title;
      TextView tvBackSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Both ids resolved; the cast needs the passed view to be a RelativeLayout.
      return new DialogAuthResultBackBinding((RelativeLayout) rootView, tvBackSubTitle,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
