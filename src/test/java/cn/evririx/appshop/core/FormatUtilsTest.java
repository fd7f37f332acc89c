/*
 * Checks the figure and time helpers against exact expected strings. Amount parsing, comma
 * grouping and mixed-size spans are deterministic. The time checks that depend on the wall clock
 * compare against values computed from Calendar at run time, or check only a prefix.
 */
package cn.evririx.appshop.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.module.entity.ExpireTimeEntity;
import cn.evririx.appshop.utils.AmountUtils;
import cn.evririx.appshop.utils.FormatNumberUtil;
import cn.evririx.appshop.utils.MyTimeUtils;
import cn.evririx.appshop.utils.SpannableUtil;
import cn.evririx.appshop.utils.UIUtils;

/** The amount, number and time helpers of cn.evririx.appshop.utils that screens show their figures with. */
@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    /**
     * Joins the four fields of an ExpireTimeEntity. The expected strings show each field comes
     * back as two digits, e.g. a day of 1 as "01".
     */
    private static String dhms(ExpireTimeEntity e) {
        return e.getDay() + " " + e.getHour() + ":" + e.getMinute() + ":" + e.getSecond();
    }

    @Test
    public void amountsAndNumbers() {
        // Server amounts such as "50,000" become ints for sliders and limits; bad input is 0.
        assertEquals(50000, AmountUtils.getAmountFormat("50,000"));
        assertEquals(1234567, AmountUtils.getAmountFormat("1,234,567"));
        // Empty input gives 0, and so does input with a non-digit unit character.
        assertEquals(0, AmountUtils.getAmountFormat(""));
        assertEquals(0, AmountUtils.getAmountFormat("5万"));

        // Thousands separators, the fraction kept as given.
        assertEquals("1,234,567", FormatNumberUtil.addComma("1234567"));
        assertEquals("200,000.50", FormatNumberUtil.addComma("200000.50"));
        assertEquals("999", FormatNumberUtil.addComma("999"));
        assertEquals("", FormatNumberUtil.addComma(""));
        // formatToSepara rounds to a whole number (1234567.8 becomes 1,234,568) and returns
        // non-numeric input unchanged.
        assertEquals("1,234,568", UIUtils.formatToSepara("1234567.8"));
        assertEquals("abc", UIUtils.formatToSepara("abc"));

        // Big figure with a small last character ("元"), and a money figure with a big fraction.
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        UIUtils.getDiffSizeText(view, "8,000", "元", 18, 12);
        Spanned text = (Spanned) view.getText();
        assertEquals("8,000元", text.toString());
        AbsoluteSizeSpan[] sizes = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        // The first span gives size 18 to [0, 5), the "8,000" part. The second gives size 12 from
        // index 5, the last character.
        assertEquals(18, sizes[0].getSize());
        assertEquals(5, text.getSpanEnd(sizes[0]));
        assertEquals(12, sizes[1].getSize());
        assertEquals(5, text.getSpanStart(sizes[1]));
        // With an empty big part, only the small text appears in the view.
        UIUtils.getDiffSizeText(view, "", "--", 18, 12);
        assertEquals("--", view.getText().toString());
        SpannableUtil.setText(RuntimeEnvironment.getApplication(), view, "12.50");
        text = (Spanned) view.getText();
        assertEquals("12.50", text.toString());
        // In "12.50", index 2 is the decimal point, so the sized span starts there and covers
        // ".50".
        assertEquals(2, text.getSpanStart(text.getSpans(0, text.length(), AbsoluteSizeSpan.class)[0]));
    }

    @Test
    public void countdownTimes() {
        // Milliseconds: 1 day 1 h 1 min 1 s.
        assertEquals("01 01:01:01", dhms(MyTimeUtils.getExpireTime(90_061_000L, MyTimeUtils.UNIT_MILLISECOND, false)));
        // Seconds (product countdowns): 2 days 3 h 4 min 5 s.
        assertEquals("02 03:04:05", dhms(MyTimeUtils.getExpireTime(2 * 86400 + 3 * 3600 + 4 * 60 + 5, MyTimeUtils.UNIT_SECOND, false)));
        // 59,999 ms truncates to 59 s and is not rounded up to a minute.
        assertEquals("00 00:00:59", dhms(MyTimeUtils.getExpireTime(59_999L, MyTimeUtils.UNIT_MILLISECOND, false)));
        assertEquals("12 00:00:00", dhms(MyTimeUtils.getExpireTime(12 * 86400, MyTimeUtils.UNIT_SECOND, false)));
        // Past or now: all zeros.
        assertEquals("00 00:00:00", dhms(MyTimeUtils.getExpireTime(System.currentTimeMillis() - 5000)));
        assertEquals("00 00:00:00", dhms(MyTimeUtils.getExpireTime(0, MyTimeUtils.UNIT_SECOND, false)));
        // From now to a timestamp two hours ahead.
        String ahead = dhms(MyTimeUtils.getExpireTime(System.currentTimeMillis() + 2 * 3600_000L + 30_000));
        assertTrue(ahead, ahead.startsWith("00 02:00:"));

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // These are the expected day-part boundaries: hours 5 to 11 give the first label, 12 to 18
        // the second, and everything else the third.
        String part = hour >= 5 && hour < 12 ? "上午" : hour >= 12 && hour < 19 ? "下午" : "晚上";
        assertEquals(part, MyTimeUtils.getTodayTimeQuantum());
        // %tF formats the date as yyyy-MM-dd.
        assertEquals(String.format("%tF", Calendar.getInstance()), MyTimeUtils.getTodayStr());
    }
}
