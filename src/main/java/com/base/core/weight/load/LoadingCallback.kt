/*
 * LoadSir callback for the loading state, drawn from layout_load_loading.
 */
package com.base.core.weight.load

import android.content.Context
import android.view.View
import com.base.core.R
import com.kingja.loadsir.callback.Callback

/**
 * desc   : 加载
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_load_loading
    }

    /**
     * Returning true consumes taps, so no reload fires while loading.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
