/*
 * Wraps content in MaterialTheme with its default colours, type and shapes.
 */
package com.dev.module_ui_composable.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun JetComposableTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
