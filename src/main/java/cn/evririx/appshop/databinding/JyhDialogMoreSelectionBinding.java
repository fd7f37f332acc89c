/*
 * Binds a layout rooted at a ShapeLinearLayout from the com.hjq.shape library, holding an options
 * LinearLayout and two TextViews. inflate builds the tree and calls bind, which finds llOptions,
 * tvCancel and tvSure by ID and only then builds the binding. A missing view ends in a
 * NullPointerException naming its ID.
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

import com.hjq.shape.layout.ShapeLinearLayout;

public final class JyhDialogMoreSelectionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Uses the same llOptions ID as JyhDialogOptionBinding, so both bind methods search for one
   * shared ID.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private JyhDialogMoreSelectionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llOptions, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JyhDialogMoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JyhDialogMoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams; attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.jyh_dialog_more_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JyhDialogMoreSelectionBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // A missing tvCancel stops the search with id at tvCancel, so tvSure is not checked and the
    // message names tvCancel.
    missingId: {
      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout and throws ClassCastException
      // otherwise.
      return new JyhDialogMoreSelectionBinding((ShapeLinearLayout) rootView, llOptions, tvCancel,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
