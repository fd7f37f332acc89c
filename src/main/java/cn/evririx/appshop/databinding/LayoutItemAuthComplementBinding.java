/*
 * Binds the layout_item_auth_complement layout: a LinearLayout root with two TextViews and a
 * ShapeTextView from the com.hjq.shape library, all looked up by id. inflate defers to bind, which
 * builds a binding only once all three children are found. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemAuthComplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvGoto;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemAuthComplementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvGoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvGoto = tvGoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAuthComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAuthComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_auth_complement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAuthComplementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      // tv_goto must be a ShapeTextView or a subclass. Another type throws ClassCastException,
      // while absence yields null for the check below.
      ShapeTextView tvGoto = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast.
      return new LayoutItemAuthComplementBinding((LinearLayout) rootView, tvDesc, tvGoto, tvTitle);
    }
    // Example: with tv_goto and tv_title both absent, tv_goto is checked first, so the message
    // ends in id/tv_goto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
