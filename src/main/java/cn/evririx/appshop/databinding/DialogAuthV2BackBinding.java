/*
 * Binds the dialog_auth_v2_back layout to nine public fields under a RelativeLayout root. The
 * fields cover title, middle and foot texts, back and continue BorderTextViews, an image, and
 * progress-related BorderTextView, BorderRelativeLayout and FrameLayout views. Callers get a
 * binding from either inflate overload or by passing an existing view to bind. bind resolves the
 * children in a fixed order and either returns a fully populated binding or throws for the first
 * missing id, so no field is ever null.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogAuthV2BackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final BorderRelativeLayout brlProgress;

  @NonNull
  public final BorderTextView btvProgress;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final BorderTextView tvBack;

  @NonNull
  public final BorderTextView tvContinue;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTitle;

  private DialogAuthV2BackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView13,
      @NonNull BorderRelativeLayout brlProgress, @NonNull BorderTextView btvProgress,
      @NonNull FrameLayout flProgress, @NonNull BorderTextView tvBack,
      @NonNull BorderTextView tvContinue, @NonNull TextView tvFoot, @NonNull TextView tvMid,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView13 = appCompatImageView13;
    this.brlProgress = brlProgress;
    this.btvProgress = btvProgress;
    this.flProgress = flProgress;
    this.tvBack = tvBack;
    this.tvContinue = tvContinue;
    this.tvFoot = tvFoot;
    this.tvMid = tvMid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthV2BackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthV2BackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root, which bind casts. The explicit
    // addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_auth_v2_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthV2BackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The id is stored first so that the code after the labelled block can name it if this
      // lookup returns null.
      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.brl_progress;
      BorderRelativeLayout brlProgress = ViewBindings.findChildViewById(rootView, id);
      if (brlProgress == null) {
        break missingId;
      }

      id = R.id.btv_progress;
      // The generic lookup is cast to BorderTextView on assignment, so a view of another type
      // under this id throws ClassCastException instead of the missing-view error.
      BorderTextView btvProgress = ViewBindings.findChildViewById(rootView, id);
      if (btvProgress == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      BorderTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BorderTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all nine lookups are non-null; the constructor then stores each
      // reference for the binding's lifetime.
      return new DialogAuthV2BackBinding((RelativeLayout) rootView, appCompatImageView13,
          brlProgress, btvProgress, flProgress, tvBack, tvContinue, tvFoot, tvMid, tvTitle);
    }
    // For example, with the first four ids found and tv_back missing, id holds R.id.tv_back and
    // the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
