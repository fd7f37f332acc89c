/*
 * Bottom-sheet picker that takes the user from a province list to a city list and reports the pair
 * through OnDataSelectedListener. Callers chain setProvinceData, setCityData, setMyCancelable and
 * setOnDataSelectedListener before the first show. onCreate reads those fields once, when it
 * builds the views and binds both adapters. Tapping a province passes its index to the listener
 * and swaps in the city list, which updateCityData can refill while the dialog is open. Tapping a
 * city reports both names and indexes and closes the dialog, and tapping the title goes back to
 * the province list.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.adapter.CityChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityChooseBottomDialog extends Dialog {
    private final Context mContext;
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    /**
     * Read only in onCreate, so a change through setMyCancelable after the first show does not
     * reach the window; false blocks both outside touches and the back key.
     */
    private boolean isCancelable = false;
    private OnDataSelectedListener callback;
    private TextView tvCityChooseTitle;
    private TextView tvGetLocationPermission;
    private ListView slvProvince;
    private ListView slvCity;

    private CityChooseAdapter mProvinceAdapter;
    private CityChooseAdapter mCityAdapter;
    /**
     * Written by the item click handlers and public, so callers can read the last pick;
     * provinceValue and provincePosition are kept when the title click returns to the province
     * step.
     */
    public String provinceValue;
    public String cityValue;
    public int provincePosition;
    public int cityPosition;

    public CityChooseBottomDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    /**
     * Binds cities before provinces; both helpers use the list views assigned earlier in onCreate.
     */
    private void initData() {
        setCityListToAdapter();
        setProvinceListToAdapter();
    }

    /**
     * 设置 城市 数据
     */
    private void setCityListToAdapter() {
        if (cityList == null) {
            return;
        }
        // The adapter and click listener are created only once; later calls, such as from
        // updateCityData, just push the current list into the existing adapter.
        if (mCityAdapter == null) {
            mCityAdapter = new CityChooseAdapter(mContext);
            slvCity.setAdapter(mCityAdapter);
            slvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the province chosen earlier together with this city, for example
                    // province index 3 and city index 0, then closes the dialog.
                    cityPosition = position;
                    cityValue = cityList.get(position);
                    callback.onDataSelected(provinceValue, cityValue, provincePosition, cityPosition);
                    dismiss();
                }
            });
        }
        mCityAdapter.setData(cityList);
    }

    /**
     * 设置 省份 数据
     */
    private void setProvinceListToAdapter() {
        if (provinceList == null) {
            return;
        }
        if (mProvinceAdapter == null) {
            mProvinceAdapter = new CityChooseAdapter(mContext);
            slvProvince.setAdapter(mProvinceAdapter);
            slvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener hears the index before the view switches; the city list keeps
                    // its current contents until updateCityData replaces them.
                    callback.onProvinceSelect(position);
                    provincePosition = position;
                    provinceValue = provinceList.get(position);
                    slvProvince.setVisibility(View.GONE);
                    slvCity.setVisibility(View.VISIBLE);
                    // For a province named 广东 the title becomes 广东, four spaces, then 所在市.
                    tvCityChooseTitle.setText(provinceValue + "    所在市");
                }
            });
        }
        mProvinceAdapter.setData(provinceList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city_choose_bottom);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogTheme);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);

        tvCityChooseTitle = findViewById(R.id.tv_city_choose_title);
        tvGetLocationPermission = findViewById(R.id.tv_get_location_permission);
        slvProvince = findViewById(R.id.slv_province);
        slvCity = findViewById(R.id.slv_city);
        // Each build starts on the province step with the city list hidden.
        slvProvince.setVisibility(View.VISIBLE);
        slvCity.setVisibility(View.GONE);
        tvGetLocationPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onLocationPermissionGet();
            }
        });
        // Returns to the province step without clearing provinceValue or the city list contents.
        tvCityChooseTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCityChooseTitle.setText("所在省份");
                slvProvince.setVisibility(View.VISIBLE);
                slvCity.setVisibility(View.GONE);
            }
        });

        initData();
    }

    /**
     * 设置 城市 数据
     */
    public CityChooseBottomDialog setCityData(List<String> cityList) {
        // Copies the elements into the dialog's own list, so later changes to the caller's list
        // are not seen.
        this.cityList.clear();
        this.cityList.addAll(cityList);
        return this;
    }

    /**
     * 设置是否可被取消(点击外部、返回键),默认:false-不可被取消
     */
    public CityChooseBottomDialog setMyCancelable(boolean cancelable) {
        this.isCancelable = cancelable;
        return this;
    }

    /**
     * 设置回调
     */
    public CityChooseBottomDialog setOnDataSelectedListener(OnDataSelectedListener l) {
        this.callback = l;
        return this;
    }

    /**
     * 设置 省份 数据
     */
    public CityChooseBottomDialog setProvinceData(List<String> provinceList) {
        this.provinceList.clear();
        this.provinceList.addAll(provinceList);
        return this;
    }


    @Override
    public void show() {
        super.show();
        // tvCityChooseTitle stays null until onCreate has run, which the superclass show triggers
        // on first display, so the long click is performed only once the views exist.
        if (tvCityChooseTitle != null) {
            tvCityChooseTitle.performLongClick();
        }
    }

    /**
     * 更新城市数据并刷新列表
     */
    public void updateCityData(List<String> cityList) {
        // Call only after onCreate: when no city adapter exists yet, setCityListToAdapter uses
        // slvCity, which is assigned there.
        setCityData(cityList);
        setCityListToAdapter();
    }

    /**
     * Implementations receive province taps, the final city pick and taps on the
     * location-permission text.
     */
    public interface OnDataSelectedListener  {
        /**
         * 选城市
         * @param province 省份
         * @param city 城市
         * @param provincePosition 省份
         * @param cityPosition 城市
         */
        void onDataSelected(String province, String city, int provincePosition, int cityPosition);

        /**
         * 选省份
         * @param provincePosition 省份
         */
        void onProvinceSelect(int provincePosition);

        /**
         * 点击获取授权
         */
        void onLocationPermissionGet();

        /**
         * 取消
         */
        void onCancel();
    }
}
