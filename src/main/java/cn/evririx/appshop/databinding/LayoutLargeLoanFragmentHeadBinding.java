/*
 * Binds the LinearLayout root of layout_large_loan_fragment_head to a FrameLayout, an ImageView
 * and a Banner from the com.youth.banner library. inflate inflates the layout, adds it to parent
 * when asked, and hands the root to bind, which looks up fl_banner, iv_banner_tt and loan_banner
 * in that order and constructs the binding only when all three are found.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

import com.youth.banner.Banner;

public final class LayoutLargeLoanFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBannerTt;

  /**
   * Typed as the library Banner; bind assigns the looked-up view to this type, so a different
   * class at loan_banner fails with ClassCastException.
   */
  @NonNull
  public final Banner loanBanner;

  private LayoutLargeLoanFragmentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivBannerTt, @NonNull Banner loanBanner) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.ivBannerTt = ivBannerTt;
    this.loanBanner = loanBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeLoanFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeLoanFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root to bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_large_loan_fragment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeLoanFragmentHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_tt;
      ImageView ivBannerTt = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTt == null) {
        break missingId;
      }

      id = R.id.loan_banner;
      Banner loanBanner = ViewBindings.findChildViewById(rootView, id);
      if (loanBanner == null) {
        break missingId;
      }

      return new LayoutLargeLoanFragmentHeadBinding((LinearLayout) rootView, flBanner, ivBannerTt,
          loanBanner);
    }
    // The message names only the first absent id; with no fl_banner, for example, the other two
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
