/*
 * Wraps the dialog_more_agreement layout: agree and disagree Buttons, a ScrollView, three
 * LinearLayouts and a title TextView under a RelativeLayout root. The holder is built only by
 * bind, reached directly or through inflate, which checks seven ids in declaration order before
 * calling the private constructor.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class DialogMoreAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDefaultAgreements;

  @NonNull
  public final ScrollView llParent;

  @NonNull
  public final LinearLayout llThirdAgreement;

  @NonNull
  public final TextView tvThirdTitle;

  private DialogMoreAgreementBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDefaultAgreements, @NonNull ScrollView llParent,
      @NonNull LinearLayout llThirdAgreement, @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.llContent = llContent;
    this.llDefaultAgreements = llDefaultAgreements;
    this.llParent = llParent;
    this.llThirdAgreement = llThirdAgreement;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the root is added
    // explicitly, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_more_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, which lets the code after the block name whichever
    // view was missing.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This id and the two after it, llThirdAgreement and tvThirdTitle, are camelCase while the
      // rest use underscores. Each must match the XML id exactly, or the lookup returns null.
      id = R.id.llDefaultAgreements;
      LinearLayout llDefaultAgreements = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefaultAgreements == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // ll_parent is a ScrollView in this layout, so the cast would fail if the view with this id
      // were changed to another container.
      ScrollView llParent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llThirdAgreement;
      LinearLayout llThirdAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThirdAgreement == null) {
        break missingId;
      }

      id = R.id.tvThirdTitle;
      TextView tvThirdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // Arguments follow the field order. The three LinearLayouts share a type, so a swapped pair
      // would still compile.
      return new DialogMoreAgreementBinding((RelativeLayout) rootView, btnAgree, btnDisagree,
          llContent, llDefaultAgreements, llParent, llThirdAgreement, tvThirdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
