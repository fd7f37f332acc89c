/*
 * Builds styled text for TextViews by mixing absolute-size spans with plain text. One overload
 * enlarges the decimal part of an amount, the other prefixes a value with a small unit label.
 */
package cn.evririx.appshop.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

object SpannableUtil {
    @JvmStatic
    fun setText(context: Context, textView: TextView, money: String) {
        // Amounts without a dot are shown as plain, unstyled text.
        if (money.contains(".")) {
            val split = money.split(".")
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(split[0])
            // The span starts right after the integer part, e.g. for "12.34" start is 2 and the
            // span covers ".34" at 33dp while "12" keeps the view's own size.
            val start = spannableStringBuilder.length
            val appendBigText = "." + split[1]
            //大号数字
            val sizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(
                DimensUtil.dp2px(context, 33f)
            )
            spannableStringBuilder.append(appendBigText)
            spannableStringBuilder.setSpan(
                sizeSpan,
                start,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = SpannedString(spannableStringBuilder)
        } else {
            textView.text = money
        }
    }

    @JvmStatic
    fun setText(context: Context, textView: TextView, value: String, unit: String) {
        val spannableStringBuilder = SpannableStringBuilder()

        val sizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(
            DimensUtil.dp2px(
                context, 12f
            )
        )
        // Start is always 0 here, so the span covers exactly the unit text.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(unit)
        spannableStringBuilder.setSpan(
            sizeSpan,
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The value is appended after the span end, so it keeps the TextView's own text size; e.g.
        // unit "¥" and value "500" render as a 12dp "¥" followed by normal-size "500".
        spannableStringBuilder.append(value)
        textView.text = SpannedString(spannableStringBuilder)
    }
}
