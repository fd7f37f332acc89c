/*
 * Wraps the layout_item_large_loan_view layout, rooted at a LinearLayout, and keeps typed
 * references to its two title TextViews and the BorderTextView tvRightBtn. inflate creates the
 * tree and delegates to bind. bind searches for the three ids one after another and either builds
 * the object with all of them or throws a NullPointerException naming the first id it could not
 * find.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemLargeLoanViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final BorderTextView tvRightBtn;

  @NonNull
  public final TextView tvRightTitle;

  private LayoutItemLargeLoanViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeftTitle, @NonNull BorderTextView tvRightBtn,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightBtn = tvRightBtn;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLargeLoanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes stay unresolved until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLargeLoanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_large_loan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLargeLoanViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block at the first null lookup and leads straight to the error
    // path below, because a full match returns from inside the block.
    missingId: {
      id = R.id.tv_left_title;
      TextView tvLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      BorderTextView tvRightBtn = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new LayoutItemLargeLoanViewBinding((LinearLayout) rootView, tvLeftTitle, tvRightBtn,
          tvRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
