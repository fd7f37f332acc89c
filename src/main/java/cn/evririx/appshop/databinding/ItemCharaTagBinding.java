/*
 * Binds a layout whose root view is itself a BorderTextView, so the root is the only view exposed
 * and bind needs no child lookups.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

/**
 * This class contains view binding for 'item_chara_tag.xml' layout file.
 */
public final class ItemCharaTagBinding implements ViewBinding {
  @NonNull
  private final BorderTextView rootView;

  /**
   * The only field is the root, so getRoot gives callers the text view directly.
   */
  private ItemCharaTagBinding(@NonNull BorderTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public BorderTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.item_chara_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharaTagBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException labelled rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a BorderTextView or a subclass of it.
    return new ItemCharaTagBinding((BorderTextView) rootView);
  }
}
