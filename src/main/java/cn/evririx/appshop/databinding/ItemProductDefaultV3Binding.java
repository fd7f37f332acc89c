/*
 * Wraps a product item layout rooted at a BorderLinearLayout, holding references to its image, tag
 * row, amount block, apply text, and the name, maximum-amount and rate texts. The inflate
 * overloads create the view tree and pass its root to bind, which resolves all seven children by
 * id before calling the private constructor. A missing child stops the lookup and raises
 * NullPointerException naming that id, so no instance exists with an unset field.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>cn.evririx.appshop.R.layout.item_product_default_v3</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class ItemProductDefaultV3Binding implements ViewBinding {
  /**
   * The root returned by getRoot: the same view bind received, cast to BorderLinearLayout.
   */
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final CircleImageView ivImgNormal;

  @NonNull
  public final LinearLayout llTagNormal;

  @NonNull
  public final RelativeLayout rlAmountLayoutNormal;

  @NonNull
  public final BorderTextView tvApplyNowNormal;

  @NonNull
  public final TextView tvMaxAmountNormal;

  @NonNull
  public final TextView tvNameNormal;

  @NonNull
  public final TextView tvRateNormal;

  private ItemProductDefaultV3Binding(@NonNull BorderLinearLayout rootView,
      @NonNull CircleImageView ivImgNormal, @NonNull LinearLayout llTagNormal,
      @NonNull RelativeLayout rlAmountLayoutNormal, @NonNull BorderTextView tvApplyNowNormal,
      @NonNull TextView tvMaxAmountNormal, @NonNull TextView tvNameNormal,
      @NonNull TextView tvRateNormal) {
    this.rootView = rootView;
    this.ivImgNormal = ivImgNormal;
    this.llTagNormal = llTagNormal;
    this.rlAmountLayoutNormal = rlAmountLayoutNormal;
    this.tvApplyNowNormal = tvApplyNowNormal;
    this.tvMaxAmountNormal = tvMaxAmountNormal;
    this.tvNameNormal = tvNameNormal;
    this.tvRateNormal = tvRateNormal;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDefaultV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDefaultV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_default_v3, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the layout root
    // itself rather than the parent. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDefaultV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in a fixed order, iv_img_normal through tv_rate_normal. The first null jumps out
    // of this block with id still naming that view.
    missingId: {
      id = R.id.iv_img_normal;
      CircleImageView ivImgNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivImgNormal == null) {
        break missingId;
      }

      id = R.id.ll_tag_normal;
      LinearLayout llTagNormal = ViewBindings.findChildViewById(rootView, id);
      if (llTagNormal == null) {
        break missingId;
      }

      id = R.id.rl_amount_layout_normal;
      RelativeLayout rlAmountLayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountLayoutNormal == null) {
        break missingId;
      }

      id = R.id.tv_apply_now_normal;
      BorderTextView tvApplyNowNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNowNormal == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_normal;
      TextView tvMaxAmountNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountNormal == null) {
        break missingId;
      }

      id = R.id.tv_name_normal;
      TextView tvNameNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNormal == null) {
        break missingId;
      }

      id = R.id.tv_rate_normal;
      TextView tvRateNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNormal == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a BorderLinearLayout.
      return new ItemProductDefaultV3Binding((BorderLinearLayout) rootView, ivImgNormal,
          llTagNormal, rlAmountLayoutNormal, tvApplyNowNormal, tvMaxAmountNormal, tvNameNormal,
          tvRateNormal);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing tv_name_normal is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
