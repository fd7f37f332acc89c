/*
 * Binds the layout_home_btn layout, whose BorderRelativeLayout root contains a TextView with id
 * tv_home_card_text. inflate defers to bind, which needs only that one child lookup to succeed.
 * The root is exposed twice, through getRoot and through btnHomeParent.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeBtnBinding implements ViewBinding {
  @NonNull
  private final BorderRelativeLayout rootView;

  @NonNull
  public final BorderRelativeLayout btnHomeParent;

  @NonNull
  public final TextView tvHomeCardText;

  private LayoutHomeBtnBinding(@NonNull BorderRelativeLayout rootView,
      @NonNull BorderRelativeLayout btnHomeParent, @NonNull TextView tvHomeCardText) {
    this.rootView = rootView;
    this.btnHomeParent = btnHomeParent;
    this.tvHomeCardText = tvHomeCardText;
  }

  @Override
  @NonNull
  public BorderRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBtnBinding bind(@NonNull View rootView) {
    // btnHomeParent is the root itself, cast rather than searched for by id. A root of another
    // type throws ClassCastException here, before the child lookup runs.
    BorderRelativeLayout btnHomeParent = (BorderRelativeLayout) rootView;

    // Leaves the block with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_home_card_text;
      TextView tvHomeCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCardText == null) {
        break missingId;
      }

      // rootView and btnHomeParent reference the same object, so changes made through either field
      // affect one view.
      return new LayoutHomeBtnBinding((BorderRelativeLayout) rootView, btnHomeParent,
          tvHomeCardText);
    }
    // If tv_home_card_text is absent, the message ends in id/tv_home_card_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
