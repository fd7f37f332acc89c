/*
 * Inflates layout_loan_invited_user, or takes an existing view, and binds one image, one
 * BorderTextView and three text views by id into public final fields. Instances come only from
 * bind, which the inflate overloads call after inflating; it throws on the first absent child, so
 * fields are never null. The root view must be a LinearLayout, as bind casts it.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoanInvitedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvitedUserIcon;

  /**
   * Typed as the project's BorderTextView; bind casts to it, so the layout must declare that class
   * or a subclass under this id.
   */
  @NonNull
  public final BorderTextView tvInvitedUserSubButton;

  @NonNull
  public final TextView tvInvitedUserSubTitle;

  @NonNull
  public final TextView tvInvitedUserSubTitle2;

  @NonNull
  public final TextView tvInvitedUserTitle;

  /**
   * Only reachable from bind after all five lookups succeed; argument order follows the lookups.
   */
  private LayoutLoanInvitedUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvitedUserIcon, @NonNull BorderTextView tvInvitedUserSubButton,
      @NonNull TextView tvInvitedUserSubTitle, @NonNull TextView tvInvitedUserSubTitle2,
      @NonNull TextView tvInvitedUserTitle) {
    this.rootView = rootView;
    this.ivInvitedUserIcon = ivInvitedUserIcon;
    this.tvInvitedUserSubButton = tvInvitedUserSubButton;
    this.tvInvitedUserSubTitle = tvInvitedUserSubTitle;
    this.tvInvitedUserSubTitle2 = tvInvitedUserSubTitle2;
    this.tvInvitedUserTitle = tvInvitedUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanInvitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the XML root's layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams for that parent; addView below
    // attaches, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loan_invited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanInvitedUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks here to the throw with id still naming the failed child, for example
    // tv_invited_user_sub_title_2 when only that child is absent.
    missingId: {
      id = R.id.iv_invited_user_icon;
      ImageView ivInvitedUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvitedUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_invited_user_sub_button;
      BorderTextView tvInvitedUserSubButton = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUserSubButton == null) {
        break missingId;
      }

      id = R.id.tv_invited_user_sub_title;
      TextView tvInvitedUserSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUserSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_invited_user_sub_title_2;
      TextView tvInvitedUserSubTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUserSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_invited_user_title;
      TextView tvInvitedUserTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUserTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new LayoutLoanInvitedUserBinding((LinearLayout) rootView, ivInvitedUserIcon,
          tvInvitedUserSubButton, tvInvitedUserSubTitle, tvInvitedUserSubTitle2, tvInvitedUserTitle);
    }
    // The resource name, not the integer id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
