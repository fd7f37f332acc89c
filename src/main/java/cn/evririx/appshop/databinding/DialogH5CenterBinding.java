/*
 * Binds the dialog_h5_center layout. Unlike the RelativeLayout-rooted bindings, its root is a
 * FrameLayout, and it holds an ImageView, a TextView and a RoundedWebView. inflate creates the
 * tree and bind resolves the three children before building the binding.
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
import cn.evririx.appshop.widget.RoundedWebView;

import androidx.viewbinding.ViewBindings;

public final class DialogH5CenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedWebView wvH5;

  private DialogH5CenterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull RoundedWebView wvH5) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.wvH5 = wvH5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5CenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5CenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the FrameLayout root as the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_h5_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5CenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_h5;
      // A view found under wv_h5 that is not a RoundedWebView makes this assignment throw
      // ClassCastException.
      RoundedWebView wvH5 = ViewBindings.findChildViewById(rootView, id);
      if (wvH5 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new DialogH5CenterBinding((FrameLayout) rootView, ivBack, tvTitle, wvH5);
    }
    // id holds the first absent view in the order iv_back, tv_title, wv_h5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
