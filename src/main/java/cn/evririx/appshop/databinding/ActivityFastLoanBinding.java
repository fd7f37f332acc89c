/*
 * Holds typed references to the two views of the activity_fast_loan layout and offers static
 * factories that either inflate that layout or wrap a view that was already inflated. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_fast_loan. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated long forms.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.evririx.appshop.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityFastLoanBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tl9;

  @NonNull
  public final ViewPager vp;

  /**
   * Receives views that the subclass has already located by id. Each final field is set once here
   * and never reassigned, so the references stay valid for the life of the binding.
   */
  public ActivityFastLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tl9, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tl9 = tl9;
    this.vp = vp;
  }

  @NonNull
  public static ActivityFastLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFastLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new hierarchy is not added to root, and root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFastLoanBinding>inflateInternal(inflater, R.layout.activity_fast_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFastLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root has no parent and takes no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityFastLoanBinding>inflateInternal(inflater, R.layout.activity_fast_loan, null, false, component);
  }

  public static ActivityFastLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an activity_fast_loan hierarchy. The
    // helper returns the binding already stored on that view if there is one, instead of building
    // a second one.
    return (ActivityFastLoanBinding)bind(component, view, R.layout.activity_fast_loan);
  }
}
