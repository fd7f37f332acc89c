/*
 * Binds the layout_home_task_item layout: a FrameLayout root with an ImageView, a BorderTextView
 * and two TextViews found by id. inflate defers to bind, which resolves the four children in order
 * and builds the binding only if every one is present. The first absent child ends bind with a
 * NullPointerException naming it.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeTaskItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTaskImg;

  /**
   * Declared as BorderTextView, so bind's cast requires the view with id tv_task_btn to be that
   * type or a subclass.
   */
  @NonNull
  public final BorderTextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  private LayoutHomeTaskItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTaskImg,
      @NonNull BorderTextView tvTaskBtn, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskImg = ivTaskImg;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search so that, on failure, it names the view that was not found.
      id = R.id.iv_task_img;
      ImageView ivTaskImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImg == null) {
        break missingId;
      }

      id = R.id.tv_task_btn;
      BorderTextView tvTaskBtn = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a FrameLayout or this cast
      // throws.
      return new LayoutHomeTaskItemBinding((FrameLayout) rootView, ivTaskImg, tvTaskBtn, tvTaskDesc,
          tvTaskName);
    }
    // Example: with only tv_task_desc absent, the checks for iv_task_img and tv_task_btn pass and
    // the message ends in id/tv_task_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
