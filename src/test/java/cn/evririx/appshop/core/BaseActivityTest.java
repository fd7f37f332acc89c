/*
 * Robolectric checks of behaviour every BaseActivity screen shares, each run against the server
 * and privacy consent from setUp. frame opens SettingActivity for a logged-in user and compares
 * window positions to show the action bar starts at the root's top and the content runs from the
 * bar's bottom to the root's bottom. logoutBroadcastOpensLogin keeps a paused MyWalletActivity
 * under a resumed AboutUsActivity, sends the broadcast, and checks that exactly one login screen
 * starts and that both screens finish.
 */
package cn.evririx.appshop.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.AboutUsActivity;
import cn.evririx.appshop.module.activity.LoginByVerCodeActivity;
import cn.evririx.appshop.module.activity.MyWalletActivity;
import cn.evririx.appshop.module.activity.SettingActivity;

/** What every BaseActivity screen does: its frame (action bar over the content) and its answer to the logout broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Before
    public void setUp() {
        AppHost.server();
        // What accepting the privacy agreement does (SplashAgreementActivity): one-tap login etc. start.
        AppHost.consent();
    }

    /** The screen's layout goes in the content area right under the action bar, which fills the rest; no reconnect bar while online. */
    @Test
    public void frame() {
        AppHost.login("13000000250");
        Activity screen = AppHost.launch(SettingActivity.class, new Intent());
        AppHost.run(300);
        View bar = screen.findViewById(R.id.abv);
        View content = screen.findViewById(R.id.layout_content);
        View root = (View) bar.getParent();
        assertTrue(bar.isShown());
        assertFalse(screen.findViewById(R.id.no_net).isShown());
        // Exactly one child: the screen's own layout placed into layout_content.
        assertEquals(1, ((android.view.ViewGroup) content).getChildCount());
        int[] barAt = new int[2];
        int[] contentAt = new int[2];
        int[] rootAt = new int[2];
        bar.getLocationInWindow(barAt);
        content.getLocationInWindow(contentAt);
        root.getLocationInWindow(rootAt);
        // Vertical coordinates only: the bar's top equals the root's top, the content's top equals
        // the bar's bottom, and the content's bottom equals the root's bottom. For example, a root
        // at 0 that is 800 tall with a 50 tall bar means the content spans 50 to 800.
        assertEquals(rootAt[1], barAt[1]);
        assertEquals(barAt[1] + bar.getHeight(), contentAt[1]);
        assertEquals(rootAt[1] + root.getHeight(), contentAt[1] + content.getHeight());
    }

    /** The logout broadcast: the resumed screen sends the user to SMS login and closes the other screens. */
    @Test
    public void logoutBroadcastOpensLogin() {
        AppHost.login("13000000249");
        ActivityController<MyWalletActivity> under = Robolectric.buildActivity(MyWalletActivity.class, new Intent()).setup();
        // Paused so it is no longer the resumed screen when the broadcast arrives.
        under.pause();
        Activity top = AppHost.launch(AboutUsActivity.class, new Intent());
        AppHost.run(300);
        // Forgets activities started during setup, so followNext below sees only what the
        // broadcast causes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.gesoft.admin.loginout"));
        // Lets the broadcast be delivered on the main looper before the started activities are
        // read.
        AppHost.run(300);
        Activity next = AppHost.followNext();
        assertNotNull(next);
        assertEquals(LoginByVerCodeActivity.class, next.getClass());
        assertTrue(top.isFinishing());
        assertTrue(under.get().isFinishing());
        // Only the resumed screen listens: one login screen, not one per screen.
        assertEquals(null, AppHost.followNext());
    }
}
