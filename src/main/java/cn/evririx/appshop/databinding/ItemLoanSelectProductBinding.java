/*
 * Wraps the item_loan_select_product layout, whose root view is itself a ProductItemNormalViewV3.
 * bind searches for no child views: it stores the same root object in both rootView and pnvLoan.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

public final class ItemLoanSelectProductBinding implements ViewBinding {
  @NonNull
  private final ProductItemNormalViewV3 rootView;

  @NonNull
  public final ProductItemNormalViewV3 pnvLoan;

  private ItemLoanSelectProductBinding(@NonNull ProductItemNormalViewV3 rootView,
      @NonNull ProductItemNormalViewV3 pnvLoan) {
    this.rootView = rootView;
    this.pnvLoan = pnvLoan;
  }

  @Override
  @NonNull
  public ProductItemNormalViewV3 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_loan_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanSelectProductBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException before the cast runs; a root of any other
    // class fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pnvLoan is the root itself, so getRoot() and pnvLoan return one object, and changes through
    // either touch the same view.
    ProductItemNormalViewV3 pnvLoan = (ProductItemNormalViewV3) rootView;

    return new ItemLoanSelectProductBinding((ProductItemNormalViewV3) rootView, pnvLoan);
  }
}
