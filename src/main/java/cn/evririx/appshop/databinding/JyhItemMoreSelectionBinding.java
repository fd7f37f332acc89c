/*
 * Binds a ConstraintLayout-rooted layout holding an AppCompatImageView and a ShapeTextView. bind
 * exposes the root twice, as rootView and as clRoot, then requires img and tv by ID before
 * creating the binding.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeTextView;

public final class JyhItemMoreSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ShapeTextView tv;

  private JyhItemMoreSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView img,
      @NonNull ShapeTextView tv) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JyhItemMoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JyhItemMoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes LayoutParams; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.jyh_item_more_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JyhItemMoreSelectionBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only beneath the root. The cast runs
      // first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img exists; if both are missing, the message names img.
      id = R.id.tv;
      ShapeTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new JyhItemMoreSelectionBinding((ConstraintLayout) rootView, clRoot, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
