/*
 * Gives typed access to the dialog_invite_friends layout, whose FrameLayout root holds a single
 * BorderTextView. inflate builds the tree, and bind checks that btv_paste exists before wrapping
 * it.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BorderTextView btvPaste;

  private DialogInviteFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull BorderTextView btvPaste) {
    this.rootView = rootView;
    this.btvPaste = btvPaste;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btv_paste;
      BorderTextView btvPaste = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btvPaste == null) {
        break missingId;
      }

      return new DialogInviteFriendsBinding((FrameLayout) rootView, btvPaste);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // points at the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
