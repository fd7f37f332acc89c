/*
 * Binds the dialog_agreement_bottom layout, a RelativeLayout root with a title TextView and a
 * JustTextView body, to two public fields. Both inflate overloads pass through bind, which checks
 * tv_content first, then tv_title, and throws on the first one it cannot find.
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
import cn.quanera.justtext.JustTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogAgreementBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JustTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only place that creates an instance, after both lookups have returned
   * non-null views.
   */
  private DialogAgreementBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull JustTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root. When attachToParent is
    // true the view is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agreement_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_content;
      JustTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The passed root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogAgreementBottomBinding((RelativeLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
