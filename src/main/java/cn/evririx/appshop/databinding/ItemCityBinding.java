/*
 * Binds a city item layout made of a RelativeLayout root and one text view. inflate creates the
 * tree, attaches it when asked, and calls bind. bind finds tv_city_current under the root or
 * throws a NullPointerException naming that id.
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

import androidx.viewbinding.ViewBindings;

/**
 * This class contains view binding for 'item_city.xml' layout file.
 * Views Bindings:
 * <ul>
 *   <li>{@code tv_city_current}: {@link android.widget.TextView}</li>
 * </ul>
 */
public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for every instance, since bind constructs only after the lookup succeeds.
   */
  @NonNull
  public final TextView tvCityCurrent;

  private ItemCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCityCurrent) {
    this.rootView = rootView;
    this.tvCityCurrent = tvCityCurrent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As this is the only required child, a miss always reports tv_city_current.
      id = R.id.tv_city_current;
      TextView tvCityCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityCurrent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemCityBinding((RelativeLayout) rootView, tvCityCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
