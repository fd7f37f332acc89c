/*
 * Builds a dialog anchored to the bottom of the screen with two LoopView wheels, one for provinces
 * and one for cities. The Builder fills a Params object. create inflates the layout, fills and
 * configures both wheels, and wires the title and finish clicks. It then stores the wheels in
 * Params and hands Params to the dialog, so updateCityData works only on a dialog returned by
 * create. Each province pick is reported through onProvinceSelect, so a caller can supply that
 * province's cities via updateCityData.
 */
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialog extends Dialog {
    private Params params;

    /**
     * Settings shared by the Builder and the dialog it creates. shadow and canCancel default to
     * true and have no setters here, so every dialog uses the shadowed theme and can be cancelled
     * by back press or an outside touch.
     */
    public static final class Params {
        private OnDataSelectedListener callback;
        private List<String> cityList;
        private boolean canCancel;
        private int initCitySelection;
        private int initProvinceSelection;
        private LoopView loopCity;
        private LoopView loopProvince;
        private final List<String> provinceList;
        private boolean shadow;
        private String title;
        private String unit;

        private Params() {
            this.shadow = true;
            this.canCancel = true;
            this.provinceList = new ArrayList<>();
            this.cityList = new ArrayList<>();
        }
    }

    public interface OnDataSelectedListener {
        void onCancel();

        void onDataSelected(String province, String city, int provincePosition, int cityPosition);

        void onProvinceSelect(int provincePosition);
    }

    public CityPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void setParams(Params params) {
        this.params = params;
    }

    /**
     * Replaces the city list contents in place, points the wheel at it again and resets the
     * selection to the first city. It depends on loopCity, which is assigned only in create.
     */
    public void updateCityData(List<String> cityList) {
        params.cityList.clear();
        params.cityList.addAll(cityList);
        params.loopCity.setArrayList(params.cityList);
        params.loopCity.setCurrentItem(0);
    }

    public static class Builder {
        private final Context context;
        private final Params params = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Copies the elements into the existing Params list rather than keeping the caller's list,
         * so later edits to the argument do not reach the wheel.
         */
        public Builder setProvinceData(List<String> provinceData) {
            params.provinceList.clear();
            params.provinceList.addAll(provinceData);
            return this;
        }

        public Builder setCityData(List<String> cityData) {
            params.cityList.clear();
            params.cityList.addAll(cityData);
            return this;
        }

        public Builder setUnit(String unit) {
            params.unit = unit;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener callback) {
            params.callback = callback;
            return this;
        }

        public Builder setProvinceSelection(int initProvinceSelection) {
            params.initProvinceSelection = initProvinceSelection;
            return this;
        }

        public Builder setCitySelection(int initCitySelection) {
            params.initCitySelection = initCitySelection;
            return this;
        }

        private String getCurrProvinceValue() {
            return params.loopProvince.getCurrentItemValue();
        }

        private String getCurrCityValue() {
            return params.loopCity.getCurrentItemValue();
        }

        /**
         * Picks the theme from shadow, inflates the layout and fills both wheels with no
         * wrap-around. It docks the window full-width at the bottom with a rising animation and
         * applies canCancel. Every click handler calls params.callback, so a listener must be set
         * before create.
         */
        public CityPickerDialog create() {
            CityPickerDialog dialog = new CityPickerDialog(context,
                    params.shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.layout_picker_city, null);

            // The title is filled in and made clickable only when non-empty. Tapping it dismisses
            // the dialog and reports onCancel.
            if (!TextUtils.isEmpty(params.title)) {
                TextView title = view.findViewById(R.id.tx_title);
                title.setText(params.title);
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        params.callback.onCancel();
                    }
                });
            }

            final LoopView loopProvince = view.findViewById(R.id.loop_province);
            loopProvince.setArrayList(params.provinceList);
            loopProvince.setTextSize(18);
            loopProvince.setNotLoop();
            loopProvince.setListener(new LoopListener() {
                @Override
                public void onItemSelect(int position) {
                    params.callback.onProvinceSelect(position);
                }
            });
            // The initial index is applied only when the list has items and is passed to
            // setCurrentItem without a range check here.
            if (params.provinceList.size() > 0) {
                loopProvince.setCurrentItem(params.initProvinceSelection);
            }

            final LoopView loopCity = view.findViewById(R.id.loop_city);
            loopCity.setArrayList(params.cityList);
            loopCity.setTextSize(18);
            loopCity.setNotLoop();
            if (params.cityList.size() > 0) {
                loopCity.setCurrentItem(params.initCitySelection);
            }

            view.findViewById(R.id.tx_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Both values and positions are read from the wheels at the moment of the tap,
                    // after the dialog is dismissed.
                    params.callback.onDataSelected(getCurrProvinceValue(), getCurrCityValue(), loopProvince.getCurrentItem(), loopCity.getCurrentItem());
                }
            });

            Window window = dialog.getWindow();
            // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);

            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(params.canCancel);
            dialog.setCancelable(params.canCancel);
            // The wheels are stored only now, after the click handlers are built. This works
            // because getCurrProvinceValue and getCurrCityValue read them when a click happens,
            // not when the handler is created.
            params.loopProvince = loopProvince;
            params.loopCity = loopCity;
            dialog.setParams(params);

            return dialog;
        }
    }
}
