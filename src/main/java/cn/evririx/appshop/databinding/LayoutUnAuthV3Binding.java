/*
 * Binds layout_un_auth_v3, a ConstraintLayout root with ten required children, to public final
 * fields. Control flows from either inflate overload into bind, which looks up each id in turn and
 * constructs the binding only after every lookup is non-null. A missing child aborts binding with
 * a NullPointerException carrying that child's resource name, so callers never get a partially
 * filled binding.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUnAuthV3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, with its type fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name, R.id.appCompatImageView, as LayoutReviewingV3Binding. Each lookup
   * searches only under its own root, so the shared id does not clash between the two layouts.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayoutCompat llAnnualInterestRate;

  @NonNull
  public final LinearLayoutCompat llDuration;

  @NonNull
  public final LinearLayoutCompat llMaxLoanable;

  @NonNull
  public final TextView tvAnnualInterestRate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxLoanable;

  @NonNull
  public final TextView tvUnAuth;

  @NonNull
  public final TextView tvUnAuthAmount;

  @NonNull
  public final TextView tvUnAuthTopTitle;

  /**
   * Private; bind is the only caller and passes the views in field order after null checks.
   */
  private LayoutUnAuthV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull LinearLayoutCompat llAnnualInterestRate, @NonNull LinearLayoutCompat llDuration,
      @NonNull LinearLayoutCompat llMaxLoanable, @NonNull TextView tvAnnualInterestRate,
      @NonNull TextView tvDuration, @NonNull TextView tvMaxLoanable, @NonNull TextView tvUnAuth,
      @NonNull TextView tvUnAuthAmount, @NonNull TextView tvUnAuthTopTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.llAnnualInterestRate = llAnnualInterestRate;
    this.llDuration = llDuration;
    this.llMaxLoanable = llMaxLoanable;
    this.tvAnnualInterestRate = tvAnnualInterestRate;
    this.tvDuration = tvDuration;
    this.tvMaxLoanable = tvMaxLoanable;
    this.tvUnAuth = tvUnAuth;
    this.tvUnAuthAmount = tvUnAuthAmount;
    this.tvUnAuthTopTitle = tvUnAuthTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnAuthV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnAuthV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated ConstraintLayout, not parent;
    // that is the view bind must cast.
    View root = inflater.inflate(R.layout.layout_un_auth_v3, parent, false);
    if (attachToParent) {
      // parent is @Nullable in the signature but must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnAuthV3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup first stores its id, so a break carries the failing id out. For example, if
    // tvDuration is absent, id holds R.id.tvDuration, and tvMaxLoanable and the later ids are
    // never looked up.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.llAnnualInterestRate;
      LinearLayoutCompat llAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualInterestRate == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayoutCompat llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llMaxLoanable;
      LinearLayoutCompat llMaxLoanable = ViewBindings.findChildViewById(rootView, id);
      if (llMaxLoanable == null) {
        break missingId;
      }

      id = R.id.tvAnnualInterestRate;
      TextView tvAnnualInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualInterestRate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMaxLoanable;
      TextView tvMaxLoanable = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLoanable == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case names; each must match the layout exactly or bind
      // throws for it.
      id = R.id.tv_un_auth;
      TextView tvUnAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAuth == null) {
        break missingId;
      }

      id = R.id.tv_un_auth_amount;
      TextView tvUnAuthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAuthAmount == null) {
        break missingId;
      }

      id = R.id.tv_un_auth_top_title;
      TextView tvUnAuthTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAuthTopTitle == null) {
        break missingId;
      }

      // Reached only with all ten views found; a root of another class throws ClassCastException
      // at this cast.
      return new LayoutUnAuthV3Binding((ConstraintLayout) rootView, appCompatImageView,
          llAnnualInterestRate, llDuration, llMaxLoanable, tvAnnualInterestRate, tvDuration,
          tvMaxLoanable, tvUnAuth, tvUnAuthAmount, tvUnAuthTopTitle);
    }
    // getResourceName gives the package:type/name of the id that broke the block, such as the name
    // of R.id.tvDuration in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
