/*
 * LoadSir callback for the empty-data state, drawn from layout_load_empty.
 */
package com.base.core.weight.load

import android.content.Context
import android.view.View
import com.base.core.R
import com.kingja.loadsir.callback.Callback

/**
 * desc   : 空数据
 */
internal class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_load_empty
    }

    /**
     * Returning true consumes taps, so LoadSir's reload listener is not triggered here.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
