/*
 * Holds static steps shared by the Me-area tests, built on Robolectric's record of started
 * activities and shown dialogs. drain empties that record, while nextStarted and clickOpens only
 * peek at it. shownDialog, findText and clickText locate dialogs and labelled views. openMe brings
 * a logged-in user to the Me tab and drains before returning, so callers start from an empty
 * record.
 */
package cn.evririx.appshop.me;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.MainActivity;

/** Steps shared by the Me-area tests: the Me tab, what the app starts next, dialogs and their views. */
final class Screens {
    private Screens() {
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Logs in, opens the main screen on its Me tab and waits until the Me page has loaded. */
    static MainActivity openMe(String mobile) {
        AppHost.consent();
        AppHost.login(mobile);
        MainActivity main = AppHost.launch(MainActivity.class, intent(MainActivity.class));
        AppHost.tap(main.findViewById(R.id.contact_tab));
        TextView coupon = main.findViewById(R.id.tv_coupon);
        // Waits up to 10 s until both the coupon label and the user name have non-empty text.
        assertTrue("Me page loaded", AppHost.idleUntil(() -> coupon.getText().length() > 0
                && ((TextView) main.findViewById(R.id.tv_user_name)).getText().length() > 0, 10000));
        drain();
        return main;
    }

    /** Forgets the activities the app asked for so far. */
    static void drain() {
        // getNextStartedActivity removes the entry it returns, so looping until null empties the
        // record; the loop body has nothing to do.
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop
        }
    }

    /** Clicks the view and returns the activity class the app asked for next. */
    static String clickOpens(Activity activity, int id) {
        drain();
        AppHost.tap(activity.findViewById(id));
        // 100 ms of clock lets starts posted after the click run. The peek leaves the intent
        // recorded for later checks. No intent, or an intent without a component, gives null.
        AppHost.run(100);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName();
    }

    static Intent nextStarted() {
        // Peeks without removing, so polling lambdas can call it again and again and see the same
        // intent.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Dialog> T shownDialog(Class<T> cls) {
        // Returns the first dialog of the class that is still showing; dialogs closed since they
        // were shown are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) {
                return (T) d;
            }
        }
        return null;
    }

    /** The first TextView under root whose text equals the given text. */
    static TextView findText(View root, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text matches plain
        // text with the same characters.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        TextView t = findText(root, text);
        assertNotNull("on screen: " + text, t);
        AppHost.tap(t);
    }

    static boolean toastIs(String text) {
        // Polls up to 8 s for lastToast to equal text, for toasts that follow a server reply.
        return AppHost.idleUntil(() -> text.equals(AppHost.lastToast()), 8000);
    }
}
