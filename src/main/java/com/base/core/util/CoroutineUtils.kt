/*
 * Schedules delayed work on the main thread in one process-wide scope that nothing here ever
 * cancels; callers keep the returned Job.
 */
package com.base.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoroutineUtils {

    /**
     * SupervisorJob stops one block's failure from cancelling the scope and the other pending
     * jobs.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Runs [block] on the main thread after [delayMs] milliseconds; cancel the returned job to drop it.
     */
    @JvmStatic
    fun launchMainJob(delayMs: Long, block: () -> Unit): Job {
        return mainScope.launch {
            delay(delayMs)
            block()
        }
    }
}
