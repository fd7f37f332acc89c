/*
 * Binds the dialog_h5_auth layout: a RelativeLayout root with one Button, one LinearLayout and
 * nine TextViews. inflate builds the tree and hands its root to bind. bind resolves all eleven ids
 * one after another and either builds the binding or throws for the first one it cannot find. The
 * fields are final, so the binding always refers to the tree it was made from, and getRoot is that
 * tree's top view.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class DialogH5AuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoan;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvLoanCity;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvUpPass;

  private DialogH5AuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoan,
      @NonNull LinearLayout llParent, @NonNull TextView tv, @NonNull TextView tvAmount,
      @NonNull TextView tvAssets, @NonNull TextView tvCredit, @NonNull TextView tvDesc,
      @NonNull TextView tvIdcard, @NonNull TextView tvLoanCity, @NonNull TextView tvRealName,
      @NonNull TextView tvUpPass) {
    this.rootView = rootView;
    this.btnLoan = btnLoan;
    this.llParent = llParent;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.tvAssets = tvAssets;
    this.tvCredit = tvCredit;
    this.tvDesc = tvDesc;
    this.tvIdcard = tvIdcard;
    this.tvLoanCity = tvLoanCity;
    this.tvRealName = tvRealName;
    this.tvUpPass = tvUpPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH5AuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH5AuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; the parent, if any, only supplies
    // layout params before the optional addView below.
    View root = inflater.inflate(R.layout.dialog_h5_auth, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH5AuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_loan;
      // If btn_loan exists but is not a Button, the assignment throws ClassCastException rather
      // than reaching the missing-view path.
      Button btnLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnLoan == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv;
      // The resource name is exactly tv, so an error for this view ends in id/tv.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence: btn_loan, ll_parent, tv, tv_amount, tv_assets,
      // tv_credit, tv_desc, tv_idcard, tv_loan_city, tv_real_name, tv_up_pass.
      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_loan_city;
      TextView tvLoanCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCity == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_up_pass;
      TextView tvUpPass = ViewBindings.findChildViewById(rootView, id);
      if (tvUpPass == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogH5AuthBinding((RelativeLayout) rootView, btnLoan, llParent, tv, tvAmount,
          tvAssets, tvCredit, tvDesc, tvIdcard, tvLoanCity, tvRealName, tvUpPass);
    }
    // For example, if tv_assets and tv_up_pass are both absent, the loop of checks stops at
    // tv_assets, which comes fifth. The message names only tv_assets, and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
