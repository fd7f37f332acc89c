/*
 * Binds the layout_final_judgment_v3 layout, a ConstraintLayout root holding one
 * AppCompatImageView and three TextViews, to typed fields. Both inflate overloads end in bind,
 * which looks up each child by id and passes them to the private constructor. An instance
 * therefore exists only when all four children were found.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFinalJudgmentV3Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView btnFinalJudgment;

  @NonNull
  public final TextView tvFinalJudgmentSubTitle;

  @NonNull
  public final TextView tvFinalJudgmentTopTitle;

  private LayoutFinalJudgmentV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView btnFinalJudgment,
      @NonNull TextView tvFinalJudgmentSubTitle, @NonNull TextView tvFinalJudgmentTopTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnFinalJudgment = btnFinalJudgment;
    this.tvFinalJudgmentSubTitle = tvFinalJudgmentSubTitle;
    this.tvFinalJudgmentTopTitle = tvFinalJudgmentTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinalJudgmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinalJudgmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for the root's layout
    // params. The addView below does the attaching, and a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_final_judgment_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinalJudgmentV3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_final_judgment;
      TextView btnFinalJudgment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFinalJudgment == null) {
        break missingId;
      }

      id = R.id.tv_final_judgment_sub_title;
      TextView tvFinalJudgmentSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinalJudgmentSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_final_judgment_top_title;
      TextView tvFinalJudgmentTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinalJudgmentTopTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException on this cast.
      return new LayoutFinalJudgmentV3Binding((ConstraintLayout) rootView, appCompatImageView,
          btnFinalJudgment, tvFinalJudgmentSubTitle, tvFinalJudgmentTopTitle);
    }
    // getResourceName gives the full package:id/entry name. If both titles were absent, the sub
    // title is checked first, so the message ends in id/tv_final_judgment_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
