/*
 * Collects the header values sent with requests: app version, cached authorization token, channel,
 * OS version, device id, brand, model, user agent and cached OAID. Each call builds a fresh
 * insertion-ordered map, so a caller can change its copy without affecting the others.
 */
package cn.evririx.appshop.http.param;

import android.os.Build;

import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.utils.AppUtils;
import cn.evririx.appshop.utils.CacheUtils;
import cn.evririx.appshop.utils.ChannelUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求头参数
 */

public class RequestHeaderParam {

    private static final String REQUEST_AUTHORIZATION = "Authorization";
    private static final String REQUEST_VERSION = "appVersion"; //版本
    private static final String CHANNEL = "channel"; //渠道
    private static final String OS_VERSION = "osVersion";
    private static final String DEVICE_ID = "deviceId";
    private static final String DEVICE_BRAND = "deviceBrand";
    private static final String DEVICE_MODEL = "deviceModel";
    private static final String DEVICE_UA = "ua";
    private static final String DEVICE_OA_ID = "oaId";

    /**
     * Synchronized on the class, so concurrent callers build their maps one at a time.
     */
    public static synchronized Map<String, String> getHeaders() {
        Map<String, String> mapParam = new LinkedHashMap<>();
        mapParam.put(REQUEST_VERSION, AppUtils.getVersionName(MyApplication.getInstants())); //版本名
        // The token is read from the cache under the same key used as the header name; a missing
        // token gives an empty string.
        mapParam.put(REQUEST_AUTHORIZATION, CacheUtils.getStringData(REQUEST_AUTHORIZATION, ""));  //默认值为空
        mapParam.put(CHANNEL, ChannelUtils.getChannelName(MyApplication.getInstants())); //用户通道
        mapParam.put(OS_VERSION, AppUtils.getSystemVersion());  // 系统版本
        mapParam.put(DEVICE_ID, AppUtils.getPhoneSign(MyApplication.getInstants())); //设备ID
        mapParam.put(DEVICE_BRAND, Build.MANUFACTURER); // os设备品牌,华为oppo等
        mapParam.put(DEVICE_MODEL, Build.MODEL); // 手机型号
        // System.getProperty returns null when http.agent is unset, and the map then holds null
        // for ua.
        mapParam.put(DEVICE_UA, System.getProperty("http.agent"));
        mapParam.put(DEVICE_OA_ID, CacheUtils.getStringData("device_oa_id", ""));
        return mapParam;
    }


}
