/*
 * Maps the dialog_loan_apply layout onto nine typed fields under a RelativeLayout root: a Button,
 * an ImageView, four LinearLayouts and three TextViews. Both inflate overloads produce the view
 * tree and delegate to bind. bind checks every child and returns a holder whose final fields are
 * all set once in the private constructor.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLoanApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUseFor;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseFor;

  private DialogLoanApplyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAmount, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUseFor, @NonNull TextView tvAmount,
      @NonNull TextView tvTime, @NonNull TextView tvUseFor) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.llAmount = llAmount;
    this.llParent = llParent;
    this.llTime = llTime;
    this.llUseFor = llUseFor;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvUseFor = tvUseFor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are taken from a container, and the root is left detached
    // for the caller to place, such as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only if asked, so the view handed to
    // bind is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_loan_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups must succeed before the next one runs; a null from
    // findChildViewById exits the labeled block with id naming the failed child.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // ll_use_for is checked before the three TextViews, so if both it and tv_amount were absent
      // the error would name ll_use_for.
      id = R.id.ll_use_for;
      LinearLayout llUseFor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUseFor == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_for;
      TextView tvUseFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseFor == null) {
        break missingId;
      }

      // The constructor argument order matches the field order declared above. Swapping two
      // LinearLayout or two TextView arguments would still compile but would wire the wrong views.
      return new DialogLoanApplyBinding((RelativeLayout) rootView, btnApply, ivClose, llAmount,
          llParent, llTime, llUseFor, tvAmount, tvTime, tvUseFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name; for example, it ends in
    // id/tv_time if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
