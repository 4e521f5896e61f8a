package com.module.pictureedit.ui

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * STAND-IN for the picture-edit module's cartoon screen, which this source does not hold: it shows
 * the photo whose file path arrives in the extra "path", and the path under it.
 */
class PhotoCartongActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { setImageBitmap(BitmapFactory.decodeFile(path)) })
            addView(TextView(context).apply { text = path })
        })
    }
}
