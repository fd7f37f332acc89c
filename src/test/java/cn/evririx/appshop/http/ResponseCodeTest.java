/*
 * Tests the app's own client from NetManager.getNetService end to end, subscribing on the io
 * scheduler and observing on the main thread. The call helper wraps an HttpSubscriber whose three
 * callbacks each write one summary string, then idles the main looper until one arrives, so tests
 * compare plain strings. setUp gives consent first, so startup work tied to the privacy agreement
 * has run before any request.
 */
package cn.evririx.appshop.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.AboutUsActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.utils.CacheUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** How the app's client (NetManager.getNetService) hands a response's code to the caller's HttpSubscriber. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCodeTest {

    /** What reached the subscriber: "ok", "fail code|msg|tag" or "net code|msg". */
    private static <T> AtomicReference<String> call(Observable<T> observable, AtomicReference<T> value) {
        // One callback is expected per call; a null value means nothing arrived within 10000 ms.
        AtomicReference<String> out = new AtomicReference<>();
        // Observing on the main thread means the callbacks run only while AppHost.idleUntil
        // advances the main looper.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<T>(null) {
                    @Override
                    public void onSuccess(T info) {
                        value.set(info);
                        out.set("ok");
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage, Object tag) {
                        out.set("fail " + errorCode + "|" + errorMessage + "|" + tag);
                    }

                    @Override
                    public void onNetError(String errorCode, String errorMessage) {
                        out.set("net " + errorCode + "|" + errorMessage);
                    }
                });
        // The wait's result is ignored; a timeout shows up to callers as a null string.
        AppHost.idleUntil(() -> out.get() != null, 10000);
        return out;
    }

    @Before
    public void setUp() {
        AppHost.server();
        // What accepting the privacy agreement does (SplashAgreementActivity): one-tap login etc. start.
        AppHost.consent();
    }

    /** "200" reaches onSuccess; any other code reaches onFail with code, msg and the raw body as tag. */
    @Test
    public void successAndErrorCodes() {
        AtomicReference<ContentEntity> content = new AtomicReference<>();
        assertEquals("ok", call(NetManager.getNetService().getContent(2), content).get());
        assertEquals("用户注册协议", content.get().getData().getName());

        // Cleared so a wrong success on the next call cannot pass unnoticed behind the earlier
        // content.
        content.set(null);
        // Page type 999 gets 404 from the server; the tag is the raw body, which starts with { and
        // repeats the code.
        String failed = call(NetManager.getNetService().getContent(999), content).get();
        assertTrue(failed, failed.startsWith("fail 404|内容不存在|{"));
        assertTrue(failed, failed.contains("\"code\":\"404\""));
        assertNull(content.get());
    }

    /** "401" clears the session once (UserCenter.logout), broadcasts, and the screen sends the user to login. */
    @Test
    public void code401LogsOutOnce() {
        AppHost.login("13000000247");
        Activity screen = AppHost.launch(AboutUsActivity.class, new Intent());
        // The cached token is replaced with one the server rejects, while UserCenter still reports
        // a login.
        CacheUtils.cacheStringData("Authorization", "t24-expired-token");
        assertTrue(UserCenter.getInstance().isLogin());

        String failed = call(NetManager.getNetService().getUserInfo(), new AtomicReference<>()).get();
        assertTrue(failed, failed.startsWith("fail 401|登录已失效，请重新登录|"));
        assertFalse(UserCenter.getInstance().isLogin());
        assertEquals(1, logoutBroadcasts());
        // 300 ms let the screen react to the logout before followNext reads the started activity.
        AppHost.run(300);
        Activity next = AppHost.followNext();
        assertTrue(String.valueOf(next), next instanceof LoginByVerCodeActivity);
        assertTrue(screen.isFinishing());

        // A second 401 while logged out: the caller hears it, but no second logout broadcast.
        failed = call(NetManager.getNetService().getUserInfo(), new AtomicReference<>()).get();
        assertTrue(failed, failed.startsWith("fail 401|"));
        // Still one: being already logged out prevents a second broadcast.
        assertEquals(1, logoutBroadcasts());
    }

    /** Without a validated network the request is not sent: onNetError "1002" and a toast. */
    @Test
    public void noNetwork() {
        // Empty capabilities on the active network count as no validated network, so the client
        // fails before sending.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), none);
        String failed = call(NetManager.getNetService().getContent(2), new AtomicReference<>()).get();
        assertEquals("net 1002|请检查网络设置", failed);
        assertEquals("无网络，请检查网络设置", AppHost.lastToast());
    }

    /**
     * Counts all broadcasts recorded on the application with the logout action, so the count is
     * cumulative within a test.
     */
    private static long logoutBroadcasts() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.gesoft.admin.loginout".equals(i.getAction())).count();
    }
}
