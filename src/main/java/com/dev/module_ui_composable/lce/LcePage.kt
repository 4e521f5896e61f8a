package com.dev.module_ui_composable.lce

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shows a loading or an error note for [uiState], or [content] with the data once it is loaded. */
@Composable
fun <T> LcePage(uiState: AppUiState<T>, content: @Composable (T) -> Unit) {
    when (uiState) {
        AppUiLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = "加载中…")
        }
        is AppUiError -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = "加载失败")
        }
        is AppUiSuccess -> content(uiState.data)
    }
}
