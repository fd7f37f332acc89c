/*
 * Binds the layout_pwd_login_other_login_method tree, which has a LinearLayout root with two
 * LinearLayout children. Inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. Bind finds both children by id, or throws NullPointerException naming the first
 * missing one.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;

public final class LayoutPwdLoginOtherLoginMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoginByAuto;

  @NonNull
  public final LinearLayout llLoginByVerCode;

  private LayoutPwdLoginOtherLoginMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginByAuto, @NonNull LinearLayout llLoginByVerCode) {
    this.rootView = rootView;
    this.llLoginByAuto = llLoginByAuto;
    this.llLoginByVerCode = llLoginByVerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdLoginOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwdLoginOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below attaches the tree only when asked. That
    // call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_pwd_login_other_login_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwdLoginOtherLoginMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order matters for errors: if both children are missing, only ll_login_by_auto is named,
    // because the first break exits immediately.
    missingId: {
      id = R.id.ll_login_by_auto;
      LinearLayout llLoginByAuto = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByAuto == null) {
        break missingId;
      }

      id = R.id.ll_login_by_ver_code;
      LinearLayout llLoginByVerCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByVerCode == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or ClassCastException
      // follows.
      return new LayoutPwdLoginOtherLoginMethodBinding((LinearLayout) rootView, llLoginByAuto,
          llLoginByVerCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
