/*
 * Keeps typed handles to the LinearLayout llHeadTag and the RefreshLoadingView vRefreshLoading
 * inside the layout_loan_refresh_head layout, whose root is a RelativeLayout. inflate creates the
 * views and passes them to bind, which needs both ids present and otherwise throws a
 * NullPointerException naming the first one absent.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.RefreshLoadingView;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoanRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeadTag;

  @NonNull
  public final RefreshLoadingView vRefreshLoading;

  private LayoutLoanRefreshHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeadTag, @NonNull RefreshLoadingView vRefreshLoading) {
    this.rootView = rootView;
    this.llHeadTag = llHeadTag;
    this.vRefreshLoading = vRefreshLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means attachToParent true with a null parent
    // fails at addView, not inside the inflater.
    View root = inflater.inflate(R.layout.layout_loan_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanRefreshHeadBinding bind(@NonNull View rootView) {
    int id;
    // ll_head_tag is checked first, so when both ids are missing the error names ll_head_tag.
    missingId: {
      id = R.id.ll_head_tag;
      LinearLayout llHeadTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeadTag == null) {
        break missingId;
      }

      id = R.id.v_refresh_loading;
      RefreshLoadingView vRefreshLoading = (RefreshLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (vRefreshLoading == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new LayoutLoanRefreshHeadBinding((RelativeLayout) rootView, llHeadTag, vRefreshLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
