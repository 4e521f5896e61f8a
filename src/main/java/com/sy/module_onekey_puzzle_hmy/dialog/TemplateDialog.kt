/*
 * Shows one template in a Compose dialog: its cover as a rounded square, its name, and a use
 * button. The content is built in onCreate. The button dismisses the dialog before calling onUse.
 */
package com.sy.module_onekey_puzzle_hmy.dialog

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.theme.JetComposableTheme

/** Shows [template]; its button closes the dialog and runs [onUse]. */
class TemplateDialog(
    activity: Activity,
    private val template: TemplateInfoEntity,
    private val onUse: () -> Unit
) : ComponentDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ComponentDialog gives the window the lifecycle and saved-state owners that a ComposeView
        // needs to compose.
        setContentView(ComposeView(context).apply {
            setContent {
                JetComposableTheme {
                    // The background is drawn before the padding, so the white rounded card also
                    // covers the 20 dp margin around the content.
                    Column(
                        modifier = Modifier
                            .background(Color.White, RoundedCornerShape(12.dp))
                            .padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // fillMaxWidth with aspectRatio 1 makes the cover a square as wide as the
                        // card's content. Crop fills that square, and clip rounds its corners.
                        LoadAsyncImage(
                            imageUrl = template.cover,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop
                        )
                        Text(text = template.material_name, fontSize = 16.sp)
                        // dismiss comes first, so the dialog is already closing when onUse starts
                        // whatever comes next.
                        Button(onClick = {
                            dismiss()
                            onUse()
                        }) {
                            Text(text = "使用模版")
                        }
                    }
                }
            }
        })
    }
}
