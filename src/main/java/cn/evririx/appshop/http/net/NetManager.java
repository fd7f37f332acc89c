/*
 * Creates the NetService from RetrofitServiceManager on the first call, then hands back that
 * cached instance on later calls.
 */
package cn.evririx.appshop.http.net;

import cn.evririx.appshop.http.RetrofitServiceManager;

public class NetManager {

    public static NetService mNetService;

    public static NetService getNetService() {
        if (mNetService == null) {
            mNetService = RetrofitServiceManager.getInstance().create(NetService.class);
        }
        return mNetService;
    }

}
