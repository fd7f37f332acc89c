/*
 * Inflates the layout_large_loan_product_item resource, or takes an already inflated view, and
 * resolves fifteen child views by id into public final fields so callers reach them without their
 * own lookups. Both inflate overloads end in bind, and bind is the only place that builds an
 * instance; the private constructor just stores what bind found. The root must be a FrameLayout
 * and every listed id must be present, otherwise bind throws instead of returning a partial
 * binding. Instances hold nothing but these final view references.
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

public final class LayoutLargeLoanProductItemBinding implements ViewBinding {
  /**
   * Root view kept private and exposed only through getRoot, typed as FrameLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a child found by bind and is never null once constructed, because
   * bind throws before construction when any lookup fails.
   */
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
   * Private so that instances only come from bind, which has already found every argument; the
   * argument order follows the lookup order in bind.
   */
  private LayoutLargeLoanProductItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull BorderLinearLayout llFirstProduct, @NonNull LinearLayout llOldRate,
      @NonNull LinearLayout llTag, @NonNull BorderRelativeLayout rlBottomProgress,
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

  /**
   * Returns the FrameLayout given to bind; this is the view a caller must attach itself when
   * inflate was called without a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's layout attributes get no
   * LayoutParams and whoever adds the root must supply them.
   */
  @NonNull
  public static LayoutLargeLoanProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToRoot is false lets the root's layout attributes
   * become LayoutParams for that parent without adding it yet. When attachToParent is true, parent
   * must be non-null, since parent.addView is called directly.
   */
  @NonNull
  public static LayoutLargeLoanProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_large_loan_product_item, parent, false);
    if (attachToParent) {
      // Added after inflation so the same root view goes to bind either way; the returned binding
      // wraps that root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeLoanProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.iv_img;
      // Lookups run in field order, so when several children are absent the error names the
      // earliest one: with iv_img present and ll_first_product missing, id stays
      // R.id.ll_first_product and that name appears in the message.
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_first_product;
      // The cast trusts the layout: a view under ll_first_product that is not a BorderLinearLayout
      // raises ClassCastException here rather than the missing-view error.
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

      // Reached only when all fifteen lookups succeeded; the root cast requires the layout's top
      // view to be a FrameLayout.
      return new LayoutLargeLoanProductItemBinding((FrameLayout) rootView, ivImg, llFirstProduct,
          llOldRate, llTag, rlBottomProgress, rlLoanAmountProgress, tvBottomTips, tvCountdown,
          tvIncreaseTip, tvMaxAmount, tvName, tvOldRate, tvProductDesc, tvRate, tvTime);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the id by name
    // rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
