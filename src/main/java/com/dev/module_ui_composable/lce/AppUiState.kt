package com.dev.module_ui_composable.lce

/** What a screen that loads its data shows: loading, the loaded data, or the error. */
sealed interface AppUiState<out T>

data object AppUiLoading : AppUiState<Nothing>

data class AppUiSuccess<T>(val data: T) : AppUiState<T>

data class AppUiError(val throwable: Throwable) : AppUiState<Nothing>
