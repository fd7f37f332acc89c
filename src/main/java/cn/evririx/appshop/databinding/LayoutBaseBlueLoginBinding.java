/*
 * Binds the FrameLayout root of layout_base_blue_login to its close icon, tag row and right-hand
 * text view. inflate inflates the layout, optionally adds it to a parent, and hands the root to
 * bind; bind looks up the three children in a fixed order and builds the binding only if all are
 * present, otherwise it throws with the name of the first missing id.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

public final class LayoutBaseBlueLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBaseClose;

  @NonNull
  public final LinearLayout llBaseTag;

  @NonNull
  public final TextView tvRight;

  private LayoutBaseBlueLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBaseClose, @NonNull LinearLayout llBaseTag, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBaseClose = ivBaseClose;
    this.llBaseTag = llBaseTag;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBlueLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBlueLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back to be bound; parent must
    // then be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_blue_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBlueLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_base_close;
      ImageView ivBaseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseClose == null) {
        break missingId;
      }

      id = R.id.ll_base_tag;
      LinearLayout llBaseTag = ViewBindings.findChildViewById(rootView, id);
      if (llBaseTag == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutBaseBlueLoginBinding((FrameLayout) rootView, ivBaseClose, llBaseTag, tvRight
          );
    }
    // Reached only through a break, with id naming the failed lookup; for example tv_right when
    // the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
