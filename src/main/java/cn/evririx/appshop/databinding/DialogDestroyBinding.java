/*
 * Binds the dialog_destroy layout: a RelativeLayout root holding two BorderTextView children.
 * inflate builds the tree and bind checks for both children before constructing the binding.
 * Fields are final references into that one inflated tree.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogDestroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderTextView btnContinue;

  @NonNull
  public final BorderTextView btnDestroy;

  private DialogDestroyBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderTextView btnContinue, @NonNull BorderTextView btnDestroy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDestroy = btnDestroy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the value passed to bind.
    View root = inflater.inflate(R.layout.dialog_destroy, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // btn_continue is checked before btn_destroy. If both are absent, only btn_continue appears
      // in the error.
      id = R.id.btn_continue;
      BorderTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_destroy;
      BorderTextView btnDestroy = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogDestroyBinding((RelativeLayout) rootView, btnContinue, btnDestroy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers of inflate and bind get either a complete
    // binding or this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
