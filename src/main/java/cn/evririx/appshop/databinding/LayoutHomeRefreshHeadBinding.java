/*
 * Binds the layout_home_refresh_head layout, a RelativeLayout root holding one RefreshLoadingView
 * with id v_refresh_loading. inflate defers to bind, which succeeds only if that single child is
 * found beneath the root. Otherwise bind throws a NullPointerException naming the id.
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
import cn.evririx.appshop.widget.RefreshLoadingView;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshLoadingView vRefreshLoading;

  private LayoutHomeRefreshHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshLoadingView vRefreshLoading) {
    this.rootView = rootView;
    this.vRefreshLoading = vRefreshLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRefreshHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.v_refresh_loading;
      // Absence gives null and goes to the check below; a view with this id but of another type
      // throws ClassCastException on the cast.
      RefreshLoadingView vRefreshLoading = (RefreshLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (vRefreshLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new LayoutHomeRefreshHeadBinding((RelativeLayout) rootView, vRefreshLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
