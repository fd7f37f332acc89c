/*
 * Binds layout_ver_code_login_other_login_method, whose LinearLayout root holds two required
 * LinearLayout children, to final fields. inflate creates the layout and defers to bind, which
 * throws naming the first child id it cannot find.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutVerCodeLoginOtherLoginMethodBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoginByAuto;

  @NonNull
  public final LinearLayout llLoginByPwd;

  private LayoutVerCodeLoginOtherLoginMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginByAuto, @NonNull LinearLayout llLoginByPwd) {
    this.rootView = rootView;
    this.llLoginByAuto = llLoginByAuto;
    this.llLoginByPwd = llLoginByPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerCodeLoginOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams unless attachToParent is true, in which case it must be
   * non-null and receives the root.
   */
  @NonNull
  public static LayoutVerCodeLoginOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ver_code_login_other_login_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerCodeLoginOtherLoginMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // With only two lookups, the error names ll_login_by_auto if it is missing, even if
    // ll_login_by_pwd is missing too; otherwise it names ll_login_by_pwd.
    missingId: {
      id = R.id.ll_login_by_auto;
      LinearLayout llLoginByAuto = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByAuto == null) {
        break missingId;
      }

      id = R.id.ll_login_by_pwd;
      LinearLayout llLoginByPwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByPwd == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutVerCodeLoginOtherLoginMethodBinding((LinearLayout) rootView, llLoginByAuto,
          llLoginByPwd);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
