/*
 * Binds the base_bar title bar layout to typed view fields: a back image inside its own container,
 * a title text, and a right-side image and text. Both inflate overloads end in bind, and bind is
 * also called directly with an existing view. bind resolves every child once. The instance then
 * keeps those references in public final fields, and a missing child stops construction with an
 * exception naming it.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class BaseBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlBarBack;

  @NonNull
  public final RelativeLayout rlBarParent;

  @NonNull
  public final RelativeLayout rlTt;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private BaseBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull LinearLayout llBarLayout, @NonNull ImageView rightIv, @NonNull TextView rightTv,
      @NonNull RelativeLayout rlBarBack, @NonNull RelativeLayout rlBarParent,
      @NonNull RelativeLayout rlTt, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.llBarLayout = llBarLayout;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.rlBarBack = rlBarBack;
    this.rlBarParent = rlBarParent;
    this.rlTt = rlTt;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes are not turned into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root, which bind then casts; the
    // parent still supplies layout params. The add happens explicitly below, and a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.base_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      // Not looked up: this field holds the root view itself, cast. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llBarLayout = (LinearLayout) rootView;

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rl_bar_back;
      RelativeLayout rlBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBarBack == null) {
        break missingId;
      }

      id = R.id.rl_bar_parent;
      RelativeLayout rlBarParent = ViewBindings.findChildViewById(rootView, id);
      if (rlBarParent == null) {
        break missingId;
      }

      id = R.id.rl_tt;
      RelativeLayout rlTt = ViewBindings.findChildViewById(rootView, id);
      if (rlTt == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new BaseBarBinding((LinearLayout) rootView, ivBarBack, llBarLayout, rightIv, rightTv,
          rlBarBack, rlBarParent, rlTt, tvBarTitle);
    }
    // Reached only through a break. For example, if iv_bar_back is found but right_iv is absent,
    // id holds R.id.right_iv and getResourceName supplies its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
