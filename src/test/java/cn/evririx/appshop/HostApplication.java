package cn.evririx.appshop;

import android.content.ComponentName;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

import cn.evririx.appshop.module.base.MyApplication;

/**
 * The app's Application as the tests' host makes it (robolectric.properties): before the app starts,
 * binds to the push SDK's own services are refused. Library manifests are not merged, so those
 * services are not in the app and a phone with this manifest refuses them; Robolectric would connect
 * any bind, with no component name, which the SDK reads on the main thread. The SDK's threads outlive
 * a test and bind again in the next one, so this is set as each test's app is made.
 * Each test's app also starts with a fresh default EventBus, as a new process does: activities of
 * earlier tests are never destroyed and would stay subscribed (their home tab would reload on
 * RefreshHomeEvent and show its loading dialog in the window manager of a test that has ended).
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Shadows.shadowOf(this).declareComponentUnbindable(new ComponentName(this, "com.taobao.accs.ChannelService"));
        Shadows.shadowOf(this).declareComponentUnbindable(new ComponentName(this, "com.umeng.message.UmengIntentService"));
        super.onCreate();
    }
}
