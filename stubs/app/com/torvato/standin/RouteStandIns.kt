package com.torvato.standin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta

/**
 * STAND-INS for the feature modules that the app reaches only by ARouter path and that this source
 * does not hold (image editor, image to GIF, old-photo editor, one-key puzzle editor). Each path
 * leads to a plain screen that shows the path and the extras it received.
 */
object RouteStandIns {

    val routes: Map<String, Class<out RouteStandInActivity>> = mapOf(
        "/imageeditor/route/ACTIVITY_IMAGE_EDITOR" to ImageEditorStandInActivity::class.java,
        "/hpImgToGif/HpImgToGifMainActivity" to ImgToGifStandInActivity::class.java,
        "/hpLaoZhaoPian/route/HpLaoZhaoPianEditActivity" to OldPhotoStandInActivity::class.java,
        "/onekeypuzzle/route/ACTIVITY_ONEKEY_PUZZLE" to OnekeyPuzzleStandInActivity::class.java
    )

    /** Adds the routes to ARouter's table, as the modules' generated route groups would. */
    fun register() {
        for ((path, destination) in routes) {
            val group = path.split('/')[1]
            LogisticsCenter.addRouteGroupDynamic(group) { atlas ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Int.MIN_VALUE)
            }
        }
    }
}

open class RouteStandInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = RouteStandIns.routes.entries.first { it.value == javaClass }.key
        val extras = intent.extras
        setContentView(TextView(this).apply {
            text = buildString {
                appendLine(path)
                extras?.keySet()?.sorted()?.forEach { key ->
                    @Suppress("DEPRECATION")
                    appendLine("$key = ${extras.get(key)}")
                }
            }
        })
    }
}

class ImageEditorStandInActivity : RouteStandInActivity()

class ImgToGifStandInActivity : RouteStandInActivity()

class OldPhotoStandInActivity : RouteStandInActivity()

class OnekeyPuzzleStandInActivity : RouteStandInActivity()
