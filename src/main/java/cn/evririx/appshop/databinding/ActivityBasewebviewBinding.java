/*
 * Exposes the three views of the activity_basewebview layout (a back ImageView, a WebView and a
 * ProgressBar) and offers inflate and bind factories that reach ViewDataBinding with
 * R.layout.activity_basewebview. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityBasewebviewBindingImpl supplies the views through
 * the constructor in the order back, baseWebview, progressBar.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBasewebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView baseWebview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each field is final and set only here, from the views the subclass found in the inflated tree.
   */
  public ActivityBasewebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, WebView baseWebview, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.baseWebview = baseWebview;
    this.progressBar = progressBar;
  }

  /**
   * If attachToRoot is true and root is not null, the inflated tree becomes a child of root. A
   * non-null root also supplies the top view's layout parameters.
   */
  @NonNull
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasewebviewBinding>inflateInternal(inflater, R.layout.activity_basewebview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasewebviewBinding>inflateInternal(inflater, R.layout.activity_basewebview, null, false, component);
  }

  /**
   * Binds an existing view, for instance one set as the activity's content, instead of inflating a
   * new tree.
   */
  public static ActivityBasewebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasewebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a general ViewDataBinding, hence the cast.
    return (ActivityBasewebviewBinding)bind(component, view, R.layout.activity_basewebview);
  }
}
