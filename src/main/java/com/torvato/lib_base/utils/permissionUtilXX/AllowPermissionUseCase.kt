/*
 * Runs an action that needs read access to the gallery. If access is already granted, the action
 * runs at once. Otherwise a dialog explains why, and on OK it asks for the permission and runs the
 * action only if it is granted. The fragment overload goes through the fragment's activity.
 */
package com.torvato.lib_base.utils.permissionUtilXX

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object AllowPermissionUseCase {

    /**
     * Android 13 (TIRAMISU) and later read images through READ_MEDIA_IMAGES; earlier versions use
     * READ_EXTERNAL_STORAGE.
     */
    private val galleryPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    fun useGalleryImages(fragment: Fragment, title: String, message: String, block: () -> Unit) =
        useGalleryImages(fragment.requireActivity(), title, message, block)

    /**
     * Runs [block] when the app may read the gallery. Otherwise it tells why ([title] and
     * [message]), asks for the permission when the user agrees, and runs [block] once granted.
     */
    fun useGalleryImages(
        activity: ComponentActivity,
        title: String,
        message: String,
        block: () -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(activity, galleryPermission) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            block()
            return
        }
        // Cancel only closes the dialog, and block does not run.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lateinit var launcher: ActivityResultLauncher<String>
                // Registers at click time under a key made unique by nanoTime, so each request
                // gets its own entry. The callback unregisters that entry, so entries do not pile
                // up. The lateinit var lets the callback reach its own launcher.
                launcher = activity.activityResultRegistry.register(
                    "gallery_permission_${System.nanoTime()}",
                    ActivityResultContracts.RequestPermission()
                ) { granted ->
                    launcher.unregister()
                    if (granted) block()
                }
                launcher.launch(galleryPermission)
            }
            .show()
    }
}
