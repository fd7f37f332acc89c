/*
 * Inflates the layout_withdraw_v3 layout, or wraps an already inflated copy of it, and holds typed
 * references to its root and eight child views so callers need not look them up by id. Both
 * inflate overloads end in bind, the only place views are found. bind either fills every field or
 * throws, so a constructed object never holds a null view. The references stay fixed for the
 * object's life and point into the view tree passed in.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

import com.hjq.shape.view.ShapeTextView;

public final class LayoutWithdrawV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ShapeTextView btnWithdraw;

  @NonNull
  public final AppCompatImageView imgProvider;

  @NonNull
  public final LinearLayoutCompat llProvider;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvWithdrawTopTitle;

  private LayoutWithdrawV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ShapeTextView btnWithdraw,
      @NonNull AppCompatImageView imgProvider, @NonNull LinearLayoutCompat llProvider,
      @NonNull TextView tvProvider, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawDesc, @NonNull TextView tvWithdrawTopTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnWithdraw = btnWithdraw;
    this.imgProvider = imgProvider;
    this.llProvider = llProvider;
    this.tvProvider = tvProvider;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawTopTitle = tvWithdrawTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to the parent while the returned view stays the layout's own root rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_withdraw_v3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Views are looked up in a fixed order and id is reassigned before each lookup, so if the
    // image view is found but btn_withdraw is not, id still holds R.id.btn_withdraw when the block
    // is left and that name goes into the error.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      ShapeTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.imgProvider;
      AppCompatImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.llProvider;
      LinearLayoutCompat llProvider = ViewBindings.findChildViewById(rootView, id);
      if (llProvider == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      TextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_top_title;
      TextView tvWithdrawTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTopTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new LayoutWithdrawV3Binding((ConstraintLayout) rootView, appCompatImageView,
          btnWithdraw, imgProvider, llProvider, tvProvider, tvWithdrawAmount, tvWithdrawDesc,
          tvWithdrawTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
