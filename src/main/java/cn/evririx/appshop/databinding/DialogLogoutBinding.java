/*
 * Binds the dialog_logout layout: a RelativeLayout root, a BorderLinearLayout and two
 * BorderTextView buttons. inflate and bind share one validation path, so a holder exists only when
 * all three children were found.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderTextView btnContinue;

  @NonNull
  public final BorderTextView btnLogout;

  @NonNull
  public final BorderLinearLayout llParent;

  private DialogLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderTextView btnContinue, @NonNull BorderTextView btnLogout,
      @NonNull BorderLinearLayout llParent) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLogout = btnLogout;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching gives the root layout params from parent. The
    // explicit addView keeps the root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id among btn_continue, btn_logout and ll_parent is the one reported; later
    // ids are not checked once a break occurs.
    missingId: {
      id = R.id.btn_continue;
      BorderTextView btnContinue = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      BorderTextView btnLogout = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // Here ll_parent must be a BorderLinearLayout, while the risk and agreement dialogs bind the
      // same id as a ScrollView and the loan dialog as a LinearLayout. Each binding casts to its
      // own layout's type.
      BorderLinearLayout llParent = (BorderLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      return new DialogLogoutBinding((RelativeLayout) rootView, btnContinue, btnLogout, llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
