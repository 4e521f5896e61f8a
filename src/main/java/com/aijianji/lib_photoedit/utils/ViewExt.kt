/*
 * Hides a view without keeping its space, or shows it again.
 */
package com.aijianji.lib_photoedit.utils

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
