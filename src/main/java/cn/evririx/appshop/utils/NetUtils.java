/*
 * Reports whether the device has usable connectivity, using the application's ConnectivityManager.
 * On API 23 and up, the active network must be validated; on older versions, an active network
 * that is connected or connecting is enough. Any exception leaves the result false.
 */
package cn.evririx.appshop.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import cn.evririx.appshop.module.base.MyApplication;

public class NetUtils {

    public static boolean isNetConnected() {
        boolean isConn = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstants().getSystemService(MyApplication.getInstants().CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //6.0以上新api
                Network network = manager.getActiveNetwork();
                // A null active network gives null capabilities and so no connection. The
                // validated capability means the system confirmed reachable internet, not merely
                // an attached interface.
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        isConn = true;
                    } else {
                        isConn = false;
                    }
                } else {
                    isConn = false;
                }

            } else {
                NetworkInfo ni = manager.getActiveNetworkInfo();
                if (ni != null && ni.isConnectedOrConnecting()) {
                    isConn = true;
                } else {
                    isConn = false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isConn;
    }
}
