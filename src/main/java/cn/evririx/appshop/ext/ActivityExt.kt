/*
 * Adds a restart helper to Activity. When the package has no launch intent, it returns early and
 * leaves the current activity open and unfinished.
 */
package cn.evririx.appshop.ext

import android.app.Activity
import android.content.Intent

/**
 * Restarts the app: relaunches the launcher intent as a fresh task (clearing every activity of the
 * current one) and finishes this activity.
 */
fun Activity.restartApp() {
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    finish()
}
