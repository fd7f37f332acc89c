/*
 * Binds the dialog_city_choose_bottom layout. inflate builds it and bind resolves two ListViews
 * and two TextViews under a RelativeLayout root. bind either returns a binding with all four views
 * or throws. Callers therefore never see a null field and need no null checks.
 */
package cn.evririx.appshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evririx.appshop.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCityChooseBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView slvCity;

  @NonNull
  public final ListView slvProvince;

  @NonNull
  public final TextView tvCityChooseTitle;

  @NonNull
  public final TextView tvGetLocationPermission;

  private DialogCityChooseBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView slvCity, @NonNull ListView slvProvince,
      @NonNull TextView tvCityChooseTitle, @NonNull TextView tvGetLocationPermission) {
    this.rootView = rootView;
    this.slvCity = slvCity;
    this.slvProvince = slvProvince;
    this.tvCityChooseTitle = tvCityChooseTitle;
    this.tvGetLocationPermission = tvGetLocationPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityChooseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the inflated root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityChooseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attaching happens in the next
    // step, and only on request.
    View root = inflater.inflate(R.layout.dialog_city_choose_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityChooseBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.slv_city;
      // findChildViewById searches the views below rootView. A view with the same id elsewhere in
      // the window is not found here.
      ListView slvCity = ViewBindings.findChildViewById(rootView, id);
      if (slvCity == null) {
        break missingId;
      }

      id = R.id.slv_province;
      ListView slvProvince = ViewBindings.findChildViewById(rootView, id);
      if (slvProvince == null) {
        break missingId;
      }

      id = R.id.tv_city_choose_title;
      TextView tvCityChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_location_permission;
      TextView tvGetLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLocationPermission == null) {
        break missingId;
      }

      // All four fields are set from views found in this one tree, so they stay consistent with
      // getRoot().
      return new DialogCityChooseBottomBinding((RelativeLayout) rootView, slvCity, slvProvince,
          tvCityChooseTitle, tvGetLocationPermission);
    }
    // The lookup order is slv_city, slv_province, tv_city_choose_title,
    // tv_get_location_permission. Only the first absent id is reported, even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
