/*
 * Holds typed references to the dialog_jump_straight layout: back and continue buttons, a product
 * icon, a product name and a subtitle under a RelativeLayout root. Callers get an instance through
 * either inflate overload or through bind on an already inflated view. Every path ends in bind,
 * which finds the five children and fails on the first one that is absent.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogJumpStraightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderTextView btnBack;

  @NonNull
  public final BorderTextView btnContinue;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes a
   * non-null value for every field.
   */
  private DialogJumpStraightBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderTextView btnBack, @NonNull BorderTextView btnContinue,
      @NonNull ImageView ivProductIcon, @NonNull TextView tvProductName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.ivProductIcon = ivProductIcon;
    this.tvProductName = tvProductName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpStraightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpStraightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind working on the layout
    // root itself. If the inflater were asked to attach, it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_jump_straight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpStraightBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_back, btn_continue, iv_product_icon, tv_product_name, tv_sub_title. If both
    // buttons were missing, id would still be R.id.btn_back when the block is left, so only that
    // name is reported.
    missingId: {
      id = R.id.btn_back;
      BorderTextView btnBack = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      BorderTextView btnContinue = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new DialogJumpStraightBinding((RelativeLayout) rootView, btnBack, btnContinue,
          ivProductIcon, tvProductName, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
