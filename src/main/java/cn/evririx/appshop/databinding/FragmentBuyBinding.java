/*
 * Gives typed access to the fragment_buy layout's baseWebview WebView and progressBar ProgressBar
 * through final fields that the constructor sets once. Views come either from inflating
 * R.layout.fragment_buy or from binding a tree already inflated from it. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;

public abstract class FragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final WebView baseWebview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives views the concrete subclass has already located, WebView first, and forwards
   * _localFieldCount to ViewDataBinding untouched.
   */
  public FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView baseWebview, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebview = baseWebview;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a container, and the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, component);
  }

  public static FragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyBinding)bind(component, view, R.layout.fragment_buy);
  }
}
