/*
 * Gives typed access to the seven views of the R.layout.fragment_step_camera layout, including a
 * CameraX PreviewView, and the static entry points that create or attach the binding. Overloads
 * without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeButton;

public abstract class FragmentStepCameraBinding extends ViewDataBinding {
    public final ShapeButton btvConfirm;
    public final FrameLayout fl;
    public final AppCompatImageView imgPhoto;
    public final ImageView ivReviewing;
    public final PreviewView previewView;
    public final RelativeLayout rlCameraView;
    public final TextView tvTitle;

    /**
     * Views are stored by position, so each argument must come in parameter order; swapping two of
     * the same type still compiles but wires the wrong views.
     */
    public FragmentStepCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton btvConfirm, FrameLayout fl, AppCompatImageView imgPhoto, ImageView ivReviewing,
            PreviewView previewView, RelativeLayout rlCameraView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvConfirm = btvConfirm;
        this.fl = fl;
        this.imgPhoto = imgPhoto;
        this.ivReviewing = ivReviewing;
        this.previewView = previewView;
        this.rlCameraView = rlCameraView;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing view with the default component from DataBindingUtil.getDefaultComponent().
     */
    public static FragmentStepCameraBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; a non-null root also supplies
     * layout params for the top view.
     */
    public static FragmentStepCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStepCameraBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view came from R.layout.fragment_step_camera, the layout id this
        // bind call names.
        return (FragmentStepCameraBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_step_camera);
    }

    @Deprecated
    public static FragmentStepCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (FragmentStepCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_step_camera,
                root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the returned root view to
     * a container itself.
     */
    public static FragmentStepCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStepCameraBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent leaves the layout's top view without parent-derived layout params until it
        // is placed in a container.
        return (FragmentStepCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_step_camera,
                null, false, bindingComponent);
    }
}
