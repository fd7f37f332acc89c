/*
 * Exposes the views of the activity_increase_card layout as public final fields, and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * factory without a component argument reads DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes one. That overload passes the layout ID to ViewDataBinding and casts the
 * result to this type. The class is abstract and its constructor only stores the view references
 * it is handed, so a subclass must find those views and pass them in.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.CircleProgressView;
import cn.evririx.appshop.widget.IncreaseTaskItemView;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

public abstract class ActivityIncreaseCardBinding extends ViewDataBinding {
  public final CircleProgressView cpvIncreaseCard;
  public final IncreaseTaskItemView itivCreditUrl;
  public final IncreaseTaskItemView itivGoLoans;
  public final IncreaseTaskItemView itivInviteFriends;
  public final IncreaseTaskItemView itivIsFinishSupplement;
  public final ProductItemNormalViewV3 pnvIncreaseCard;
  public final RecyclerView rvIncreaseLoanList;
  public final TextView tvIncreaseAmount;
  public final TextView tvIncreaseAmountTip;
  public final TextView tvIncreaseLoanTitle;

  /**
   * Arguments arrive in field order and are stored without checks. Three of them are plain
   * TextViews, so a caller that swaps tvIncreaseAmount and tvIncreaseLoanTitle still compiles and
   * binds each view to the other's field.
   */
  public ActivityIncreaseCardBinding(Object component, View view, int localFieldCount, CircleProgressView cpvIncreaseCard, IncreaseTaskItemView itivCreditUrl, IncreaseTaskItemView itivGoLoans, IncreaseTaskItemView itivInviteFriends, IncreaseTaskItemView itivIsFinishSupplement, ProductItemNormalViewV3 pnvIncreaseCard, RecyclerView rvIncreaseLoanList, TextView tvIncreaseAmount, TextView tvIncreaseAmountTip, TextView tvIncreaseLoanTitle) {
    super(component, view, localFieldCount);
    this.cpvIncreaseCard = cpvIncreaseCard;
    this.itivCreditUrl = itivCreditUrl;
    this.itivGoLoans = itivGoLoans;
    this.itivInviteFriends = itivInviteFriends;
    this.itivIsFinishSupplement = itivIsFinishSupplement;
    this.pnvIncreaseCard = pnvIncreaseCard;
    this.rvIncreaseLoanList = rvIncreaseLoanList;
    this.tvIncreaseAmount = tvIncreaseAmount;
    this.tvIncreaseAmountTip = tvIncreaseAmountTip;
    this.tvIncreaseLoanTitle = tvIncreaseLoanTitle;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent(); the cast in the overload below fails if the
   * view was not inflated from activity_increase_card.
   */
  public static ActivityIncreaseCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncreaseCardBinding bind(View view, Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view, and the cast
    // assumes that binding is of this type.
    return (ActivityIncreaseCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_increase_card);
  }

  /**
   * When attachToRoot is true the inflated root is attached to viewGroup, so viewGroup must not be null in
   * that case.
   */
  public static ActivityIncreaseCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncreaseCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return (ActivityIncreaseCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_increase_card, viewGroup, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  public static ActivityIncreaseCardBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncreaseCardBinding inflate(LayoutInflater layoutInflater, Object component) {
    // With a null parent and false, the root comes back detached, so the caller decides where it
    // goes in the hierarchy.
    return (ActivityIncreaseCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_increase_card, null, false, component);
  }
}
