package com.fenghuajueli.lib_pictureselect.config

/** REPLACEMENT for the photo picker library's settings (see PhotoSelectorBuilder). */
object PhotoConfig {

    /** What may be picked, as a MIME type. */
    enum class Mode(val mimeType: String) {
        PHOTO("image/*")
    }
}
