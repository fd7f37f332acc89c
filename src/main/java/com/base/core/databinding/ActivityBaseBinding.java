/*
 * Binds the base activity layout: a LinearLayout root holding the head title bar and the
 * layout_content FrameLayout. inflate creates the view tree, and bind looks up both required
 * children by ID, throwing when either is absent. The resulting object exposes them as final
 * fields.
 */
package com.base.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.core.R;
import com.base.core.weight.head.HeadTitleView;

/**
 * A view binding class for the layout <code>com.base.core.R.layout.activity_base</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadTitleView headTitle;

  @NonNull
  public final FrameLayout layoutContent;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull HeadTitleView headTitle,
      @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the add is done
    // separately when requested.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing, so breaking out of this block names the view
    // that was missing.
    missingId: {
      id = R.id.head_title;
      HeadTitleView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, headTitle, layoutContent);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
