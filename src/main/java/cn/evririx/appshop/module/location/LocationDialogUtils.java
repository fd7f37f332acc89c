/*
 * Drives the province and city picker. One network request loads the provinces, and a chained
 * request loads the first province's cities. A CityChooseBottomDialog is then built with both name
 * columns. Tapping a province reloads only the city column. Picking a city maps the tapped
 * positions back to ids, caches the result through LocationManager and notifies the caller's
 * OnCitySelectListener. The province list, the city list and the parent id of those cities live in
 * static fields that every request overwrites. The dialog callbacks read those fields at tap time,
 * not at build time.
 */
package cn.evririx.appshop.module.location;

import android.app.Dialog;

import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.AuthCityEntity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.dialog.CityChooseBottomDialog;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 定位弹窗
 */
public class LocationDialogUtils {
    /**
     * Replaced only by a province response (id 0). onDataSelected and onProvinceSelect index this
     * list with dialog positions, so its order must match the province column.
     */
    private static List<AuthCityEntity.AuthCityData> mProvinceList;
    /**
     * Replaced by every city response, including reloads started by a province tap; its order
     * matches the city column.
     */
    private static List<AuthCityEntity.AuthCityData> mCityList;
    /**
     * Id of the province whose cities are in mCityList. onDataSelected compares it with the tapped
     * province to detect a city column that has not yet been refreshed.
     */
    private static long mCityParentId;

    /**
     * Public field; stays null from the start of a show sequence until the new dialog is built.
     */
    public CityChooseBottomDialog cityDialog;

    /**
     * Set to the showDialog argument on every getCity call. A show sequence keeps it true until
     * the dialog is shown, an empty province list is found or a request fails. A reload from a
     * province tap sets it to false.
     */
    private boolean isLoading = false;
    /**
     * Read only when the dialog is built, so it must be set before showCityChooseDialog's
     * responses arrive to affect that dialog.
     */
    private boolean isCancelable = false;

    private LocationDialogUtils() {

    }

    /**
     * The single instance is created when Handle is first loaded, which happens on the first call
     * here.
     */
    public static LocationDialogUtils getInstance() {
        return Handle.instance;
    }

    public CityChooseBottomDialog getCityDialog() {
        return cityDialog;
    }

    public boolean isCityDialogShowing() {
        // Reads the field once, so the null check and isShowing() act on the same dialog object.
        Dialog dialog = cityDialog;
        return dialog != null && dialog.isShowing();
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * 设置是否可以点击其他区域消失
     *
     * @param cancelable
     */
    public void setDialogCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    /**
     * 请求城市选择数据，获取到城市信息后再展示弹窗
     *
     * @param activity
     * @param onCitySelectListener
     */
    public void showCityChooseDialog(BaseActivity<?, ?> activity, OnCitySelectListener onCitySelectListener) {
        // Cleared so that the first city response of this sequence does not push its list into a
        // previously shown dialog through updateCityData.
        cityDialog = null;
        getCity(activity, 0, true, onCitySelectListener);
    }

    /**
     * 获取城市/省份数据
     *
     * @param activity             Activity
     * @param id                   父级id,0为省份，其他id使用上级id
     * @param showDialog           是否立即展示dialog
     * @param onCitySelectListener 城市/省份选择回调
     */
    private void getCity(BaseActivity<?, ?> activity, long id, boolean showDialog, OnCitySelectListener onCitySelectListener) {
        // A show sequence runs getCity twice, and both calls set this to true.
        isLoading = showDialog;
        // Only the province request shows the loading UI; the chained city request and
        // province-tap reloads do not call showLoading.
        if (id == 0) activity.showLoading();
        // Network work runs on the io scheduler; results are observed on the main thread, where
        // the dialog is built.
        NetManager.getNetService()
                .getCity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AuthCityEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(AuthCityEntity authCityList) {
                        // Id 0 means provinces. The first province id is used to load its cities,
                        // so the dialog opens with both columns filled. An empty province list
                        // ends loading here.
                        if (id == 0) {
                            //请求省份数据成功时，拿省份的第一个赛选参数请求城市
                            mProvinceList = authCityList.getData();
                            if (CollectionUtil.isEmpty(mProvinceList)) {
                                isLoading = false;
                                return;
                            }
                            // Chained request: the same showDialog flag and listener are passed
                            // through, so the dialog is built once the cities arrive.
                            getCity(activity, authCityList.getData().get(0).id, showDialog, onCitySelectListener);
                        } else {
                            mCityList = authCityList.getData();
                            // Recorded together with the list, so the pair always describes the
                            // same province.
                            mCityParentId = id;
                            // Names are copied in list order, so a city position in the dialog
                            // equals an index into mCityList.
                            List<String> tupleList2 = new ArrayList<>();
                            for (int i = 0; i < mCityList.size(); i++) {
                                tupleList2.add(mCityList.get(i).localName);
                            }
                            // For a province-tap reload this refreshes the open dialog's city
                            // column. During a show sequence the field is still null here.
                            if (cityDialog != null) {
                                cityDialog.updateCityData(tupleList2);
                            }
                            // Province-tap reloads pass false and a null listener, so they stop
                            // after the column update.
                            if (showDialog) {
                                if (CollectionUtil.isEmpty(mProvinceList)) {
                                    isLoading = false;
                                    return;
                                }
                                // Province names keep list order, so provincePosition indexes
                                // mProvinceList directly.
                                List<String> tupleList = new ArrayList<>();
                                for (int i = 0; i < mProvinceList.size(); i++) {
                                    tupleList.add(mProvinceList.get(i).localName);
                                }
                                // Built with the cancelable flag as it stands now. The anonymous
                                // listener captures this call's activity and onCitySelectListener.
                                cityDialog = new CityChooseBottomDialog(activity)
                                        .setProvinceData(tupleList)
                                        .setCityData(tupleList2)
                                        .setMyCancelable(isCancelable)
                                        .setOnDataSelectedListener(new CityChooseBottomDialog.OnDataSelectedListener() {
                                            @Override
                                            public void onDataSelected(String province, String city, int provincePosition, int cityPosition) {
                                                // Positions index into the current static lists; a
                                                // city tapped before the chosen province's cities
                                                // arrive belongs to the province whose cities are
                                                // shown.
                                                if (!CollectionUtil.isEmpty(mProvinceList) && mCityParentId != mProvinceList.get(provincePosition).id) {
                                                    // Example: the user taps province 2, but
                                                    // mCityParentId still matches province 0 because
                                                    // province 2's cities have not loaded.
                                                    // provincePosition becomes 0 and the name becomes
                                                    // province 0's name, while the city stays as given.
                                                    // If no id matches, the position is unchanged.
                                                    for (int i = 0; i < mProvinceList.size(); i++) {
                                                        if (mProvinceList.get(i).id == mCityParentId) {
                                                            provincePosition = i;
                                                            province = mProvinceList.get(i).localName;
                                                        }
                                                    }
                                                }
                                                // cityPosition indexes mCityList as it stands at tap
                                                // time; each id becomes null when its list is empty.
                                                CityChooseResult cityChooseResult = new CityChooseResult(CollectionUtil.isEmpty(mProvinceList) ? null : Integer.valueOf(mProvinceList.get(provincePosition).id), CollectionUtil.isEmpty(mCityList) ? null : Integer.valueOf(mCityList.get(cityPosition).id), province, city);
                                                // Cached before the listener runs, so the listener
                                                // can already read the choice from LocationManager.
                                                LocationManager.getInstance().cacheChooseCity(cityChooseResult);
                                                onCitySelectListener.onSelect(cityChooseResult);
                                            }

                                            @Override
                                            public void onProvinceSelect(int provincePosition) {
                                                // Reload with showDialog false and no listener: it
                                                // only replaces mCityList and mCityParentId and
                                                // updates the open dialog.
                                                getCity(activity, mProvinceList.get(provincePosition).id, false, null);
                                            }

                                            @Override
                                            public void onLocationPermissionGet() {
                                                // Passes whatever dialog the field holds at tap
                                                // time.
                                                onCitySelectListener.onLocationPermissionGet(cityDialog);
                                            }

                                            @Override
                                            public void onCancel() {
                                                //界面消失
                                            }

                                        });
                                cityDialog.show();
                                isLoading = false;
                            }
                        }

                    }

                    @Override
                    public void onFail(String code, String msg, Object o) {
                        // A failure of either chained request ends loading and shows the server
                        // message; no dialog is built.
                        isLoading = false;
                        MyToast.makeText(msg);
                    }
                });

    }

    /**
     * Holder class that gives lazy, one-time creation of the singleton through class loading.
     */
    public static class Handle {
        private static final LocationDialogUtils instance = new LocationDialogUtils();

        private Handle() {
        }
    }

}
