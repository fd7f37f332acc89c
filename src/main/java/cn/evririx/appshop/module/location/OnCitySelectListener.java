/*
 * Receives the chosen city, and also the open dialog when that dialog raises its
 * location-permission event.
 */
package cn.evririx.appshop.module.location;

import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog;

public interface OnCitySelectListener {

    void onSelect(CityChooseResult cityChooseResult);

    void onLocationPermissionGet(CityChooseBottomDialog cityDialog);
}
