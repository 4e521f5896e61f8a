package com.aijianji.lib_aixiutudata.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One template of a folder, as the resource server lists it in {id}.json. It travels to the
 * one-key puzzle editor as the parcelable "TEMP_DATA".
 */
@Parcelize
data class TemplateInfoEntity(
    val _id: String = "",
    val material_name: String = "",
    val cover: String = "",
    /** Users in units of 万. */
    val use_num: Int = 0,
    val json_data: TemplateJsonData? = null
) : Parcelable

@Parcelize
data class TemplateJsonData(val serverData: TemplateServerData? = null) : Parcelable

/** imageCount is how many photos the template takes. */
@Parcelize
data class TemplateServerData(val imageCount: Int = 0) : Parcelable
