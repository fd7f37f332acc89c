/*
 * Binds the dialog_h5_bottom layout, which holds an ImageView, two TextViews and a WebView under a
 * RelativeLayout root. inflate builds the tree and bind resolves each child by id in order. bind
 * then either returns a binding whose fields are all non-null or throws naming the first child it
 * could not find.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class DialogH5BottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvH5;

  private DialogH5BottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull WebView wvH5) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.wvH5 = wvH5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5BottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5BottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_h5_bottom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5BottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_h5;
      // The WebView is only found and stored here; nothing in this class configures it or loads
      // content into it.
      WebView wvH5 = ViewBindings.findChildViewById(rootView, id);
      if (wvH5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all four
      // children exist.
      return new DialogH5BottomBinding((RelativeLayout) rootView, ivBack, tvCancel, tvTitle, wvH5);
    }
    // For example, if only wv_h5 is absent, the three earlier lookups succeed, id ends as
    // R.id.wv_h5, and the message names wv_h5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
