/*
 * Gives typed access to four views of the layout_item_cpa layout, which sit under a RelativeLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind looks up each id in a
 * fixed order and constructs the object only when every view is found; the first id that is absent
 * ends the search and is reported by resource name in a NullPointerException.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemCpaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderTextView btvGotoFinish;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvHasFinish;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemCpaBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderTextView btvGotoFinish, @NonNull TextView tvDefault,
      @NonNull TextView tvHasFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btvGotoFinish = btvGotoFinish;
    this.tvDefault = tvDefault;
    this.tvHasFinish = tvHasFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching happens
    // by hand just below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_cpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCpaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. For
    // example, if tv_default is absent, id is R.id.tv_default and the message carries that name,
    // while tv_has_finish and tv_title are never searched.
    missingId: {
      id = R.id.btv_goto_finish;
      BorderTextView btvGotoFinish = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (btvGotoFinish == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_has_finish;
      TextView tvHasFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the root to be a
      // RelativeLayout.
      return new LayoutItemCpaBinding((RelativeLayout) rootView, btvGotoFinish, tvDefault,
          tvHasFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
