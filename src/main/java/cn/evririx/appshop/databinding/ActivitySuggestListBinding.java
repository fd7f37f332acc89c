/*
 * Gives typed, non-null access to the activity_suggest_list layout's empty-state container
 * llNoData and its list view slvSuggest. Instances come from the inflate overloads, which use this
 * layout's id, or from bind on a root that was already inflated. The plain overloads fill in the
 * default component and delegate to the deprecated ones, which pass whatever component they get to
 * the base class. The subclass sets both fields once in the constructor.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ScrollListView;

public abstract class ActivitySuggestListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ScrollListView slvSuggest;

  /**
   * The subclass must pass the two views in declaration order; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public ActivitySuggestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, ScrollListView slvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.slvSuggest = slvSuggest;
  }

  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this behaves like the four-argument form with the
    // library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivitySuggestListBinding>inflateInternal(inflater, R.layout.activity_suggest_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root view gets no container layout parameters.
    return ViewDataBinding.<ActivitySuggestListBinding>inflateInternal(inflater, R.layout.activity_suggest_list, null, false, component);
  }

  public static ActivitySuggestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySuggestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_suggest_list tree, since the base lookup is keyed
    // by that layout id before the cast.
    return (ActivitySuggestListBinding)bind(component, view, R.layout.activity_suggest_list);
  }
}
