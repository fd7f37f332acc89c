/*
 * Declares the typed handle to the wallet screen's layout: fourteen final view fields, each set
 * once by the constructor. A concrete subclass calls that constructor with views it has already
 * found. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_wallet. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit component.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.ScrollListView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final ShapeFrameLayout flBill;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final ScrollListView slvReceiveBill;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCumulativeWithdrawal;

  @NonNull
  public final TextView tvRaisedYesterday;

  @NonNull
  public final TextView tvTvRaisedToday;

  @NonNull
  public final BorderTextView tvWithdraw;

  @NonNull
  public final View view2;

  /**
   * Parameters follow field order, so a subclass must pass its views in that same order.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView11, ShapeFrameLayout flBill, ShapeLinearLayout llDesc,
      ScrollListView slvReceiveBill, TextView textView10, TextView textView11,
      TextView textView9, TextView tvAmount, TextView tvAmountTitle,
      TextView tvCumulativeWithdrawal, TextView tvRaisedYesterday, TextView tvTvRaisedToday,
      BorderTextView tvWithdraw, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView11 = appCompatImageView11;
    this.flBill = flBill;
    this.llDesc = llDesc;
    this.slvReceiveBill = slvReceiveBill;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCumulativeWithdrawal = tvCumulativeWithdrawal;
    this.tvRaisedYesterday = tvRaisedYesterday;
    this.tvTvRaisedToday = tvTvRaisedToday;
    this.tvWithdraw = tvWithdraw;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent and does not
    // attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root;
    // otherwise the caller must add the returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result type comes from the declared return type, so the layout's binding must be an
    // ActivityMyWalletBinding or the call fails with a ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent supplies layout params for the root, and the caller attaches
    // the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_my_wallet layout; the cast narrows the
    // library's general result to this type.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
