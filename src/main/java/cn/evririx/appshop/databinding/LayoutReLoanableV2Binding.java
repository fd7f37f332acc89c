/*
 * Binds the layout_re_loanable_v2 tree, whose root is a CardView, and exposes its fourteen id'd
 * children as public final fields. Several of these use project widget types, namely
 * BorderRelativeLayout, BorderTextView and SwitchTextView. Both inflate overloads funnel into
 * bind. Bind looks up every child in declaration order and constructs the holder only when all
 * fourteen exist. Otherwise it throws NullPointerException carrying the resource name of the first
 * id not found. Because the constructor is private, every instance has all views resolved and no
 * field can be null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.SwitchTextView;

public final class LayoutReLoanableV2Binding implements ViewBinding {
  /**
   * Private root, typed as CardView through getRoot; callers add it to the screen via getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llAmountRemaining;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final BorderRelativeLayout rlAmountRemainingRate;

  /**
   * The declared type here is BorderTextView, so callers get its methods without casting.
   */
  @NonNull
  public final BorderTextView rlApply;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountRemaining;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final BorderTextView tvIncreaseTip;

  @NonNull
  public final SwitchTextView tvRemainingNoticeMsg;

  @NonNull
  public final BorderTextView tvTagSubTips1;

  @NonNull
  public final BorderTextView tvTagSubTips2;

  @NonNull
  public final TextView tvTopSubTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Reached only from bind after all fourteen lookups succeed. The argument order must match the
   * call in bind, because several parameters share a type and a swap would still compile.
   */
  private LayoutReLoanableV2Binding(@NonNull CardView rootView, @NonNull ImageView ivTopImg,
      @NonNull LinearLayout llAmountRemaining, @NonNull LinearLayout llTagList,
      @NonNull BorderRelativeLayout rlAmountRemainingRate, @NonNull BorderTextView rlApply,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountRemaining,
      @NonNull TextView tvAmountTitle, @NonNull BorderTextView tvIncreaseTip,
      @NonNull SwitchTextView tvRemainingNoticeMsg, @NonNull BorderTextView tvTagSubTips1,
      @NonNull BorderTextView tvTagSubTips2, @NonNull TextView tvTopSubTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopImg = ivTopImg;
    this.llAmountRemaining = llAmountRemaining;
    this.llTagList = llTagList;
    this.rlAmountRemainingRate = rlAmountRemainingRate;
    this.rlApply = rlApply;
    this.tvAmount = tvAmount;
    this.tvAmountRemaining = tvAmountRemaining;
    this.tvAmountTitle = tvAmountTitle;
    this.tvIncreaseTip = tvIncreaseTip;
    this.tvRemainingNoticeMsg = tvRemainingNoticeMsg;
    this.tvTagSubTips1 = tvTagSubTips1;
    this.tvTagSubTips2 = tvTagSubTips2;
    this.tvTopSubTitle = tvTopSubTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReLoanableV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root's layout parameters from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReLoanableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets LayoutInflater create layout parameters for the root, but it is
    // never attached by this call. Attaching is left to addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_re_loanable_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReLoanableV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the throw. The id variable then holds the
    // lookup that failed, so later ids are never tried. For example, a missing tv_amount ends the
    // search after six lookups and names id/tv_amount.
    missingId: {
      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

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

      id = R.id.rl_apply;
      BorderTextView rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_increase_tip;
      BorderTextView tvIncreaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTip == null) {
        break missingId;
      }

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

      id = R.id.tv_top_sub_title;
      TextView tvTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; another root type throws
      // ClassCastException after the lookups pass.
      return new LayoutReLoanableV2Binding((CardView) rootView, ivTopImg, llAmountRemaining,
          llTagList, rlAmountRemainingRate, rlApply, tvAmount, tvAmountRemaining, tvAmountTitle,
          tvIncreaseTip, tvRemainingNoticeMsg, tvTagSubTips1, tvTagSubTips2, tvTopSubTitle,
          tvTopTitle);
    }
    // Runs only after a break. getResourceName converts the integer id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
