package com.sy.module_onekey_puzzle_hmy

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
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.components.MyTopBar
import com.dev.module_ui_composable.components.noRippleClickable

@Composable
private fun TemplatePreviewScreen(
    templateData: TemplateInfoEntity,
    onPress: () -> Unit,
    onUseTemplateClick: () -> Unit
) {
    // Both the Scaffold and the top bar are transparent so the gradient drawn behind them shows
    // through.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .drawWithCache {
                // The four stops are spaced evenly over the full height, so the tint fades to
                // transparent by one third of the way down and the rest stays clear. Building the
                // brush in drawWithCache means it is only remade when the size changes.
                val brush = Brush.verticalGradient(
                    colors = listOf(
                        colorFFFBE5DC,
                        color00FFFFFF,
                        color00FFFFFF,
                        color00FFFFFF,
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
        Column(
            Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(2f),
                verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Because aspectRatio comes before padding, the box is width by width and the
                // padding narrows only the image. For a 360dp width the image is 304dp wide by
                // 360dp tall, cropped, with its corners rounded after the inset.
                LoadAsyncImage(
                    url = templateData.cover, modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .padding(horizontal = 28.dp, vertical = 0.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                Text(text = templateData.material_name, fontSize = 18.sp)
            }
            // The padding comes before noRippleClickable, so the bottom 30dp does not respond to
            // taps.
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
                // Declared after the Image, so the Box draws it on top of the button background.
                Text(text = "点击马上使用", color = Color.White, fontSize = 18.sp)
            }
        }
    }

}
