package com.fenghuajueli.lib_pictureselect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.fenghuajueli.lib_pictureselect.entity.SelectedPhoto
import java.io.File

/**
 * REPLACEMENT for the photo picker library, which can't be had here. It asks the system to pick
 * images, copies each into the app's cache, and hands them to the listener when their count lies
 * within minCount..maxCount; otherwise it says how many to pick and hands on nothing.
 */
class PhotoSelectorBuilder private constructor(private val activity: ComponentActivity) {

    private var mode = PhotoConfig.Mode.PHOTO
    private var maxCount = 1
    private var minCount = 1

    fun mode(mode: PhotoConfig.Mode) = apply { this.mode = mode }

    fun maxCount(count: Int) = apply { maxCount = count }

    fun minCount(count: Int) = apply { minCount = count }

    /** Opens the picker; [onPicked] gets the picked photos. */
    fun listener(onPicked: (List<SelectedPhoto>) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(
            "photo_selector_${System.nanoTime()}",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) return@register
            val clip = data.clipData
            val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            if (uris.size !in minCount..maxCount) {
                val count = if (minCount == maxCount) "$minCount" else "$minCount-$maxCount"
                Toast.makeText(activity, "请选择${count}张图片", Toast.LENGTH_SHORT).show()
                return@register
            }
            onPicked(uris.mapIndexed { index, uri -> SelectedPhoto(uri.toString(), copyToCache(uri, index)) })
        }
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType(mode.mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        )
    }

    private fun copyToCache(uri: Uri, index: Int): String {
        val file = File(activity.cacheDir, "picked/${System.currentTimeMillis()}_$index")
        file.parentFile?.mkdirs()
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.path
    }

    companion object {
        @JvmStatic
        fun builder(activity: ComponentActivity) = PhotoSelectorBuilder(activity)
    }
}
