/*
 * Wraps click handling so rapid repeat taps on a view run the action at most once per interval.
 */
package com.base.core.extensions

import android.view.View
import com.base.core.R

/**
 * Debounced click: a click within [interval] ms of the last accepted one is ignored. The last
 * accepted time is kept in the view's tag R.id.zy_tag_view_click_time, so each view debounces on its
 * own and the first click always passes.
 */
fun View.singleClick(interval: Long = 1000, action: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // A tag that is not a Long counts as no earlier click.
        val lastClickTime = view.getTag(R.id.zy_tag_view_click_time) as? Long
        // The test is strictly greater: with interval 1000 and a last click at 5000, a click at
        // 6000 is dropped and one at 6001 runs.
        if (currentTime - (lastClickTime ?: 0L) > interval) {
            view.setTag(R.id.zy_tag_view_click_time, currentTime)
            action(view)
        }
    }
}
