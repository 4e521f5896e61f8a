/*
 * Shows a preview of a puzzle template passed in through the launching intent, then starts the
 * flow that applies the template to the user's photos. onCreate renders TemplatePreviewScreen only
 * when the template extra is present. The top bar's back action finishes the activity. Tapping the
 * bottom button calls templateClick, which runs a fast-click guard and the gallery permission use
 * case, then the view model's material download. Its completion callback opens a photo picker
 * sized to the template's image count and, on a non-empty result, navigates by ARouter to the
 * puzzle activity with the template and the picked URIs.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.components.MyTopBar
import com.dev.module_ui_composable.components.noRippleClickable
import com.dev.module_zqc_camera_home.theme.Color00FFFFFF
import com.dev.module_zqc_camera_home.theme.ColorFFFBE5DC

class TemplatePreviewActivity : FragmentActivity() {
    /**
     * Activity-scoped view model, so material downloads started here belong to this screen's
     * lifetime.
     */
    private val oneKeyPuzzleViewmodel: OnekeyPuzzleViewmodel by viewModels<OnekeyPuzzleViewmodel>()

    /**
     * 从Intent中获取模板数据的Lazy委托。
     * 它只在第一次被访问的时候执行一次。
     */
    private val receivedTemplateData: TemplateInfoEntity? by lazy {
        // 使用 if 表达式来处理新旧API的兼容性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the typed overload is used; the key must match the one the
            // launching screen writes, otherwise this yields null.
            intent.extras?.getParcelable("EXTRA_TEMPLATE_DATA", TemplateInfoEntity::class.java)
        } else {
            // Below API 33 only the untyped call exists, and the result type comes from the
            // declared property type.
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable("EXTRA_TEMPLATE_DATA")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // 设置布局
        setContent {
            // When the extra is missing, the theme renders no content, so the activity shows an
            // empty window and stays open.
            JetComposableTheme {
                // 仅在获取到模板数据时显示预览
                receivedTemplateData?.let { templateData ->
                    TemplatePreviewScreen(
                        templateData = templateData,
                        onPress = { finish() },
                        onUseTemplateClick = { templateClick(templateData) }
                    )
                }
            }
        }
    }

    private fun templateClick(template: TemplateInfoEntity) {
        // Repeated taps inside the fast-click window are dropped, so only one permission, download
        // and picker sequence starts.
        if (QuickClickUtils.isFastClick()) { return }
        AllowPermissionUseCase.useGalleryImages(this, "相册", "请开启权限") {
            // The picker is opened only from this completion lambda, so it appears after the view
            // model reports the template's material as handled.
            oneKeyPuzzleViewmodel.downloadMaterial(template){
                // Without serverData there is no image count, so the tap ends here silently.
                if (template.json_data?.serverData != null) {
                    val imageCount = template.json_data.serverData.imageCount
                    // Max and min are both set to imageCount, so the user must pick exactly that
                    // many photos; a count of 4 allows neither 3 nor 5.
                    PhotoSelectorBuilder.builder(this)
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(imageCount)
                        .minCount(imageCount)
                        .listener { result ->
                            if (!result.isNullOrEmpty()) {
                                // The template travels under "TEMP_DATA" and the picked URIs under
                                // "URI_LIST"; the receiving route must read these exact keys.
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

@Composable
private fun TemplatePreviewScreen(
    templateData: TemplateInfoEntity,
    onPress: () -> Unit,
    onUseTemplateClick: () -> Unit
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .drawWithCache {
                // Four evenly spaced stops sit at 0, 1/3, 2/3 and 1 of the height, so the peach
                // tint fades out over the top third and the rest stays transparent.
                val brush = Brush.verticalGradient(
                    colors = listOf(
                        ColorFFFBE5DC,
                        Color00FFFFFF,
                        Color00FFFFFF,
                        Color00FFFFFF,
                    )
                )
                onDrawBehind {
                    drawRect(brush)
                }
            },
        topBar = {
            MyTopBar(
                title = "模版",
                onPress = {
                    onPress()
                },
                containerColor = Color.Transparent
            )
        },
        containerColor = Color.Transparent
    ) {
        // Applying the Scaffold's inner padding keeps the content below the transparent top bar.
        Column(
            Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // Weights 2 and 1 give the preview block two thirds of the remaining height and the
            // button box one third.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(2f),
                verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The square comes from the full width before the horizontal padding, so the image
                // is narrower than tall; a 360dp width gives 304 by 360dp, cropped to fill.
                LoadAsyncImage(
                    imageUrl = templateData.cover, modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(horizontal = 28.dp, vertical = 0.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                Text(text = templateData.material_name, fontSize = 18.sp)
            }
            // The click modifier comes after the bottom padding, so the 30dp strip below the
            // button does not react to taps.
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = 30.dp)
                    .noRippleClickable { onUseTemplateClick() },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.module_template_bt_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 27.dp, vertical = 0.dp)
                )
                // The Box draws children in order, so this label sits centred on top of the button
                // background image.
                Text(text = "点击马上使用", color = Color.White, fontSize = 18.sp)
            }
        }
    }

}
