/*
 * Wraps the item_loan_vip_product layout, whose root is a ProductItemSimpleViewV3. bind does no id
 * lookups; the one root object is stored as both rootView and psvVip.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ProductItemSimpleViewV3;

public final class ItemLoanVipProductBinding implements ViewBinding {
  @NonNull
  private final ProductItemSimpleViewV3 rootView;

  @NonNull
  public final ProductItemSimpleViewV3 psvVip;

  private ItemLoanVipProductBinding(@NonNull ProductItemSimpleViewV3 rootView,
      @NonNull ProductItemSimpleViewV3 psvVip) {
    this.rootView = rootView;
    this.psvVip = psvVip;
  }

  @Override
  @NonNull
  public ProductItemSimpleViewV3 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned directly, with parent only lending layout params unless the
    // flag below attaches it.
    View root = inflater.inflate(R.layout.item_loan_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanVipProductBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument when no root is supplied.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root rather than searching children means the layout must declare a
    // ProductItemSimpleViewV3 at top level; otherwise ClassCastException is thrown.
    ProductItemSimpleViewV3 psvVip = (ProductItemSimpleViewV3) rootView;

    return new ItemLoanVipProductBinding((ProductItemSimpleViewV3) rootView, psvVip);
  }
}
