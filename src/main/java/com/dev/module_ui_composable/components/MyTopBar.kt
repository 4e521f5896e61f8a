/*
 * Draws a bar of fixed height that starts below the status bar, with a tappable back label at the
 * start and the title centred in it. The caller decides what the back tap does through onPress.
 */
package com.dev.module_ui_composable.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A top bar below the status bar: a back action at the start and [title] in the middle. */
@Composable
fun MyTopBar(title: String, onPress: () -> Unit, containerColor: Color = Color.White) {
    // The background is applied before the inset, so containerColor also fills the area behind the
    // status bar. The 56 dp height comes after the inset, so the bar is the inset plus 56 dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor)
            .statusBarsPadding()
            .height(56.dp)
    ) {
        // The click is applied before the padding, so the 16 dp on each side is part of the tap
        // area. There is no ripple.
        Text(
            text = "返回",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .noRippleClickable(onPress)
                .padding(horizontal = 16.dp),
            fontSize = 16.sp
        )
        Text(text = title, modifier = Modifier.align(Alignment.Center), fontSize = 18.sp)
    }
}
