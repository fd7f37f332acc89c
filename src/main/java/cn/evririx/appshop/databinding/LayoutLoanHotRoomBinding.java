/*
 * Inflates layout_loan_hot_room, or takes an already inflated view, and resolves eight children by
 * id into public final fields: two containers, two images and four text views, paired by the
 * suffixes 1 and 2. Each inflate overload goes through bind, the only source of instances, and
 * bind throws if any child is absent, so a returned binding never has null fields. The root is
 * taken to be a LinearLayout, which bind enforces by a cast.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutLoanHotRoomBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in pairs with suffixes 1 and 2; each is a separate lookup, so both copies must
   * exist in the layout.
   */
  @NonNull
  public final ImageView ivLoanCardIcon1;

  @NonNull
  public final ImageView ivLoanCardIcon2;

  @NonNull
  public final BorderLinearLayout llLoanCard1;

  @NonNull
  public final BorderLinearLayout llLoanCard2;

  @NonNull
  public final TextView tvLoanCardSubTitle1;

  @NonNull
  public final TextView tvLoanCardSubTitle2;

  @NonNull
  public final TextView tvLoanCardTitle1;

  @NonNull
  public final TextView tvLoanCardTitle2;

  /**
   * Only bind calls this, after every lookup succeeded; argument order matches the lookup order.
   */
  private LayoutLoanHotRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoanCardIcon1, @NonNull ImageView ivLoanCardIcon2,
      @NonNull BorderLinearLayout llLoanCard1, @NonNull BorderLinearLayout llLoanCard2,
      @NonNull TextView tvLoanCardSubTitle1, @NonNull TextView tvLoanCardSubTitle2,
      @NonNull TextView tvLoanCardTitle1, @NonNull TextView tvLoanCardTitle2) {
    this.rootView = rootView;
    this.ivLoanCardIcon1 = ivLoanCardIcon1;
    this.ivLoanCardIcon2 = ivLoanCardIcon2;
    this.llLoanCard1 = llLoanCard1;
    this.llLoanCard2 = llLoanCard2;
    this.tvLoanCardSubTitle1 = tvLoanCardSubTitle1;
    this.tvLoanCardSubTitle2 = tvLoanCardSubTitle2;
    this.tvLoanCardTitle1 = tvLoanCardTitle1;
    this.tvLoanCardTitle2 = tvLoanCardTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the XML root's layout attributes are not turned into LayoutParams, so the caller
    // supplies them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here; the explicit addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loan_hot_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanHotRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and leaving id set to the
    // failing id for the error below.
    missingId: {
      id = R.id.iv_loan_card_icon_1;
      ImageView ivLoanCardIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoanCardIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_loan_card_icon_2;
      ImageView ivLoanCardIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoanCardIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_loan_card_1;
      // The cast requires the view under ll_loan_card_1 to be a BorderLinearLayout; any other
      // class fails here with ClassCastException, not with the missing-view message.
      BorderLinearLayout llLoanCard1 = (BorderLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoanCard1 == null) {
        break missingId;
      }

      id = R.id.ll_loan_card_2;
      BorderLinearLayout llLoanCard2 = (BorderLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoanCard2 == null) {
        break missingId;
      }

      id = R.id.tv_loan_card_sub_title_1;
      TextView tvLoanCardSubTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCardSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_loan_card_sub_title_2;
      TextView tvLoanCardSubTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCardSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_loan_card_title_1;
      TextView tvLoanCardTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCardTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_loan_card_title_2;
      // Last lookup: if only tv_loan_card_title_2 is missing, the seven earlier lookups pass and
      // the message names tv_loan_card_title_2.
      TextView tvLoanCardTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCardTitle2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight children were found.
      return new LayoutLoanHotRoomBinding((LinearLayout) rootView, ivLoanCardIcon1, ivLoanCardIcon2,
          llLoanCard1, llLoanCard2, tvLoanCardSubTitle1, tvLoanCardSubTitle2, tvLoanCardTitle1,
          tvLoanCardTitle2);
    }
    // Converts the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
