/*
 * Resets EventBus's static default instance by reflection and then runs the app's normal startup,
 * so each test's application begins with no subscribers left over from earlier tests.
 */
package cn.evririx.appshop;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import cn.evririx.appshop.module.base.MyApplication;

/**
 * The app's Application as the tests' host makes it (robolectric.properties): each test's app
 * starts with a fresh default EventBus, as a new process does: activities of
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
        // The reset has to come first, so that anything super.onCreate registers goes to the new
        // bus that EventBus.getDefault creates once the field is null.
        super.onCreate();
    }
}
