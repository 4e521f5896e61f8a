/*
 * Stacks a title above a retry button, centred, in code. The owner sets the text with
 * setTvTipsTitle and the retry action with setActionListener.
 */
package com.sy.module_onekey_puzzle_hmy.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A note on why nothing is shown, with a retry action. */
class ErrorTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tvTipsTitle = TextView(context)

    /**
     * The button label is fixed here; only the title text can be changed.
     */
    private val actionButton = Button(context).apply { text = "重新加载" }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(tvTipsTitle)
        addView(actionButton)
    }

    fun setTvTipsTitle(title: String) {
        tvTipsTitle.text = title
    }

    fun setActionListener(listener: () -> Unit) {
        // Each call replaces the previous listener on the button.
        actionButton.setOnClickListener { listener() }
    }
}
