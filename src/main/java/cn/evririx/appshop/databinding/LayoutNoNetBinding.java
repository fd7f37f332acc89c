/*
 * Binds the layout_no_net tree, which has a RelativeLayout root and one required child, a
 * ShadowButton. Inflate creates the tree and optionally adds it to a parent, then bind finds the
 * button by id. Bind throws NullPointerException with the id's name when the button is absent.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.ShadowButton;

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowButton btnReconnectNet;

  private LayoutNoNetBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowButton btnReconnectNet) {
    this.rootView = rootView;
    this.btnReconnectNet = btnReconnectNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout parameters. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_reconnect_net;
      ShadowButton btnReconnectNet = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnectNet == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the bound view has another
      // type.
      return new LayoutNoNetBinding((RelativeLayout) rootView, btnReconnectNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
