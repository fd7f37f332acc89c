package cn.evririx.appshop;

import android.content.ComponentName;

import org.robolectric.Shadows;

import cn.evririx.appshop.module.base.MyApplication;

/**
 * The app's Application as the tests' host makes it (robolectric.properties): before the app starts,
 * binds to the push SDK's own services are refused. Library manifests are not merged, so those
 * services are not in the app and a phone with this manifest refuses them; Robolectric would connect
 * any bind, with no component name, which the SDK reads on the main thread. The SDK's threads outlive
 * a test and bind again in the next one, so this is set as each test's app is made.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).declareComponentUnbindable(new ComponentName(this, "com.taobao.accs.ChannelService"));
        Shadows.shadowOf(this).declareComponentUnbindable(new ComponentName(this, "com.umeng.message.UmengIntentService"));
        super.onCreate();
    }
}
