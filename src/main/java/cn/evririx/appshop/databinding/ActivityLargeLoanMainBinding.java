/*
 * Gives typed access to the views of the activity_large_loan_main layout through public final
 * fields, plus static bind and inflate entry points. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Those
 * versions call ViewDataBinding with R.layout.activity_large_loan_main and cast the result to this
 * abstract type. A concrete subclass has to locate the views and pass them to the constructor,
 * which only stores them.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.AgreementView;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.LargeLoanItemView;

public abstract class ActivityLargeLoanMainBinding extends ViewDataBinding {
  public final LargeLoanItemView livBaseInfo;
  public final LargeLoanItemView livCompanyName;
  public final LargeLoanItemView livCompanyPhone;
  public final LargeLoanItemView livPhone;
  public final LargeLoanItemView livRealName;
  public final TextView tvCompanyTitle;
  public final BorderTextView tvRed;
  public final BorderTextView tvSubmit;
  public final AgreementView vAgreement;

  /**
   * tvRed and tvSubmit share the BorderTextView type, so passing them in swapped order compiles;
   * the same holds for the five LargeLoanItemView arguments.
   */
  public ActivityLargeLoanMainBinding(Object component, View view, int localFieldCount, LargeLoanItemView livBaseInfo, LargeLoanItemView livCompanyName, LargeLoanItemView livCompanyPhone, LargeLoanItemView livPhone, LargeLoanItemView livRealName, TextView tvCompanyTitle, BorderTextView tvRed, BorderTextView tvSubmit, AgreementView vAgreement) {
    super(component, view, localFieldCount);
    this.livBaseInfo = livBaseInfo;
    this.livCompanyName = livCompanyName;
    this.livCompanyPhone = livCompanyPhone;
    this.livPhone = livPhone;
    this.livRealName = livRealName;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvRed = tvRed;
    this.tvSubmit = tvSubmit;
    this.vAgreement = vAgreement;
  }

  public static ActivityLargeLoanMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeLoanMainBinding bind(View view, Object component) {
    // Fails with a ClassCastException if the binding built for the view is not an
    // ActivityLargeLoanMainBinding.
    return (ActivityLargeLoanMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_large_loan_main);
  }

  public static ActivityLargeLoanMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeLoanMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // Passing viewGroup lets the inflated root take layout parameters from it even when
    // attachToRoot is false; with attachToRoot true, viewGroup must be non-null.
    return (ActivityLargeLoanMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_large_loan_main, viewGroup, attachToRoot, component);
  }

  public static ActivityLargeLoanMainBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeLoanMainBinding inflate(LayoutInflater layoutInflater, Object component) {
    return (ActivityLargeLoanMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_large_loan_main, null, false, component);
  }
}
