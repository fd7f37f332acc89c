/*
 * Gives typed access to 34 views of the fragment_home_v3 layout through public final fields that
 * the constructor assigns once. The fields include AppCompatImageView, ConstraintLayout, TextView
 * and several custom widget types. Callers get an instance by inflating R.layout.fragment_home_v3
 * or by binding a view tree already inflated from it. Overloads without a component argument look
 * up DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which
 * calls into ViewDataBinding. Each field corresponds to one id in the layout, so renaming or
 * removing an id there must be matched here and in the concrete subclass.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderLinearLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.DistinctionTagLayout;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;
import cn.evririx.appshop.widget.TagLinearLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeV3Binding extends ViewDataBinding {
  /**
   * The eight image-view fields differ only by numeric suffix; which element each one is comes
   * from its id in fragment_home_v3, not from the order of the numbers.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final AppCompatImageView appCompatImageView19;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView20;

  @NonNull
  public final AppCompatImageView appCompatImageView21;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView32;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * bll, llLearnYoucai and llPsvHome are all BorderLinearLayout, so which one a caller touches
   * depends only on the field name chosen.
   */
  @NonNull
  public final BorderLinearLayout bll;

  @NonNull
  public final ConstraintLayout clClassroom1;

  @NonNull
  public final ConstraintLayout clClassroom2;

  @NonNull
  public final ConstraintLayout clClassroom3;

  @NonNull
  public final ConstraintLayout clClassroom4;

  /**
   * Typed as the com.hjq.shape ShapeConstraintLayout, not the plain ConstraintLayout used by the
   * four clClassroom fields.
   */
  @NonNull
  public final ShapeConstraintLayout clCreditAssessment;

  @NonNull
  public final DistinctionTagLayout distinctionTagLayout;

  @NonNull
  public final RelativeLayout layoutStatusPage;

  @NonNull
  public final BorderLinearLayout llLearnYoucai;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final BorderLinearLayout llPsvHome;

  @NonNull
  public final TagLinearLayout llTagLayout;

  @NonNull
  public final HorizontalScrollView ns;

  @NonNull
  public final ProductItemNormalViewV3 psvHome;

  @NonNull
  public final ConstraintLayout rlLearnYoucai;

  /**
   * svHome is a NestedScrollView, distinct from the SmartRefreshLayout root held in swipeRefresh.
   */
  @NonNull
  public final NestedScrollView svHome;

  /**
   * The root of the inflated tree; the concrete subclass fills it from slot 0 and clears its tag
   * there.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final BorderTextView tvApplyNowNormal;

  @NonNull
  public final TextView tvHomeLocation;

  @NonNull
  public final TextView tvLearnDesc;

  @NonNull
  public final TextView tvLearnName;

  @NonNull
  public final TextView tvNoticeMsg;

  /**
   * Declared as plain View, so type-specific calls need a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Parameters arrive in field-declaration order, which is alphabetical by name, and the subclass
   * must pass its cast slots in that same order. Several neighbours share a type, so swapping two
   * of them, such as clClassroom1 and clClassroom2, would compile but bind the wrong views.
   */
  public FragmentHomeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView18, AppCompatImageView appCompatImageView19,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView20,
      AppCompatImageView appCompatImageView21, AppCompatImageView appCompatImageView3,
      AppCompatImageView appCompatImageView32, AppCompatImageView appCompatImageView4,
      BorderLinearLayout bll, ConstraintLayout clClassroom1, ConstraintLayout clClassroom2,
      ConstraintLayout clClassroom3, ConstraintLayout clClassroom4,
      ShapeConstraintLayout clCreditAssessment, DistinctionTagLayout distinctionTagLayout,
      RelativeLayout layoutStatusPage, BorderLinearLayout llLearnYoucai,
      LinearLayoutCompat llLocation, BorderLinearLayout llPsvHome, TagLinearLayout llTagLayout,
      HorizontalScrollView ns, ProductItemNormalViewV3 psvHome, ConstraintLayout rlLearnYoucai,
      NestedScrollView svHome, SmartRefreshLayout swipeRefresh, TextView textView20,
      TextView textView28, TextView textView30, BorderTextView tvApplyNowNormal,
      TextView tvHomeLocation, TextView tvLearnDesc, TextView tvLearnName, TextView tvNoticeMsg,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView18 = appCompatImageView18;
    this.appCompatImageView19 = appCompatImageView19;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView20 = appCompatImageView20;
    this.appCompatImageView21 = appCompatImageView21;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView32 = appCompatImageView32;
    this.appCompatImageView4 = appCompatImageView4;
    this.bll = bll;
    this.clClassroom1 = clClassroom1;
    this.clClassroom2 = clClassroom2;
    this.clClassroom3 = clClassroom3;
    this.clClassroom4 = clClassroom4;
    this.clCreditAssessment = clCreditAssessment;
    this.distinctionTagLayout = distinctionTagLayout;
    this.layoutStatusPage = layoutStatusPage;
    this.llLearnYoucai = llLearnYoucai;
    this.llLocation = llLocation;
    this.llPsvHome = llPsvHome;
    this.llTagLayout = llTagLayout;
    this.ns = ns;
    this.psvHome = psvHome;
    this.rlLearnYoucai = rlLearnYoucai;
    this.svHome = svHome;
    this.swipeRefresh = swipeRefresh;
    this.textView20 = textView20;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.tvApplyNowNormal = tvApplyNowNormal;
    this.tvHomeLocation = tvHomeLocation;
    this.tvLearnDesc = tvLearnDesc;
    this.tvLearnName = tvLearnName;
    this.tvNoticeMsg = tvNoticeMsg;
    this.view3 = view3;
  }

  /**
   * Three-argument form that is not deprecated; it supplies the default component so callers never
   * pass one.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Like the overload with a parent but with no parent at all; it reaches the deprecated
    // two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is unattached, and layout attributes
    // on the root are not resolved against a parent.
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, null, false, component);
  }

  public static FragmentHomeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with R.layout.fragment_home_v3 and casts the
    // result to this type.
    return (FragmentHomeV3Binding)bind(component, view, R.layout.fragment_home_v3);
  }
}
