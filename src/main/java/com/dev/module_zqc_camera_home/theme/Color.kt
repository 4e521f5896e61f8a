/*
 * Defines one Compose color from its ARGB hex value.
 */
package com.dev.module_zqc_camera_home.theme

import androidx.compose.ui.graphics.Color

val ColorFFE4E4E4 = Color(0xFFE4E4E4)
