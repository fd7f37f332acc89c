package cn.evririx.appshop.utils;

import android.content.Context;

/**
 * 获得当前渠道
 */
public class ChannelUtils {

    public static String getChannelName(Context context) {

        if (context == null) {
            return "";
        }

        String channelName = o6.a_2.b(context);
        if(channelName.isEmpty()){
            channelName = "default";
        }
        return channelName;
    }
}
