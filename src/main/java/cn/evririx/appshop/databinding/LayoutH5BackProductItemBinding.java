/*
 * Binds the layout_h5_back_product_item layout, a FrameLayout root with fourteen children found by
 * id: an image, two LinearLayouts, two BorderRelativeLayouts, two BorderTextViews and seven
 * TextViews. inflate defers to bind, which resolves every child in a fixed order and only then
 * calls the private constructor, so each public field is non-null once an instance exists. A
 * single absent child aborts bind with a NullPointerException naming that child's id, and no
 * partial binding is returned.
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

public final class LayoutH5BackProductItemBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot returns it with that narrowed type rather than as a
   * plain View.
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
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first.
   */
  private LayoutH5BackProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llOldRate, @NonNull LinearLayout llTag,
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
  public static LayoutH5BackProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, nothing supplies layout params for the
    // root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutH5BackProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's layout params.
    // The explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_h5_back_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutH5BackProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. Each one assigns id before searching, so
      // whichever lookup fails leaves its own id behind for the error message.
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
      // A null result passes this cast. A view found under this id but of another type throws
      // ClassCastException here instead of reaching the null check.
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
      // The same cast rule applies to BorderTextView: only a wrong type fails here, and absence is
      // handled by the check below.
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

      // Reached only when all fourteen lookups succeeded. The root itself is cast to FrameLayout
      // and is not looked up by id.
      return new LayoutH5BackProductItemBinding((FrameLayout) rootView, ivImg, llOldRate, llTag,
          rlBottomProgress, rlLoanAmountProgress, tvBottomTips, tvCountdown, tvIncreaseTip,
          tvMaxAmount, tvName, tvOldRate, tvProductDesc, tvRate, tvTime);
    }
    // Example: with tv_rate and tv_time both absent, tv_rate is checked first, so id holds it and
    // the message ends in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
