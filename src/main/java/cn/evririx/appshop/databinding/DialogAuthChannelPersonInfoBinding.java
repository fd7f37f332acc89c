/*
 * Binds the dialog_auth_channel_person_info layout to its ShapeFrameLayout root plus twelve typed
 * child fields. The children include an amount edit field with add and reduce texts, two
 * ScrollSelectGridView pickers, tips and action ShapeTextViews, an AgreementView and several
 * containers. inflate parses the layout and hands the result to bind, which finds each child in a
 * fixed order and constructs the binding only when every one is present. The fields are public and
 * final, so callers reach views directly and never see a partly filled binding.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.ScrollSelectGridView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogAuthChannelPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ShapeTextView btnLoan;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout2;

  /**
   * Declared as LinearLayout, so bind casts the shapeConstraintLayout3 view to LinearLayout and
   * throws ClassCastException if the layout gives it another type.
   */
  @NonNull
  public final LinearLayout shapeConstraintLayout3;

  @NonNull
  public final ScrollSelectGridView ssgvTerm;

  @NonNull
  public final ScrollSelectGridView ssgvUseFor;

  @NonNull
  public final TextView textView14;

  /**
   * An AppCompatEditText, so this field takes editable input, unlike tvAmountAdd and
   * tvAmountReduce, which are plain TextViews.
   */
  @NonNull
  public final AppCompatEditText tvAmount;

  @NonNull
  public final TextView tvAmountAdd;

  @NonNull
  public final TextView tvAmountReduce;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final AgreementView vAgreementDialog;

  private DialogAuthChannelPersonInfoBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView btnLoan, @NonNull LinearLayout linearLayout3,
      @NonNull ShapeConstraintLayout shapeConstraintLayout2,
      @NonNull LinearLayout shapeConstraintLayout3, @NonNull ScrollSelectGridView ssgvTerm,
      @NonNull ScrollSelectGridView ssgvUseFor, @NonNull TextView textView14,
      @NonNull AppCompatEditText tvAmount, @NonNull TextView tvAmountAdd,
      @NonNull TextView tvAmountReduce, @NonNull ShapeTextView tvTips,
      @NonNull AgreementView vAgreementDialog) {
    this.rootView = rootView;
    this.btnLoan = btnLoan;
    this.linearLayout3 = linearLayout3;
    this.shapeConstraintLayout2 = shapeConstraintLayout2;
    this.shapeConstraintLayout3 = shapeConstraintLayout3;
    this.ssgvTerm = ssgvTerm;
    this.ssgvUseFor = ssgvUseFor;
    this.textView14 = textView14;
    this.tvAmount = tvAmount;
    this.tvAmountAdd = tvAmountAdd;
    this.tvAmountReduce = tvAmountReduce;
    this.tvTips = tvTips;
    this.vAgreementDialog = vAgreementDialog;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthChannelPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthChannelPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and to keep the layout root as the returned view.
    // Attaching is done by hand below, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_auth_channel_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthChannelPersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_loan;
      // Each typed local casts the generic lookup result, so a type mismatch throws
      // ClassCastException here, not the missing-view exception.
      ShapeTextView btnLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnLoan == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout2;
      ShapeConstraintLayout shapeConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout3;
      LinearLayout shapeConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ssgv_term;
      // ssgvTerm and ssgvUseFor share a type but have distinct ids, so swapping the ids here would
      // bind each field to the other picker without any error.
      ScrollSelectGridView ssgvTerm = ViewBindings.findChildViewById(rootView, id);
      if (ssgvTerm == null) {
        break missingId;
      }

      id = R.id.ssgv_use_for;
      ScrollSelectGridView ssgvUseFor = ViewBindings.findChildViewById(rootView, id);
      if (ssgvUseFor == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatEditText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_add;
      TextView tvAmountAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAdd == null) {
        break missingId;
      }

      id = R.id.tv_amount_reduce;
      TextView tvAmountReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReduce == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_agreement_dialog;
      AgreementView vAgreementDialog = ViewBindings.findChildViewById(rootView, id);
      if (vAgreementDialog == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires a ShapeFrameLayout.
      return new DialogAuthChannelPersonInfoBinding((ShapeFrameLayout) rootView, btnLoan,
          linearLayout3, shapeConstraintLayout2, shapeConstraintLayout3, ssgvTerm, ssgvUseFor,
          textView14, tvAmount, tvAmountAdd, tvAmountReduce, tvTips, vAgreementDialog);
    }
    // Entered only via break. For example, if tv_amount is missing while the first seven ids
    // resolve, id holds R.id.tv_amount and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
