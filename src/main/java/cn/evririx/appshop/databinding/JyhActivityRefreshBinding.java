/*
 * Holds references into a refresh-screen layout whose FrameLayout root contains a RecyclerView and
 * a SmartRefreshLayout. bind treats the root itself as the layoutBaseContent field and looks up
 * only the two children. If either child is missing, it throws NullPointerException with the
 * resource name.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>cn.evririx.appshop.R.layout.jyh_activity_refresh</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class JyhActivityRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same view as rootView; bind fills both from one cast.
   */
  @NonNull
  public final FrameLayout layoutBaseContent;

  @NonNull
  public final RecyclerView rvRefresh;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private JyhActivityRefreshBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutBaseContent, @NonNull RecyclerView rvRefresh,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.layoutBaseContent = layoutBaseContent;
    this.rvRefresh = rvRefresh;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JyhActivityRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JyhActivityRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.jyh_activity_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JyhActivityRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing. A root that is not a
      // FrameLayout throws ClassCastException here instead.
      FrameLayout layoutBaseContent = (FrameLayout) rootView;

      // rvRefresh is checked before srlRefresh, so if both are absent the message names rvRefresh.
      id = R.id.rvRefresh;
      RecyclerView rvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rvRefresh == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new JyhActivityRefreshBinding((FrameLayout) rootView, layoutBaseContent, rvRefresh,
          srlRefresh);
    }
    // Runs only after a break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
