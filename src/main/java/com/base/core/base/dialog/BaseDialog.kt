/*
 * Plain dialog base that inflates its view binding in onCreate through the function given to
 * either constructor, sets it as the content view, and reapplies a fixed window animation on every
 * onStart.
 */
package com.base.core.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.base.core.R

abstract class BaseDialog<VB : ViewBinding> : Dialog {
    lateinit var binding: VB
    private var inflate: ((LayoutInflater) -> VB)? = null
    private var animation = R.style.dialogAnimation

    constructor(context: Context, inflate: (LayoutInflater) -> VB) : super(context) {
        this.inflate = inflate
    }

    constructor(context: Context, themeResId: Int, inflate: (LayoutInflater) -> VB) : super(context, themeResId) {
        this.inflate = inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both constructors set inflate, so it is non-null here; binding stays uninitialized until
        // this runs.
        binding = inflate!!.invoke(layoutInflater)
        setContentView(binding.root)

        // The dialog takes 70% of the screen width
        var layoutParams: WindowManager.LayoutParams? = null
        window?.let {
            layoutParams = it.attributes
            // For example, a 1080-pixel-wide display gives 756, with any fraction dropped by
            // toInt.
            layoutParams?.width = (context.resources.displayMetrics.widthPixels * 0.7).toInt()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            it.setWindowAnimations(this@BaseDialog.animation)
        }
    }
}
