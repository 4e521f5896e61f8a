package com.torvato.lib_base.utils

import android.os.SystemClock

object QuickClickUtils {

    private const val MIN_INTERVAL_MS = 800L

    private var lastClickTime = -MIN_INTERVAL_MS

    /** True when this is called again less than [MIN_INTERVAL_MS] after the previous call. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime in 0 until MIN_INTERVAL_MS
        lastClickTime = now
        return fast
    }
}
