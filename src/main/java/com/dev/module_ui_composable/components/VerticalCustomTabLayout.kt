/*
 * Lists tab titles lazily in a column, and the caller's MutableIntState decides which one is
 * selected. A tap writes that row's index into the state, and because each row reads intValue, the
 * rows recompose when it changes.
 */
package com.dev.module_ui_composable.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A vertical column of tab titles. Tapping one writes its index into [selectedIndexState], which
 * the caller owns; the selected title is drawn bold on white.
 */
@Composable
fun VerticalCustomTabLayout(
    items: List<String>,
    selectedIndexState: MutableIntState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White
) {
    // The whole column takes backgroundColor. A selected row paints white over it, and the other
    // rows stay transparent so that colour shows through.
    LazyColumn(modifier = modifier.background(backgroundColor)) {
        itemsIndexed(items) { index, title ->
            val selected = index == selectedIndexState.intValue
            // The click comes before the padding, so the padding counts toward the tap area. An
            // index outside items selects nothing, since no row's index matches it.
            Text(
                text = title,
                modifier = Modifier
                    .background(if (selected) Color.White else Color.Transparent)
                    .noRippleClickable { selectedIndexState.intValue = index }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
