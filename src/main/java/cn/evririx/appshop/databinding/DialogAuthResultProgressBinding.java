/*
 * Binds the dialog_auth_result_progress layout, a LinearLayout root holding one BorderTextView, to
 * the btvTime field. Both inflate overloads end in bind, which throws a NullPointerException
 * naming btv_time when that child cannot be found.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogAuthResultProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderTextView btvTime;

  private DialogAuthResultProgressBinding(@NonNull LinearLayout rootView,
      @NonNull BorderTextView btvTime) {
    this.rootView = rootView;
    this.btvTime = btvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthResultProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthResultProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. Attached inflation would return the
    // parent, and bind would then treat the parent as the root.
    View root = inflater.inflate(R.layout.dialog_auth_result_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthResultProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btv_time;
      BorderTextView btvTime = ViewBindings.findChildViewById(rootView, id);
      if (btvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view other than a LinearLayout.
      return new DialogAuthResultProgressBinding((LinearLayout) rootView, btvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
