/*
 * Wraps a layout whose root is a LinearLayout and that exposes no child views, so binding needs no
 * lookups. Both inflate overloads inflate without attaching and then go through bind, which only
 * null-checks and casts the root.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

/**
 * This class contains view binding for 'home_card_amount_line.xml' layout file.
 */
public final class HomeCardAmountLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeCardAmountLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardAmountLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardAmountLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params even though attachToRoot is false; attaching happens
    // next through addView. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_card_amount_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardAmountLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new HomeCardAmountLineBinding((LinearLayout) rootView);
  }
}
