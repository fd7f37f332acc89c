/*
 * Binds a LinearLayout-rooted layout holding an AgreementTextView and a CheckBox. inflate builds
 * the tree and calls bind, which requires both children by ID, atv first and cb_agreement second,
 * and throws naming the first absent one.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementTextView;

public final class LayoutAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementTextView atv;

  @NonNull
  public final CheckBox cbAgreement;

  private LayoutAgreementBinding(@NonNull LinearLayout rootView, @NonNull AgreementTextView atv,
      @NonNull CheckBox cbAgreement) {
    this.rootView = rootView;
    this.atv = atv;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // If atv is missing, the block exits with id at atv and cb_agreement is not checked.
    missingId: {
      id = R.id.atv;
      AgreementTextView atv = ViewBindings.findChildViewById(rootView, id);
      if (atv == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAgreementBinding((LinearLayout) rootView, atv, cbAgreement);
    }
    // getResourceName gives the package:id/name form, so the message ends with, for example,
    // package:id/cb_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
