package com.sy.module_onekey_puzzle_hmy

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_zqc_camera_home.net.AppNetwork
import com.torvato.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class OnekeyPuzzleViewmodel : ViewModel() {

    private val appNetwork by lazy { AppNetwork() }

    /** The templates of the folder that was loaded last. */
    val templateListData = MutableLiveData<List<TemplateInfoEntity>>()

    /**
     * Why a load gave no templates. A first load or a retry (type 3) gives 1 when it failed and
     * 5 when the folder is empty; a load more (type 4) gives 4 either way.
     */
    val loadRequestError = MutableLiveData<Int>()

    /** The material file of the template that was downloaded last. */
    val downloadMaterialSuccess = MutableLiveData<File>()

    fun getTemplateListByCategoryId(owner: LifecycleOwner, type: Int, folderId: String) {
        owner.lifecycleScope.launch {
            val templates = runCatching { appNetwork.fetchTemplateInfo(folderId) }.getOrNull()
            when {
                templates == null -> loadRequestError.value = if (type == 4) 4 else 1
                templates.isEmpty() -> loadRequestError.value = if (type == 4) 4 else 5
                else -> templateListData.value = templates
            }
        }
    }

    /**
     * Downloads the material of [template] (its cover file) into the app's cache, then posts it to
     * [downloadMaterialSuccess] and runs [onSuccess]. A failed download tells the user and runs
     * nothing.
     */
    fun downloadMaterial(template: TemplateInfoEntity, onSuccess: () -> Unit = {}) {
        val context = App.context
        viewModelScope.launch {
            val target = File(context.cacheDir, "material/${template._id}")
            val file = withContext(Dispatchers.IO) {
                runCatching { download(template.cover, target) }.getOrNull()
            }
            if (file == null) {
                Toast.makeText(context, "素材下载失败，请重试", Toast.LENGTH_SHORT).show()
                return@launch
            }
            downloadMaterialSuccess.value = file
            onSuccess()
        }
    }

    private fun download(url: String, target: File): File {
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            target.parentFile?.mkdirs()
            target.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        return target
    }
}
