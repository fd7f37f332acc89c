/*
 * Binds the rv_item layout, whose root is a RelativeLayout holding an image and a text view, to
 * typed fields. Inflating goes through bind, which looks up img and then tv and throws, naming the
 * first one missing.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

public final class RvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself, so it needs no
   * lookup and can never be the missing view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  private RvItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView img, @NonNull TextView tv) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so layout params come from the parent while the root stays
    // the return value; a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    RelativeLayout container = (RelativeLayout) rootView;

    // The root was already cast above, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child lookup.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RvItemBinding((RelativeLayout) rootView, container, img, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
