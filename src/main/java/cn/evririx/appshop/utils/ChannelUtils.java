/*
 * Reads the build's distribution channel from the UMENG_CHANNEL value in the manifest meta-data.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 获得当前渠道
 */
public class ChannelUtils {

    public static String getChannelName(Context context) {

        // A null context is the only case that returns an empty string.
        if (context == null) {
            return "";
        }

        // Channel written into the manifest meta-data (the channel-reader library is not linked);
        // "" when the build carries none.
        String channelName = "";
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf also handles meta-data that is not a string, so an integer
                // channel 100 becomes "100".
                channelName = String.valueOf(metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Missing meta-data and a failed lookup both give "default".
        if(channelName.isEmpty()){
            channelName = "default";
        }
        return channelName;
    }
}
