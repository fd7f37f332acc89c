/*
 * Builds an AgreementView in a themed context, fills it through chained addText calls that end in
 * show(), and checks the text of its inner AgreementTextView. The checks cover the joined string,
 * where each link and colour span starts and ends, and which listener a tap runs. They also check
 * that clear() starts a new sentence and that the checkbox toggles once the view is in an
 * activity.
 */
package cn.evririx.appshop.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;

/** AgreementView: pieces joined in order, each link coloured and clickable over exactly its own text. */
@RunWith(RobolectricTestRunner.class)
public class AgreementViewTest {
    private AgreementView view;
    private AgreementTextView text;

    @Before
    public void setUp() {
        AppHost.server();
        view = new AgreementView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
                Robolectric.buildAttributeSet().build());
        text = view.findViewById(R.id.atv);
    }

    /** Taps the link at the given character: what LinkMovementMethod does on a tap there. */
    private void tapAt(int offset) {
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        // Runs every ClickableSpan covering the single character at offset; an offset in plain
        // text finds none and does nothing.
        for (ClickableSpan link : ((Spanned) text.getText()).getSpans(offset, offset + 1, ClickableSpan.class)) {
            link.onClick(text);
        }
    }

    @Test
    public void linksRunTheirListeners() {
        List<String> clicked = new ArrayList<>();
        view.addText("我已阅读并同意")
                .addText("《用户注册协议》", 0xff2f6bff, () -> clicked.add("register"))
                .addText("和")
                .addText("《隐私政策》", 0xffff8800, () -> clicked.add("privacy"))
                .show();
        String shown = text.getText().toString();
        assertEquals("我已阅读并同意《用户注册协议》和《隐私政策》", shown);

        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Worked offsets: the lead-in is 7 characters, so the first link covers 7..15 and ends
        // where 和 sits at 15. The second link covers 16..22, the full length, so neither link
        // spills onto its neighbours.
        assertEquals(shown.indexOf("《用户"), spanned.getSpanStart(links[0]));
        assertEquals(shown.indexOf("和"), spanned.getSpanEnd(links[0]));
        assertEquals(shown.indexOf("《隐私"), spanned.getSpanStart(links[1]));
        assertEquals(shown.length(), spanned.getSpanEnd(links[1]));
        ForegroundColorSpan[] colours = spanned.getSpans(shown.indexOf("《隐私"), shown.length(), ForegroundColorSpan.class);
        // Takes the last colour span found over the second link and expects the colour given for
        // that piece.
        assertEquals(0xffff8800, colours[colours.length - 1].getForegroundColor());
        assertEquals(0, spanned.getSpans(0, 2, ClickableSpan.class).length);

        // Offsets 18 and 9 fall inside 《隐私政策》 and 《用户注册协议》. Offset 1 is in the lead-in and must
        // run nothing, so the list records taps in tap order.
        tapAt(shown.indexOf("《隐私") + 2);
        tapAt(shown.indexOf("《用户") + 2);
        tapAt(1);
        assertEquals(List.of("privacy", "register"), clicked);

        // clear() starts over: the next pieces begin at 0 again.
        clicked.clear();
        view.clear().addText("同意").addText("《服务条款》", 0xff2f6bff, () -> clicked.add("terms")).show();
        assertEquals("同意《服务条款》", text.getText().toString());
        // Offset 4 lies inside 《服务条款》 (2..8), which shows the new pieces start at 0 and not after
        // the old text.
        tapAt(4);
        assertEquals(List.of("terms"), clicked);
        assertFalse(view.isChecked());
        // The checkbox starts unchecked, and the view is attached to an activity window before it
        // is tapped.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        AppHost.tap(view.findViewById(R.id.cb_agreement));
        assertEquals(true, view.isChecked());
    }
}
