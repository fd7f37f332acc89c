/*
 * Binds an item layout with a Button, a CircleImageView, a tag LinearLayout and five TextViews,
 * rooted at a BorderLinearLayout that is also exposed as llItem. inflate builds the tree and calls
 * bind. bind takes llItem straight from the root, then finds the other eight children by ID in
 * field order. If any is missing, it throws, naming the first absent ID. The fields are final and
 * set once, so a binding always points into one tree.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.CircleImageView;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final BorderLinearLayout llItem;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvServicePersonNum;

  @NonNull
  public final TextView tvTime;

  private ItemRecommendBinding(@NonNull BorderLinearLayout rootView, @NonNull Button btnApply,
      @NonNull CircleImageView ivIcon, @NonNull BorderLinearLayout llItem,
      @NonNull LinearLayout llTag, @NonNull TextView tvMaxAmount, @NonNull TextView tvName,
      @NonNull TextView tvRate, @NonNull TextView tvServicePersonNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.llTag = llTag;
    this.tvMaxAmount = tvMaxAmount;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvServicePersonNum = tvServicePersonNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies LayoutParams; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // On a miss, id holds the ID of that lookup; for example, if tv_rate is absent,
    // tv_service_person_num and tv_time are never checked.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // given view. This cast runs after btn_apply and iv_icon are found, so a wrong root type
      // throws ClassCastException before the remaining lookups.
      BorderLinearLayout llItem = (BorderLinearLayout) rootView;

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_service_person_num;
      TextView tvServicePersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; llItem and rootView are passed as the same
      // object.
      return new ItemRecommendBinding((BorderLinearLayout) rootView, btnApply, ivIcon, llItem,
          llTag, tvMaxAmount, tvName, tvRate, tvServicePersonNum, tvTime);
    }
    // Resolves the recorded ID to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
