/*
 * Gives callers a binding for the upload-image fragment layout, either by inflating it fresh or by
 * binding a view that is already inflated. Each overload without a component argument forwards to
 * its deprecated sibling, passing DataBindingUtil's default component. Those siblings hand the
 * layout id to ViewDataBinding, which builds the binding, and the result is cast to this abstract
 * type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.R;

public abstract class FragmentUploadImgBinding extends ViewDataBinding {
  /**
   * The third argument is the number of observable local fields the subclass tracks.
   */
  public FragmentUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUploadImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and without a
    // parent's layout params.
    return (FragmentUploadImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_img, null, false, component);
  }

  public static FragmentUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_upload_img.
    return (FragmentUploadImgBinding)ViewDataBinding.bind(component, view, R.layout.fragment_upload_img);
  }
}
