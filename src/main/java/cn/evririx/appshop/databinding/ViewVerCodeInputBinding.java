/*
 * Holds typed references into the view_ver_code_input layout: a VercodeEdittext and four
 * BorderTextView cells inside a RelativeLayout root. Both inflate overloads route through bind,
 * which requires all five children. It checks the edit text first and then tv_1 to tv_4 in order,
 * so if tv_1 and tv_3 are both absent, the error names only tv_1.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.VercodeEdittext;

public final class ViewVerCodeInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the widget's own type, so the view carrying et_vercode in the layout must be a
   * VercodeEdittext or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VercodeEdittext etVercode;

  @NonNull
  public final BorderTextView tv1;

  @NonNull
  public final BorderTextView tv2;

  @NonNull
  public final BorderTextView tv3;

  @NonNull
  public final BorderTextView tv4;

  private ViewVerCodeInputBinding(@NonNull RelativeLayout rootView,
      @NonNull VercodeEdittext etVercode, @NonNull BorderTextView tv1, @NonNull BorderTextView tv2,
      @NonNull BorderTextView tv3, @NonNull BorderTextView tv4) {
    this.rootView = rootView;
    this.etVercode = etVercode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; attaching happens by hand,
    // and only works with a non-null parent.
    View root = inflater.inflate(R.layout.view_ver_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerCodeInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.et_vercode;
      VercodeEdittext etVercode = ViewBindings.findChildViewById(rootView, id);
      if (etVercode == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BorderTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      BorderTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      BorderTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      BorderTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      return new ViewVerCodeInputBinding((RelativeLayout) rootView, etVercode, tv1, tv2, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
