package com.dev.module_zqc_camera_home.ext

import androidx.fragment.app.FragmentActivity
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.fenghuajueli.lib_pictureselect.entity.SelectedPhoto

/** Lets the user pick exactly one photo and hands it to [onSelected]. */
fun FragmentActivity.selectSinglePhoto(onSelected: (SelectedPhoto) -> Unit) {
    PhotoSelectorBuilder.builder(this)
        .mode(PhotoConfig.Mode.PHOTO)
        .maxCount(1)
        .minCount(1)
        .listener { onSelected(it[0]) }
}
