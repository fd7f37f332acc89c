/*
 * Kotlin helpers for TextView: a callback after each text change, an input filter limited to name
 * characters, and readers that turn null text into "" and can trim it.
 */
package cn.evririx.appshop.ext

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls [action] with the full text after every change.
 */
fun TextView.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as "", so action always receives a non-null String.
            action(s?.toString() ?: "")
        }
    })
}

/**
 * Adds a name filter to the existing ones: only Chinese characters, Latin letters and the middle
 * dot of transliterated names get through; digits, spaces, symbols and emoji are dropped.
 */
fun TextView.filters() {
    // The filter sees only the inserted range source[start, end). The dest arguments are ignored,
    // so text already in the field is never checked again.
    val nameFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c in '\u4e00'..'\u9fa5' || c in 'a'..'z' || c in 'A'..'Z' || c == '·' || c == '•') {
                kept.append(c)
            }
        }
        // Returning null accepts the input unchanged. Otherwise the kept characters replace it,
        // for example typing or pasting "ab1c" inserts "abc".
        if (kept.length == end - start) null else kept
    }
    // The filter is appended to the existing array, so filters set earlier keep working.
    filters = filters + nameFilter
}

/** The text as a String ("" when there is none). */
fun TextView.textString(): String = text?.toString() ?: ""

/** The text without leading and trailing whitespace. */
fun TextView.textStringTrim(): String = textString().trim()

/** True when the text is empty or only whitespace. */
fun TextView.isTrimEmpty(): Boolean = textStringTrim().isEmpty()
