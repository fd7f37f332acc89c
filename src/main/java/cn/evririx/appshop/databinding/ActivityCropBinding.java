/*
 * Holds the four views of activity_crop that have ids (two Buttons, a CropView and a
 * RecyclerView), plus the static inflate and bind entry points. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to those that take one. Those hand
 * R.layout.activity_crop to ViewDataBinding.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.uploadImg.crop.CropView;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final Button cropCancel;

  @NonNull
  public final Button cropFinish;

  @NonNull
  public final CropView cropImg;

  @NonNull
  public final RecyclerView rv;

  /**
   * The argument order is what the subclass follows when passing views; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to watch.
   */
  public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cropCancel, Button cropFinish, CropView cropImg, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropCancel = cropCancel;
    this.cropFinish = cropFinish;
    this.cropImg = cropImg;
    this.rv = rv;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_crop tree.
   */
  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the layout id decides which binding type comes back.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
