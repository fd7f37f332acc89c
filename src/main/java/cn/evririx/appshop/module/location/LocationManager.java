/*
 * Wraps the AMap location client in a lazily created singleton. getClient either returns the last
 * fix held in memory, or it sets the privacy flags, checks permissions and GPS, creates the client
 * once, starts location and arms a 10-second timeout. The result reaches the single stored
 * listener as a GpsEntity; an empty entity means denied permission, GPS off, a location error or a
 * timeout. A fix or an error calls cancelListener, which stops updates and removes the pending
 * timeout. The class also keeps the user's manual city choice in memory, as JSON on disk and as a
 * separate integer city id. The getters fall back from memory to disk.
 */
package cn.evririx.appshop.module.location;

import android.Manifest;
import android.os.Handler;

import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.entity.GpsEntity;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.GsonManager;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.PermissionsUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonSyntaxException;

public class LocationManager {
    /**
     * 10 000 ms overall limit, above the 8 000 ms HTTP timeout set in the client options.
     */
    private static final long TIMEOUT_MILLS = 10 * 1000L;
    /**
     * Created on the first getInstance call with no locking.
     */
    private static LocationManager mLocationManager;
    /**
     * Created on the first scheduleTimeout call; new Handler() binds to the looper of the thread
     * making that call. It is shared by scheduleTimeout and cancelListener.
     */
    private static Handler handler;

    /**
     * Last successful fix, held in memory only. getClient returns it whenever isCache is true and
     * it is not null.
     */
    private GpsEntity gpsData;
    /**
     * In-memory copy of the user's choice; getChooseCityId and getChooseCityName fill it from disk
     * when it is null.
     */
    private CityChooseResult cityChooseResult;

    /**
     * Created at most once, after permission and GPS checks pass; later getClient calls restart
     * this same client.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Only one listener is kept. Each getClient call that misses the cache replaces it, so an
     * earlier caller gets no result once a later call has started.
     */
    private LocationClientListener mClientListener;

    /**
     * On a fix, the result is stored, the city name is persisted and the listener gets it once;
     * then updates and the timeout stop. On error an empty GpsEntity is sent once and updates and
     * the timeout stop as well, so the timeout fires no second callback.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                //可在其中解析amapLocation获取相应内容。
                if (aMapLocation.getErrorCode() == 0) {
                    String address = aMapLocation.getAddress();
                    //定位成功回调信息，设置相关消息
                    String country_name = aMapLocation.getCountry();//國家
                    String province_name = aMapLocation.getProvince();//獲取省信息
                    String city_name = aMapLocation.getCity(); //获取城市
                    String district_name = aMapLocation.getDistrict(); //城區信息
                    String street_name = aMapLocation.getStreet();//街道信息
                    String adcode = aMapLocation.getAdCode();//地區編碼
                    double lon = aMapLocation.getLongitude(); //获取经度
                    double lat = aMapLocation.getLatitude(); //获取纬度
                    MyLog.iModule("addr= " + address + "\ncountry= " + country_name
                            + "\nprovince= " + province_name + "\ncity= " + city_name
                            + "\ndistrict= " + district_name + "\nstreet= " + street_name
                            + "\nadcode= " + adcode
                            + "\nlongitude=" + lon + "\nlatitude=" + lat);
                    // This object is what later getClient calls with isCache true return without
                    // locating again.
                    gpsData = new GpsEntity(address, province_name, city_name, district_name, street_name, adcode, "", lon, lat, "");
                    // The city name is persisted on its own key, which getGpsCityByDisk reads.
                    CacheUtils.cacheStringData("gps_city_name", city_name);
                    if (mClientListener != null) {
                        mClientListener.onGet(gpsData);
                    }
                    // Removes the pending timeout as well, so a fix is not followed by a second,
                    // empty result.
                    cancelListener();
                } else {
                    MyLog.iModule("AmapError" + "-location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    // An empty GpsEntity is the same failure signal used for a timeout, denied
                    // permission or GPS being off.
                    mClientListener.onGet(new GpsEntity());
                    cancelListener();
                }
            } else {
                MyLog.iModule("AmapError" + "-location Error, ErrCode:");
                mClientListener.onGet(new GpsEntity());
                cancelListener();
            }
        }
    };

    private LocationManager() {

    }

    public static LocationManager getInstance() {
        if (mLocationManager == null) {
            mLocationManager = new LocationManager();
        }
        return mLocationManager;
    }

    /**
     * 获取高德定位参数
     *
     * @return
     */
    private static AMapLocationClientOption getaMapLocationClientOption() {
        // Options are built once and applied when the client is created.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address lookup must be on; otherwise the province, city and street read in the listener
        // would not be filled.
        mOption.setNeedAddress(true);
        mOption.setHttpTimeOut(8000);
        return mOption;
    }

    /**
     * 缓存用户选择的城市信息
     *
     * @param cityChooseResult
     */
    public void cacheChooseCity(CityChooseResult cityChooseResult) {
        this.cityChooseResult = cityChooseResult;
        // The JSON written here is what getCacheCity parses back.
        CacheUtils.cacheStringData("location_city_result", GsonManager.getInstance().toJson(cityChooseResult));
        // A null city id clears the stored id, so getChooseCityIdByDisk returns null.
        Integer selectIdCity = cityChooseResult.getSelectIdCity();
        if (selectIdCity != null) {
            CacheUtils.cacheIntData("choose_city_id", selectIdCity);
        } else {
            CacheUtils.removeData("choose_city_id");
        }
    }

    public void cancelListener() {
        // Stops only a client that is running; a null or stopped client is left alone.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
        if (handler != null) {
            // Passing null removes every pending callback and message, which cancels the timeout.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public CityChooseResult getCacheCity() {
        // An empty default means nothing has been stored yet. Malformed JSON is logged and yields
        // null.
        String cacheData = CacheUtils.getStringData("location_city_result", "");
        CityChooseResult cityChooseResult = null;
        try {
            cityChooseResult = GsonManager.getInstance().fromJson(cacheData, CityChooseResult.class);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
        return cityChooseResult;
    }

    public Integer getChooseCityId() {
        CityChooseResult cacheCity = getCacheCity();
        // The in-memory choice wins; the disk copy is used only to fill it when it is empty. Disk
        // is still read on every call.
        if (cityChooseResult == null && cacheCity == null) {
            return null;
        }
        if (cityChooseResult == null) {
            cityChooseResult = cacheCity;
        }
        return cityChooseResult.getSelectIdCity();
    }

    /**
     * 去硬盘里获取有没有被选择的位置
     *
     * @return
     */
    public Integer getChooseCityIdByDisk() {

        // -1 is the "nothing stored" sentinel, so a stored id of -1 also reads as null.
        int cityData = CacheUtils.getIntData("choose_city_id", -1);

        if (cityData == -1) {
            return null;
        }

        return cityData;
    }

    /**
     * 获取选中的城市名称
     *
     * @return 选中的城市名称
     */
    public String getChooseCityName() {

        // Returns an empty string when no choice exists in memory or on disk.
        CityChooseResult cacheCity = getCacheCity();
        if (cityChooseResult == null && cacheCity == null) {
            return "";
        }
        if (cityChooseResult == null) {
            cityChooseResult = cacheCity;
        }
        return cityChooseResult.getSelectNameCity();
    }

    public void getClient(BaseActivity<?, ?> activity, LocationClientListener clientListener) {
        // Uses the in-memory fix when one exists.
        getClient(activity, clientListener, true);
    }

    public void getClient(BaseActivity<?, ?> activity, LocationClientListener clientListener, boolean isCache) {
        // Example: after one successful fix, a second call returns gpsData at once. It neither
        // starts location nor replaces the stored listener.
        if (isCache && getGpsData() != null) {
            clientListener.onGet(getGpsData());
            MyLog.iModule("location cache:" + getGpsData().toString());
            return;
        }
        // Set before any start, so the next fix, error or timeout reaches this caller.
        setListener(clientListener);
        if (mLocationClient != null) {
            MyLog.iModule("不为空，获取定位");
            // Stops any running request and drops its timeout before restarting, so only one
            // timeout is ever pending.
            cancelListener();
            mLocationClient.startLocation();
            scheduleTimeout();
            return;
        }
        // Privacy flags are set before the client is constructed below.
        AMapLocationClient.updatePrivacyShow(MyApplication.getInstants().getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(MyApplication.getInstants().getApplicationContext(), true);
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        // The permission result arrives through this callback rather than as a return value.
        PermissionsUtil.getInstance().checkPermissions(activity, permissions, new PermissionsUtil.IPermissionsResult() {
            @Override
            public void passPermissons() {
                //得到对象后，判断是否有GPS，有就执行相关操作
                if (PermissionsUtil.getInstance().isOpenGPS(MyApplication.getInstants().getApplicationContext())) {
                    // Created once. If the constructor throws, the client stays null, nothing
                    // starts, and the timeout below sends an empty GpsEntity after 10 s.
                    if (mLocationClient == null) {
                        try {
                            mLocationClient = new AMapLocationClient(MyApplication.getInstants().getApplicationContext());
                            //都是对高德地图的监听
                            mLocationClient.setLocationListener(mLocationListener);
                            //初始化定位参数
                            AMapLocationClientOption mLocationOption = getaMapLocationClientOption();
                            //对定位的一些设置
                            mLocationClient.setLocationOption(mLocationOption);
                            MyLog.iModule("注册定位服务成功");
                        } catch (Exception e) {

                        }
                    }
                    MyLog.iModule("开始第一次获取定位");
                    if (mLocationClient != null) {
                        // Stopping first makes startLocation begin a fresh request.
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                    // The timeout is armed after the start, on the shared handler.
                    scheduleTimeout();
                } else {
                    //没有GPS
                    clientListener.onGet(new GpsEntity());
                }
            }

            @Override
            public void forbitPermissons() {
                // Denied permission gives the same immediate empty result.
                clientListener.onGet(new GpsEntity());
            }
        }, false);
    }

    public String getGpsCityByDisk() {
        // Last city name from a successful fix, kept across launches; empty if no fix has ever
        // succeeded.
        return CacheUtils.getStringData("gps_city_name", "");
    }

    public GpsEntity getGpsData() {
        // Null until the first successful fix in this process.
        return gpsData;
    }

    /**
     * Clears the memory copy and the JSON but not choose_city_id, so getChooseCityIdByDisk still
     * returns the previous id.
     */
    public void romeCacheCity() {
        cityChooseResult = null;
        CacheUtils.removeData("location_city_result");
    }

    public void scheduleTimeout() {
        // Any earlier timeout is removed, so only the newest one can fire.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (handler == null) {
            handler = new Handler();
        }
        // On expiry the client is stopped and the current listener gets an empty GpsEntity. A fix
        // that arrived first would already have removed this callback.
        handler.postDelayed(() -> {
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            if (mClientListener != null) {
                MyLog.iModule("获取定位超时");
                mClientListener.onGet(new GpsEntity());
            }
        }, TIMEOUT_MILLS);
    }

    public void setListener(LocationClientListener listener) {
        mClientListener = listener;
    }

    /**
     * An empty GpsEntity signals that no location was obtained.
     */
    public interface LocationClientListener {
        void onGet(GpsEntity data);
    }

}
