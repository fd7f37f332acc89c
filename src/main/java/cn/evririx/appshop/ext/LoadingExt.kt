/*
 * Keeps at most one loading dialog per activity in a weak map. The dialog is created on the first
 * show and removed on dismiss, so the next show builds a fresh one. The Fragment variants forward
 * to the host activity and do nothing while the fragment is detached. setBarState wraps
 * ImmersionBar for a page that draws under the status bar.
 */
package cn.evririx.appshop.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.evririx.appshop.widget.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.WeakHashMap

/** One loading dialog per activity, released with the activity. */
private val loadingDialogs = WeakHashMap<Activity, LoadingDialog>()

/**
 * Shows the project's loading dialog over this activity; a dialog already showing is reused.
 */
fun Activity.showLoadingExt() {
    // A finishing or destroyed activity can no longer add a window, so no dialog is created or
    // kept for it.
    if (isFinishing || isDestroyed) return
    val dialog = loadingDialogs.getOrPut(this) { LoadingDialog(this) }
    if (!dialog.isShowing) {
        dialog.show()
    }
}

/** Hides the loading dialog of this activity, if any. */
fun Activity.dismissLoadingExt() {
    val dialog = loadingDialogs[this] ?: return
    if (dialog.isShowing) {
        // During teardown the window may already be gone; the dialog goes with it then.
        runCatching { dialog.dismiss() }
    }
    // The entry is removed even when the dialog was not showing, so a later show never reuses a
    // dismissed dialog.
    loadingDialogs.remove(this)
}

/** Shows the loading dialog over the fragment's activity. */
fun Fragment.showLoadingExt() {
    activity?.showLoadingExt()
}

/** Hides the loading dialog of the fragment's activity. */
fun Fragment.dismissLoadingExt() {
    activity?.dismissLoadingExt()
}

/**
 * Transparent status bar drawn over the content; [darkFont] true gives dark icons and text for a
 * light background.
 */
fun Activity.setBarState(darkFont: Boolean) {
    ImmersionBar.with(this)
        .transparentStatusBar()
        .statusBarDarkFont(darkFont)
        .init()
}
