/*
 * Defines two Compose colors; the second has zero alpha, so it is fully transparent.
 */
package com.dev.module_zqc_camera_home.theme

import androidx.compose.ui.graphics.Color

val ColorFFFBE5DC = Color(0xFFFBE5DC)
val Color00FFFFFF = Color(0x00FFFFFF)
