/*
 * Binds the dialog_home_auth_tips layout to typed view fields so a dialog can fill its title and
 * description and handle its next button. Both inflate overloads end in bind, which looks up the
 * three required children in a fixed order and either builds the holder or throws, naming the
 * first id it could not find.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogHomeAuthTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BorderTextView btnAuthNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHomeAuthTipsTitle;

  private DialogHomeAuthTipsBinding(@NonNull FrameLayout rootView,
      @NonNull BorderTextView btnAuthNext, @NonNull TextView tvDesc,
      @NonNull TextView tvHomeAuthTipsTitle) {
    this.rootView = rootView;
    this.btnAuthNext = btnAuthNext;
    this.tvDesc = tvDesc;
    this.tvHomeAuthTipsTitle = tvHomeAuthTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. addView below does the attaching, so true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_home_auth_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAuthTipsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing resource; for
    // example, an absent tv_desc leaves id equal to R.id.tv_desc for the message below.
    missingId: {
      id = R.id.btn_auth_next;
      BorderTextView btnAuthNext = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAuthNext == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_auth_tips_title;
      TextView tvHomeAuthTipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAuthTipsTitle == null) {
        break missingId;
      }

      return new DialogHomeAuthTipsBinding((FrameLayout) rootView, btnAuthNext, tvDesc,
          tvHomeAuthTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
