package com.fenghuajueli.lib_pictureselect.entity

/**
 * REPLACEMENT for the photo picker library's result item (see PhotoSelectorBuilder): the picked
 * image's [uri] and [path], a local copy of it.
 */
data class SelectedPhoto(val uri: String, val path: String)
