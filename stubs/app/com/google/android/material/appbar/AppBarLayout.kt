package com.google.android.material.appbar

import android.content.Context
import android.widget.LinearLayout

/**
 * STAND-IN for Material's AppBarLayout, which SmartRefreshLayout looks for at run time. It only
 * acts on one inside a CoordinatorLayout, which this app has none of, so the class and its
 * listener type are all it needs; linking all of Material for them is far larger.
 */
open class AppBarLayout(context: Context) : LinearLayout(context) {

    interface OnOffsetChangedListener {
        fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int)
    }
}
