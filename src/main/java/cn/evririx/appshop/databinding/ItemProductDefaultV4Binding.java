/*
 * Binds one product item layout to typed view references. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up seven required children by ID and hands them, with
 * the root cast to LinearLayout, to the private constructor. A binding is created only when every
 * lookup succeeds, so callers can read its final fields without null checks.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

public final class ItemProductDefaultV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImgNormal;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llTagNormal;

  @NonNull
  public final BorderTextView tvApplyNowNormal;

  @NonNull
  public final TextView tvMaxAmountNormal;

  @NonNull
  public final TextView tvNameNormal;

  @NonNull
  public final TextView tvRateNormal;

  private ItemProductDefaultV4Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImgNormal, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llTagNormal, @NonNull BorderTextView tvApplyNowNormal,
      @NonNull TextView tvMaxAmountNormal, @NonNull TextView tvNameNormal,
      @NonNull TextView tvRateNormal) {
    this.rootView = rootView;
    this.ivImgNormal = ivImgNormal;
    this.linearLayout4 = linearLayout4;
    this.llTagNormal = llTagNormal;
    this.tvApplyNowNormal = tvApplyNowNormal;
    this.tvMaxAmountNormal = tvMaxAmountNormal;
    this.tvNameNormal = tvNameNormal;
    this.tvRateNormal = tvRateNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDefaultV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDefaultV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies fitting LayoutParams;
    // attaching is done just below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_product_default_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDefaultV4Binding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // ID, so only the first missing view is reported. For example, if tv_name_normal and
    // tv_rate_normal are both absent, the error names tv_name_normal.
    missingId: {
      id = R.id.iv_img_normal;
      AppCompatImageView ivImgNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivImgNormal == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_tag_normal;
      LinearLayout llTagNormal = ViewBindings.findChildViewById(rootView, id);
      if (llTagNormal == null) {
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemProductDefaultV4Binding((LinearLayout) rootView, ivImgNormal, linearLayout4,
          llTagNormal, tvApplyNowNormal, tvMaxAmountNormal, tvNameNormal, tvRateNormal);
    }
    // getResourceName returns the package:type/entry form, so the message ends with, for example,
    // package:id/tv_rate_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
