/*
 * Lets any view show LoadSir status pages. The first setupLoadSir call registers the loading,
 * error and empty callbacks on the default LoadSir. The returned LoadService is then passed to
 * showError, showEmpty or showContent to switch pages. The error and empty pages get their text,
 * and optionally an image, by editing the first matching view in the page's tree.
 */
package com.base.core.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.core.weight.load.EmptyCallback
import com.base.core.weight.load.ErrorCallback
import com.base.core.weight.load.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Volatile so the unlocked early check in initLoadSir sees a setup completed on another thread.
 */
@Volatile
private var loadSirReady = false

/**
 * Registers the core status pages (loading, error, empty) with the default LoadSir once.
 */
private fun initLoadSir() {
    if (loadSirReady) return
    synchronized(LoadSir::class.java) {
        // Checked again under the lock, so two threads that both pass the first check commit the
        // builder only once.
        if (!loadSirReady) {
            LoadSir.beginBuilder()
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback())
                .commit()
            loadSirReady = true
        }
    }
}

/**
 * Wraps this view in a LoadSir layout; taps on a status page that does not consume them call
 * [retry].
 */
fun View.setupLoadSir(retry: () -> Unit): LoadService<Any> {
    initLoadSir()
    return LoadSir.getDefault().register(this) { retry() }
}

fun showError(loadsir: LoadService<Any>, message: String) {
    // Edits the status page's view before it is shown; only the first TextView found gets the
    // message.
    loadsir.setCallBack(ErrorCallback::class.java) { _, view ->
        view.findFirst(TextView::class.java)?.text = message
    }
    loadsir.showCallback(ErrorCallback::class.java)
}

/**
 * [resId] replaces the empty-page image when given; otherwise the layout's image stays.
 */
fun showEmpty(loadsir: LoadService<Any>, message: String, resId: Int? = null) {
    loadsir.setCallBack(EmptyCallback::class.java) { _, view ->
        view.findFirst(TextView::class.java)?.text = message
        if (resId != null) {
            view.findFirst(ImageView::class.java)?.setImageResource(resId)
        }
    }
    loadsir.showCallback(EmptyCallback::class.java)
}

fun showContent(loadsir: LoadService<Any>) {
    loadsir.showSuccess()
}

/**
 * The first view of [type] in this view's tree (depth first), itself included.
 */
private fun <T : View> View.findFirst(type: Class<T>): T? {
    // The view itself is tested before its children, so a matching root is returned without
    // searching further.
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).findFirst(type)?.let { return it }
        }
    }
    return null
}
