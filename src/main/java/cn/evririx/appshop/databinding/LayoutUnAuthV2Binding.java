/*
 * Binds the fifteen child views of layout_un_auth_v2, rooted at a CardView, to public final fields
 * that mix platform widgets with the app's BorderRelativeLayout, BorderTextView and
 * SwitchTextView. The inflate overloads create the layout with attachToRoot false, optionally add
 * it to the parent, and delegate to bind. bind resolves ids in a fixed order and either returns a
 * fully populated instance or throws NullPointerException naming the first id it could not find,
 * so a returned binding never holds a null field.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.SwitchTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutUnAuthV2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CardView so callers can use card-specific methods
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAmountRemaining;

  @NonNull
  public final LinearLayout llTagList;

  /**
   * Typed as the app's BorderRelativeLayout. The generic result of findChildViewById is assigned
   * to this type, so a view of another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final BorderRelativeLayout rlAmountRemainingRate;

  @NonNull
  public final BorderRelativeLayout rlSuperApply;

  @NonNull
  public final TextView tvAmountRemaining;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvDefaultAmount;

  @NonNull
  public final TextView tvIncreaseSubTitle;

  @NonNull
  public final BorderTextView tvIncreaseTip;

  @NonNull
  public final TextView tvIncreaseTitle;

  /**
   * SwitchTextView from the app's widget package; like every field, it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final SwitchTextView tvRemainingNoticeMsg;

  @NonNull
  public final BorderTextView tvTagSubTips1;

  @NonNull
  public final BorderTextView tvTagSubTips2;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Takes the root and all fifteen views in the same order bind looks them up; only bind calls it.
   */
  private LayoutUnAuthV2Binding(@NonNull CardView rootView,
      @NonNull LinearLayout llAmountRemaining, @NonNull LinearLayout llTagList,
      @NonNull BorderRelativeLayout rlAmountRemainingRate,
      @NonNull BorderRelativeLayout rlSuperApply, @NonNull TextView tvAmountRemaining,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvBottomTips,
      @NonNull TextView tvDefaultAmount, @NonNull TextView tvIncreaseSubTitle,
      @NonNull BorderTextView tvIncreaseTip, @NonNull TextView tvIncreaseTitle,
      @NonNull SwitchTextView tvRemainingNoticeMsg, @NonNull BorderTextView tvTagSubTips1,
      @NonNull BorderTextView tvTagSubTips2, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.llAmountRemaining = llAmountRemaining;
    this.llTagList = llTagList;
    this.rlAmountRemainingRate = rlAmountRemainingRate;
    this.rlSuperApply = rlSuperApply;
    this.tvAmountRemaining = tvAmountRemaining;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBottomTips = tvBottomTips;
    this.tvDefaultAmount = tvDefaultAmount;
    this.tvIncreaseSubTitle = tvIncreaseSubTitle;
    this.tvIncreaseTip = tvIncreaseTip;
    this.tvIncreaseTitle = tvIncreaseTitle;
    this.tvRemainingNoticeMsg = tvRemainingNoticeMsg;
    this.tvTagSubTips1 = tvTagSubTips1;
    this.tvTagSubTips2 = tvTagSubTips2;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnAuthV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams; the caller is responsible
    // for adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnAuthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams built from parent while
    // still returning the root itself, which bind needs for its cast to CardView.
    View root = inflater.inflate(R.layout.layout_un_auth_v2, parent, false);
    if (attachToParent) {
      // Attaching is manual because the inflater was told not to attach; a true flag with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnAuthV2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Any null lookup breaks out past the return, leaving id set to the failing lookup. With
    // ll_tag_list absent, id ends as R.id.ll_tag_list and the thirteen lookups after it are
    // skipped.
    missingId: {
      id = R.id.ll_amount_remaining;
      LinearLayout llAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (llAmountRemaining == null) {
        break missingId;
      }

      id = R.id.ll_tag_list;
      LinearLayout llTagList = ViewBindings.findChildViewById(rootView, id);
      if (llTagList == null) {
        break missingId;
      }

      id = R.id.rl_amount_remaining_rate;
      BorderRelativeLayout rlAmountRemainingRate = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountRemainingRate == null) {
        break missingId;
      }

      id = R.id.rl_super_apply;
      BorderRelativeLayout rlSuperApply = ViewBindings.findChildViewById(rootView, id);
      if (rlSuperApply == null) {
        break missingId;
      }

      id = R.id.tv_amount_remaining;
      TextView tvAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRemaining == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_default_amount;
      TextView tvDefaultAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAmount == null) {
        break missingId;
      }

      id = R.id.tv_increase_sub_title;
      TextView tvIncreaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_increase_tip;
      BorderTextView tvIncreaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTip == null) {
        break missingId;
      }

      id = R.id.tv_increase_title;
      TextView tvIncreaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTitle == null) {
        break missingId;
      }

      // Lookups follow field declaration order, so when several ids are missing, the error reports
      // only the earliest of them.
      id = R.id.tv_remaining_notice_msg;
      SwitchTextView tvRemainingNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingNoticeMsg == null) {
        break missingId;
      }

      id = R.id.tv_tag_sub_tips_1;
      BorderTextView tvTagSubTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSubTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_sub_tips_2;
      BorderTextView tvTagSubTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSubTips2 == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the bound root to be a
      // CardView.
      return new LayoutUnAuthV2Binding((CardView) rootView, llAmountRemaining, llTagList,
          rlAmountRemainingRate, rlSuperApply, tvAmountRemaining, tvAmountTitle, tvBottomTips,
          tvDefaultAmount, tvIncreaseSubTitle, tvIncreaseTip, tvIncreaseTitle, tvRemainingNoticeMsg,
          tvTagSubTips1, tvTagSubTips2, tvTopTitle);
    }
    // Reachable only via break; getResourceName renders the failing id as package:type/name text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException rather than a null return, so
    // callers of bind or inflate need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
