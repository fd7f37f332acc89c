/*
 * Binds the dialog_credit layout, whose root is a ConstraintLayout, to two AppCompatImageViews and
 * a nested ConstraintLayout. inflate creates the tree, bind checks each id in turn, and the
 * constructor stores the found views. If any view is absent, bind throws before any binding
 * exists.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDisagree;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout linearLayout2;

  private DialogCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDisagree, @NonNull AppCompatImageView img,
      @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.btnDisagree = btnDisagree;
    this.img = img;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params come only from the layout file and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.dialog_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_disagree;
      AppCompatImageView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // The found view is cast to the variable's type on assignment. If linearLayout2 in the
      // layout is not a ConstraintLayout, this line throws ClassCastException instead of taking
      // the missing-view path.
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root itself must also be a ConstraintLayout, or this cast fails.
      return new DialogCreditBinding((ConstraintLayout) rootView, btnDisagree, img, linearLayout2);
    }
    // Only a lookup that returned null reaches here; type mismatches fail earlier with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
