package com.sy.module_onekey_puzzle_hmy

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.utils.QuickClickUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase

class TemplatePreviewActivity : FragmentActivity() {
    private val oneKeyPuzzleViewmodel: OnekeyPuzzleViewmodel by viewModels<OnekeyPuzzleViewmodel>()

    /**
     * 从Intent中获取模板数据的Lazy委托。
     * 它只在第一次被访问的时候执行一次。
     */
    private val receivedTemplateData: TemplateInfoEntity? by lazy {
        // 使用 if 表达式来处理新旧API的兼容性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("EXTRA_TEMPLATE_DATA", TemplateInfoEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable("EXTRA_TEMPLATE_DATA")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // 设置布局
        setContent {
            JetComposableTheme {
                // 仅在获取到模板数据时显示预览
                receivedTemplateData?.let { templateData ->
                    TemplatePreviewScreen(
                        template = templateData,
                        onBackClick = { finish() },
                        onButtonClick = {
                            // 预览只在数据不为空时显示，所以这里不会为空
                            val clickTemplateData = receivedTemplateData!!
                            templateClick(clickTemplateData)

                        }
                    )
                }
            }
        }
    }

    private fun templateClick(template: TemplateInfoEntity) {
        // Rapid repeat taps are dropped so the permission prompt and material download are not
        // started twice.
        if (QuickClickUtils.isFastClick()) { return }
        AllowPermissionUseCase.useGalleryImages(this, "相册", "请开启权限") {
            // Photo picking runs only after gallery permission is granted and the template
            // material has been downloaded.
            oneKeyPuzzleViewmodel.downloadMaterial(template){
                // Without serverData there is no image count, so nothing follows the download.
                if (template.json_data?.serverData != null) {
                    // imageCount is passed as both max and min, so the user must pick exactly that
                    // many photos; a template with 4 slots needs exactly 4.
                    val imageCount = template.json_data?.serverData!!.imageCount
                    PhotoSelectorBuilder.builder(this)
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(imageCount)
                        .minCount(imageCount)
                        .listener { result ->
                            if (!result.isNullOrEmpty()) {
                                // An empty or null selection never navigates; the next screen
                                // receives the template as "TEMP_DATA" and the picked URIs as
                                // "URI_LIST".
                                ARouter.getInstance()
                                    .build("/onekeypuzzle/route/ACTIVITY_ONEKEY_PUZZLE")
                                    .withParcelable("TEMP_DATA",template)
                                    .withStringArrayList("URI_LIST",ArrayList(result.map { it.uri }))
                                    .navigation()
                            }
                        }
                }
            }
        }
    }
}
