// Stand-in for Umeng's common SDK (com.umeng.commonsdk), a push and statistics service that is not rebuilt here: the app's start calls, which collect and send nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** The start before the user's consent (app key and channel only). */
    public static void preInit(Context context, String appkey, String channel) {
    }

    /** The full start after the user's consent. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
