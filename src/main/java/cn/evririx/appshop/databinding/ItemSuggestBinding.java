/*
 * Binds an item layout with three TextViews under a LinearLayout root. inflate builds the tree and
 * calls bind, which finds tv_suggest_content, tv_suggest_date and tv_suggest_state in that order.
 * It constructs the binding only when all three exist, and otherwise throws naming the first
 * absent one.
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
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

public final class ItemSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuggestContent;

  @NonNull
  public final TextView tvSuggestDate;

  @NonNull
  public final TextView tvSuggestState;

  private ItemSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSuggestContent,
      @NonNull TextView tvSuggestDate, @NonNull TextView tvSuggestState) {
    this.rootView = rootView;
    this.tvSuggestContent = tvSuggestContent;
    this.tvSuggestDate = tvSuggestDate;
    this.tvSuggestState = tvSuggestState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes LayoutParams; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // The first null lookup exits with id unchanged, so if tv_suggest_date is missing the error
    // names it even when tv_suggest_state is absent too.
    missingId: {
      id = R.id.tv_suggest_content;
      TextView tvSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      id = R.id.tv_suggest_date;
      TextView tvSuggestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestDate == null) {
        break missingId;
      }

      id = R.id.tv_suggest_state;
      TextView tvSuggestState = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestState == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSuggestBinding((LinearLayout) rootView, tvSuggestContent, tvSuggestDate,
          tvSuggestState);
    }
    // getResourceName turns the recorded ID into its full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
