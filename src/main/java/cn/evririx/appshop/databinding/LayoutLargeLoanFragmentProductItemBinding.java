/*
 * Binds the FrameLayout root of layout_large_loan_fragment_product_item to sixteen named children:
 * an image, several linear and relative containers and a set of text views. Some children are the
 * app's BorderRelativeLayout and BorderTextView rather than platform widgets, and the fields are
 * typed to match. inflate inflates the layout and passes its root to bind. bind looks up the
 * sixteen children in alphabetical id order and calls the private constructor only when every
 * lookup succeeds; otherwise it throws, naming the first missing id.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

public final class LayoutLargeLoanFragmentProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llFirstProduct;

  @NonNull
  public final LinearLayout llOldRate;

  @NonNull
  public final LinearLayout llTag;

  /**
   * rlBottomProgress and rlLoanAmountProgress share the app type BorderRelativeLayout, while
   * rlLargeAmountLayout is a plain RelativeLayout; changing a view's class in the layout means
   * changing the field type here too, or bind fails with ClassCastException.
   */
  @NonNull
  public final BorderRelativeLayout rlBottomProgress;

  @NonNull
  public final RelativeLayout rlLargeAmountLayout;

  @NonNull
  public final BorderRelativeLayout rlLoanAmountProgress;

  @NonNull
  public final TextView tvBottomTips;

  /**
   * tvCountdown and tvIncreaseTip are BorderTextView, the only text fields not typed as plain
   * TextView.
   */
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
   * Private; only bind calls it, after checking that each of the sixteen views is non-null, and it
   * stores them unchanged.
   */
  private LayoutLargeLoanFragmentProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llFirstProduct,
      @NonNull LinearLayout llOldRate, @NonNull LinearLayout llTag,
      @NonNull BorderRelativeLayout rlBottomProgress,
      @NonNull RelativeLayout rlLargeAmountLayout,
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
    this.rlLargeAmountLayout = rlLargeAmountLayout;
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
  public static LayoutLargeLoanFragmentProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not derived from any container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeLoanFragmentProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the item root itself for bind; the parent
    // argument only supplies layout params, and addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_large_loan_fragment_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeLoanFragmentProductItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the failed one.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and only the first missing view is reported even if
      // later ones are also absent.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_first_product;
      LinearLayout llFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (llFirstProduct == null) {
        break missingId;
      }

      id = R.id.ll_old_rate;
      LinearLayout llOldRate = ViewBindings.findChildViewById(rootView, id);
      if (llOldRate == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_bottom_progress;
      BorderRelativeLayout rlBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomProgress == null) {
        break missingId;
      }

      id = R.id.rl_large_amount_layout;
      RelativeLayout rlLargeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLargeAmountLayout == null) {
        break missingId;
      }

      id = R.id.rl_loan_amount_progress;
      BorderRelativeLayout rlLoanAmountProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanAmountProgress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      BorderTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_increase_tip;
      BorderTextView tvIncreaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTip == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_rate;
      TextView tvOldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOldRate == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root is another
      // type.
      return new LayoutLargeLoanFragmentProductItemBinding((FrameLayout) rootView, ivImg,
          llFirstProduct, llOldRate, llTag, rlBottomProgress, rlLargeAmountLayout,
          rlLoanAmountProgress, tvBottomTips, tvCountdown, tvIncreaseTip, tvMaxAmount, tvName,
          tvOldRate, tvProductDesc, tvRate, tvTime);
    }
    // Example: with iv_img present but ll_first_product missing, the second check breaks with id
    // equal to R.id.ll_first_product, and the message ends in its resource name, of the form
    // package:id/ll_first_product.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding ever exists with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
