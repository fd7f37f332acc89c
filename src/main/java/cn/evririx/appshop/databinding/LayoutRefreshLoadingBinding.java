/*
 * Binds the three CircleView children of the layout_refresh_loading layout, whose root is a
 * LinearLayout, to the fields cv1, cv2 and cv3. The inflate overloads build the tree and pass it
 * to bind. bind resolves each child by id and builds the instance only when all three are present;
 * otherwise it throws with the missing id's resource name.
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
import cn.evririx.appshop.widget.CircleView;

import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView cv1;

  @NonNull
  public final CircleView cv2;

  @NonNull
  public final CircleView cv3;

  private LayoutRefreshLoadingBinding(@NonNull LinearLayout rootView, @NonNull CircleView cv1,
      @NonNull CircleView cv2, @NonNull CircleView cv3) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so inflate returns the layout root rather than
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cv_1;
      CircleView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      CircleView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv_3;
      CircleView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; cv_1, cv_2 and cv_3 have all been
      // found by this point.
      return new LayoutRefreshLoadingBinding((LinearLayout) rootView, cv1, cv2, cv3);
    }
    // Example: if cv_2 is absent, the lookup for cv_1 succeeds, id is left at R.id.cv_2, and its
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
