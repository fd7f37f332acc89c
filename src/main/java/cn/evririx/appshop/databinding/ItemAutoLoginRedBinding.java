package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;
import cn.evririx.appshop.widget.BorderTextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>cn.evririx.appshop.R.layout.item_auto_login_red</code>.
 * <p>
 * This view binding class provides field references for the IDs that have been assigned
 * to a View in the associated layout resource.
 */
public final class ItemAutoLoginRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderTextView tvDefaultRed;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemAutoLoginRedBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderTextView tvDefaultRed) {
    this.rootView = rootView;
    this.tvDefaultRed = tvDefaultRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoLoginRedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are ignored when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoLoginRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. Passing true for attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_auto_login_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoLoginRedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_default_red;
      BorderTextView tvDefaultRed = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultRed == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other type throws a
      // ClassCastException.
      return new ItemAutoLoginRedBinding((RelativeLayout) rootView, tvDefaultRed);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
