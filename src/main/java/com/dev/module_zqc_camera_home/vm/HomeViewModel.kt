/*
 * Loads template categories into a StateFlow that is loading, success or error. getCategoryTabs
 * fetches the full template list and derives distinct category names in first-seen order. For the
 * selected index, it fetches the info for each matching template concurrently and flattens the
 * results into one list. A success pairs all category names with those infos. The flow starts as
 * loading, and later calls never set it back to loading.
 */
package com.dev.module_zqc_camera_home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_ui_composable.lce.AppUiError
import com.dev.module_ui_composable.lce.AppUiLoading
import com.dev.module_ui_composable.lce.AppUiState
import com.dev.module_ui_composable.lce.AppUiSuccess
import com.dev.module_zqc_camera_home.net.AppNetwork

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    /**
     * Created on first use, which happens inside the first launched fetch.
     */
    private val appNetwork by lazy { AppNetwork() }

    /**
     * Holds the pair of category names and template infos. Only this class writes it, and
     * categoryInfo exposes it read-only.
     */
    private val _categoryInfo =
        MutableStateFlow<AppUiState<Pair<List<String>, List<TemplateInfoEntity>>>>(AppUiLoading)

    val categoryInfo = _categoryInfo.asStateFlow()

    /** The run that the last call of [getCategoryTabs] started. */
    private var fetch: Job? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCategoryTabs(selectedTabIndex: Int) {

        // A new call cancels the run that the previous call started, so only the tab chosen last
        // sets the state. A failed fetch sets the error state.
        fetch?.cancel()
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
        // handler receives uncaught exceptions, such as a failing fetchTemplates, and turns them
        // into the error state. Cancellation does not reach it.
        fetch = viewModelScope.launch(CoroutineExceptionHandler { _, e -> _categoryInfo.value = AppUiError(e) }) {
            // 获取模板列表
            val templates = appNetwork.fetchTemplates()

            // 提取并去重类别名称
            val categories = templates
                .map { it.category_name }
                .distinct()

            // 如果类别为空或索引超出范围，返回空结果
            if (categories.isEmpty() || selectedTabIndex >= categories.size) {
                // Example: three distinct categories with selectedTabIndex 3 end here, giving the
                // three names and an empty info list, so the tabs can still render.
                _categoryInfo.value = AppUiSuccess(Pair(categories, emptyList()))
                return@launch
            }

            // 获取选中类别下的模板信息
            val filteredTemplates = templates
                .filter { it.category_name == categories[selectedTabIndex] }

            // 异步获取每个模板的详细信息
            val templateInfos = filteredTemplates
                .asFlow()
                .flatMapMerge { template ->
                    flow { emit(appNetwork.fetchTemplateInfo(template._id)) }
                }
                .catch { e ->
                    AppUiError(e)
                }
                .toList()
                .flatten()

            // 发射最终结果
            _categoryInfo.value = AppUiSuccess(Pair(categories, templateInfos))
        }

    }
}
