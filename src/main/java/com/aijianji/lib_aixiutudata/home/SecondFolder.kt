package com.aijianji.lib_aixiutudata.home

/**
 * One template folder of the folder list; its templates are in {_id}.json. Several folders may
 * share a category.
 */
data class SecondFolder(
    val _id: String = "",
    val category_name: String = ""
)
