/*
 * Wraps the dialog_home_risk layout: a RelativeLayout root with a title TextView, a JustTextView,
 * a ScrollView and an agree button. inflate creates the view tree and hands it to bind, which
 * resolves the four children by id and returns one holder whose getRoot serves as the dialog
 * content.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;
import cn.quanera.justtext.JustTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogHomeRiskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderTextView btnAgree;

  @NonNull
  public final ScrollView llParent;

  @NonNull
  public final JustTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeRiskBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderTextView btnAgree, @NonNull ScrollView llParent,
      @NonNull JustTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRiskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_agree, ll_parent, tv_content, tv_title. The first null stops
    // the search, so only that id appears in the error even if several are missing.
    missingId: {
      id = R.id.btn_agree;
      BorderTextView btnAgree = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      ScrollView llParent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      JustTextView tvContent = (JustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast and each child cast assume the XML types match these classes; a mismatch
      // throws ClassCastException rather than the missing-view error.
      return new DialogHomeRiskBinding((RelativeLayout) rootView, btnAgree, llParent, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
