/*
 * Declares the typed handle to the quota screen's layout. It exposes twenty-three final view
 * fields, among them custom widgets such as ProductListViewV3, ScrollSelectGridView and
 * SmartRefreshLayout. A concrete subclass finds the views and passes them to the single
 * constructor, which only stores them. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_quota_main, and
 * the short forms supply DataBindingUtil's default component.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.ProductListViewV3;
import cn.evririx.appshop.widget.ScrollSelectGridView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQuotaMainBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, and the constructor's parameters keep that same
   * order.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final BorderRelativeLayout brl;

  @NonNull
  public final BorderRelativeLayout brlProgress;

  @NonNull
  public final ConstraintLayout clBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final LinearLayout llLiveAddress;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final ProductListViewV3 plvQuota;

  @NonNull
  public final RelativeLayout rlRedTipsParent;

  @NonNull
  public final ScrollSelectGridView ssgvAssets;

  @NonNull
  public final ScrollSelectGridView ssgvCredit;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final BorderTextView tvSureUp;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTvvAmountTitle;

  @NonNull
  public final TextView tvTvvTitle;

  /**
   * A subclass must pass views in parameter order. Swapping two of the same type, such as
   * ssgvAssets and ssgvCredit, compiles but binds the wrong view to each field.
   */
  public ActivityQuotaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7, BorderRelativeLayout brl,
      BorderRelativeLayout brlProgress, ConstraintLayout clBarLayout, FrameLayout frameLayout,
      AppCompatImageView img1, AppCompatImageView ivBarBack, LinearLayout llLiveAddress,
      LinearLayout llProgress, LinearLayout llQuota, ProductListViewV3 plvQuota,
      RelativeLayout rlRedTipsParent, ScrollSelectGridView ssgvAssets,
      ScrollSelectGridView ssgvCredit, SmartRefreshLayout swipeRefresh, TextView tvAmount,
      TextView tvBarTitle, TextView tvCity, TextView tvProductTitle, BorderTextView tvSureUp,
      TextView tvTotalNum, TextView tvTvvAmountTitle, TextView tvTvvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.brl = brl;
    this.brlProgress = brlProgress;
    this.clBarLayout = clBarLayout;
    this.frameLayout = frameLayout;
    this.img1 = img1;
    this.ivBarBack = ivBarBack;
    this.llLiveAddress = llLiveAddress;
    this.llProgress = llProgress;
    this.llQuota = llQuota;
    this.plvQuota = plvQuota;
    this.rlRedTipsParent = rlRedTipsParent;
    this.ssgvAssets = ssgvAssets;
    this.ssgvCredit = ssgvCredit;
    this.swipeRefresh = swipeRefresh;
    this.tvAmount = tvAmount;
    this.tvBarTitle = tvBarTitle;
    this.tvCity = tvCity;
    this.tvProductTitle = tvProductTitle;
    this.tvSureUp = tvSureUp;
    this.tvTotalNum = tvTotalNum;
    this.tvTvvAmountTitle = tvTvvAmountTitle;
    this.tvTvvTitle = tvTvvTitle;
  }

  @NonNull
  public static ActivityQuotaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result has no parent and the caller must attach
    // its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuotaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_quota_main under root and adds it to root only when attachToRoot
    // is true and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quota_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuotaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quota_main, null, false, component);
  }

  public static ActivityQuotaMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_quota_main, for example by setContentView, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotaMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be this layout's root; the cast narrows the library's general
    // ViewDataBinding to this type.
    return (ActivityQuotaMainBinding)bind(component, view, R.layout.activity_quota_main);
  }
}
