/*
 * Binds the dialog_h5_back_product layout: two BorderTextView children and a BorderLinearLayout
 * under a RelativeLayout root. inflate creates the tree and bind resolves the three ids in order
 * before calling the private constructor. The binding either holds all three views or is never
 * created.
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
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogH5BackProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderTextView btnBack;

  @NonNull
  public final BorderTextView btnContinueLoan;

  @NonNull
  public final BorderLinearLayout llParent;

  private DialogH5BackProductBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderTextView btnBack, @NonNull BorderTextView btnContinueLoan,
      @NonNull BorderLinearLayout llParent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinueLoan = btnContinueLoan;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5BackProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5BackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false. Attaching is
    // done by hand below, only when asked.
    View root = inflater.inflate(R.layout.dialog_h5_back_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5BackProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      BorderTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must use btn_continue_Loan exactly,
      // capital L included, or this lookup fails.
      id = R.id.btn_continue_Loan;
      BorderTextView btnContinueLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLoan == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // A view found under ll_parent that is not a BorderLinearLayout makes this assignment throw
      // ClassCastException.
      BorderLinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogH5BackProductBinding((RelativeLayout) rootView, btnBack, btnContinueLoan,
          llParent);
    }
    // id names the first lookup that returned null, in the order btn_back, btn_continue_Loan,
    // ll_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
