/*
 * Holds non-null references to fifteen views of the layout_loan_fragment_product_item layout
 * beneath its FrameLayout root, so item code can set them directly. inflate builds the tree,
 * optionally adds it to a parent, and hands it to bind. bind looks up fifteen ids in a fixed
 * order, alphabetical by field name, and passes them with the root to the private constructor,
 * which is the only way an instance is made. A single missing id aborts the whole bind with a
 * NullPointerException.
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
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoanFragmentProductItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a FrameLayout, the root is the only view not found
   * through an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final BorderLinearLayout llFirstProduct;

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
   * Parameter order must match the call in bind exactly. Seven parameters are plain TextView and
   * two are BorderRelativeLayout, so swapping two of the same type still compiles but wires a
   * field to the wrong view.
   */
  private LayoutLoanFragmentProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImg, @NonNull BorderLinearLayout llFirstProduct,
      @NonNull LinearLayout llOldRate, @NonNull LinearLayout llTag,
      @NonNull BorderRelativeLayout rlBottomProgress,
      @NonNull BorderRelativeLayout rlLoanAmountProgress, @NonNull TextView tvBottomTips,
      @NonNull BorderTextView tvCountdown, @NonNull BorderTextView tvIncreaseTip,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvName, @NonNull TextView tvOldRate,
      @NonNull TextView tvProductDesc, @NonNull TextView tvRate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llFirstProduct = llFirstProduct;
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
  public static LayoutLoanFragmentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot turn the root's layout_ attributes into layout
    // params; pass the real container to the three-argument overload when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanFragmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is decided by attachToParent on the next
    // lines, which need a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_loan_fragment_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanFragmentProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null ends them. If tv_countdown is missing,
    // the seven lookups before it succeed, id is left at R.id.tv_countdown, and the seven after it
    // are never tried, so one run reports at most one missing view.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_first_product;
      BorderLinearLayout llFirstProduct = (BorderLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirstProduct == null) {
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
      // A view carrying this id that is not a BorderRelativeLayout fails at the cast with
      // ClassCastException, before the null check runs.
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

      // Reached only when every lookup returned a view; the root cast requires the layout's top
      // view to be a FrameLayout.
      return new LayoutLoanFragmentProductItemBinding((FrameLayout) rootView, ivImg,
          llFirstProduct, llOldRate, llTag, rlBottomProgress, rlLoanAmountProgress, tvBottomTips,
          tvCountdown, tvIncreaseTip, tvMaxAmount, tvName, tvOldRate, tvProductDesc, tvRate, tvTime);
    }
    // The message uses the resource name rather than the raw int, so a missing view is reported by
    // a name such as package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
