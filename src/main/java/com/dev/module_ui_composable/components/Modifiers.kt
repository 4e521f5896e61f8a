package com.dev.module_ui_composable.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
