/*
 * Binds the layout_home_product_item layout to fourteen typed child fields under a FrameLayout
 * root: an ImageView, two LinearLayouts, two BorderRelativeLayouts, two BorderTextViews and seven
 * TextViews. Callers either use inflate, which inflates the layout and hands the result to bind,
 * or call bind directly on an existing view. bind resolves the children one by one and constructs
 * the binding only after all have been found, so each public field is non-null on any instance.
 * The first child it cannot find aborts the call with a NullPointerException naming that id.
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

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeProductItemBinding implements ViewBinding {
  /**
   * Held under its FrameLayout type so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llOldRate;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final BorderRelativeLayout rlBottomProgress;

  @NonNull
  public final BorderRelativeLayout rlLoanAmountProgress;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final BorderTextView tvCountdown;

  @NonNull
  public final BorderTextView tvIncreaseTip;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldRate;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor; bind is its only caller and passes only non-null views.
   */
  private LayoutHomeProductItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llOldRate, @NonNull LinearLayout llTag,
      @NonNull BorderRelativeLayout rlBottomProgress,
      @NonNull BorderRelativeLayout rlLoanAmountProgress, @NonNull TextView tvBottomTips,
      @NonNull BorderTextView tvCountdown, @NonNull BorderTextView tvIncreaseTip,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvName, @NonNull TextView tvOldRate,
      @NonNull TextView tvProductDesc, @NonNull TextView tvRate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llOldRate = llOldRate;
    this.llTag = llTag;
    this.rlBottomProgress = rlBottomProgress;
    this.rlLoanAmountProgress = rlLoanAmountProgress;
    this.tvBottomTips = tvBottomTips;
    this.tvCountdown = tvCountdown;
    this.tvIncreaseTip = tvIncreaseTip;
    this.tvMaxAmount = tvMaxAmount;
    this.tvName = tvName;
    this.tvOldRate = tvOldRate;
    this.tvProductDesc = tvProductDesc;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater uses parent only for
    // layout params and the addView below does the attaching. A true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_home_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, then searches beneath rootView. A null result jumps
      // out of the block with that id kept.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_old_rate;
      LinearLayout llOldRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOldRate == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_bottom_progress;
      // Casting null is allowed, so absence reaches the null check. A view of another type under
      // rl_bottom_progress throws ClassCastException here instead.
      BorderRelativeLayout rlBottomProgress = (BorderRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomProgress == null) {
        break missingId;
      }

      id = R.id.rl_loan_amount_progress;
      BorderRelativeLayout rlLoanAmountProgress = (BorderRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLoanAmountProgress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // tv_countdown has to be a BorderTextView, the same rule as tv_increase_tip below.
      BorderTextView tvCountdown = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_increase_tip;
      BorderTextView tvIncreaseTip = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTip == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_rate;
      TextView tvOldRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldRate == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the root itself must be a FrameLayout
      // for this cast.
      return new LayoutHomeProductItemBinding((FrameLayout) rootView, ivImg, llOldRate, llTag,
          rlBottomProgress, rlLoanAmountProgress, tvBottomTips, tvCountdown, tvIncreaseTip,
          tvMaxAmount, tvName, tvOldRate, tvProductDesc, tvRate, tvTime);
    }
    // Example: if ll_tag is absent, iv_img and ll_old_rate pass first, and the message reads
    // Missing required view with ID: followed by a name ending in id/ll_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
