/*
 * Inflates loan_fragment_riches_card, or takes an existing view, and binds six children by id into
 * public final fields, with a BorderLinearLayout as the root itself. Both inflate overloads pass
 * the inflated root to bind, the only creator of instances, which throws on the first missing
 * child so no field is ever null. The HomeBtn child type and the root type are enforced by casts
 * in bind.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.HomeBtn;

import androidx.viewbinding.ViewBindings;

/**
 *
 * 卡： RichesCard
 */
public final class LoanFragmentRichesCardBinding implements ViewBinding {
  /**
   * Root typed as BorderLinearLayout, matching the cast in bind; getRoot returns it with that type
   * so callers need no cast of their own.
   */
  @NonNull
  private final BorderLinearLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView ivImgRiches;

  /**
   * 标签
   */
  @NonNull
  public final LinearLayout llTagRiches;

  /**
   * 立即申请
   */
  @NonNull
  public final HomeBtn tvApplyNowRiches;

  /**
   * 最大申请
   */
  @NonNull
  public final TextView tvMaxAmountRiches;

  /**
   * 名字
   */
  @NonNull
  public final TextView tvNameRiches;

  /**
   * 日利率
   */
  @NonNull
  public final TextView tvRateRiches;

  /**
   * Called only by bind once every child was found; argument order matches the lookups.
   */
  private LoanFragmentRichesCardBinding(@NonNull BorderLinearLayout rootView,
      @NonNull ImageView ivImgRiches, @NonNull LinearLayout llTagRiches,
      @NonNull HomeBtn tvApplyNowRiches, @NonNull TextView tvMaxAmountRiches,
      @NonNull TextView tvNameRiches, @NonNull TextView tvRateRiches) {
    this.rootView = rootView;
    this.ivImgRiches = ivImgRiches;
    this.llTagRiches = llTagRiches;
    this.tvApplyNowRiches = tvApplyNowRiches;
    this.tvMaxAmountRiches = tvMaxAmountRiches;
    this.tvNameRiches = tvNameRiches;
    this.tvRateRiches = tvRateRiches;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanFragmentRichesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller supplies LayoutParams when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanFragmentRichesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loan_fragment_riches_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanFragmentRichesCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing child, for
    // example R.id.tv_apply_now_riches, and the constructor call is skipped.
    missingId: {
      id = R.id.iv_img_riches;
      ImageView ivImgRiches = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgRiches == null) {
        break missingId;
      }

      id = R.id.ll_tag_riches;
      LinearLayout llTagRiches = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTagRiches == null) {
        break missingId;
      }

      id = R.id.tv_apply_now_riches;
      // Cast to the project's HomeBtn class; a different view class under this id gives
      // ClassCastException instead of the missing-view error.
      HomeBtn tvApplyNowRiches = (HomeBtn) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNowRiches == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_riches;
      TextView tvMaxAmountRiches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountRiches == null) {
        break missingId;
      }

      id = R.id.tv_name_riches;
      TextView tvNameRiches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameRiches == null) {
        break missingId;
      }

      id = R.id.tv_rate_riches;
      TextView tvRateRiches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateRiches == null) {
        break missingId;
      }

      // The root is cast to BorderLinearLayout only after all six lookups succeed.
      return new LoanFragmentRichesCardBinding((BorderLinearLayout) rootView, ivImgRiches,
          llTagRiches, tvApplyNowRiches, tvMaxAmountRiches, tvNameRiches, tvRateRiches);
    }
    // The package:type/entry name tells which id was missing, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
