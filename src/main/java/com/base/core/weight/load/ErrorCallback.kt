/*
 * LoadSir error-state page from layout_load_error; reload handling not overridden.
 */
package com.base.core.weight.load

import com.base.core.R
import com.kingja.loadsir.callback.Callback

/**
 * desc   : 错误
 */
internal class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_load_error
    }
}
