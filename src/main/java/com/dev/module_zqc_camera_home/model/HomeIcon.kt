/*
 * Lists five mipmap image resource ids as a read-only list whose order stays as written.
 */
package com.dev.module_zqc_camera_home.model

import com.dev.module_zqc_camera_home.R

val rowTabIcons = listOf(
    R.mipmap.module_camera_home_ic1,
    R.mipmap.module_camera_home_ic2,
    R.mipmap.module_camera_home_ic3,
    R.mipmap.module_camera_home_ic4,
    R.mipmap.module_camera_home_ic5
)
