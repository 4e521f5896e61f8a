/*
 * Builds the camera home screen in Compose: a header image, a row of icon tabs, a banner, and a
 * two-pane area with category tabs beside a two-column template grid. HomeScreen owns the selected
 * category index and passes that same MutableIntState down to VerticalTabContent's tab layout.
 * Each change of the index re-runs an effect that asks HomeViewModel for that category. The view
 * model's categoryInfo flow then feeds back a pair of tab titles and template entities. Clicks on
 * a template or a row tab are not handled here; they are passed out through the two callbacks.
 */
package com.dev.module_zqc_camera_home.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.components.VerticalCustomTabLayout
import com.dev.module_ui_composable.components.noRippleClickable
import com.dev.module_ui_composable.lce.AppUiState
import com.dev.module_ui_composable.lce.LcePage
import com.dev.module_ui_composable.view.ad.BannerAdView
import com.dev.module_zqc_camera_home.R
import com.dev.module_zqc_camera_home.theme.ColorFFE4E4E4
import com.dev.module_zqc_camera_home.vm.HomeViewModel

@Composable
fun HomeScreen(onTempItemClick: (TemplateInfoEntity) -> Unit,
               onTabItemClick: (position: Int) ->Unit
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same model and its categoryInfo flow.
    val model: HomeViewModel = viewModel()
    // Wrapped in remember and never reassigned, so RowTabContent receives the same icon list on
    // every recomposition.
    val rowTabIcons by remember {
        mutableStateOf(com.dev.module_zqc_camera_home.model.rowTabIcons)
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background and the latest value is shown on return.
    val categoryInfo by model.categoryInfo.collectAsStateWithLifecycle()
    // Starts at 0, the first category; this state object is shared with the vertical tab layout
    // below rather than copied.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    // Keyed on the index value, this runs once on first composition with 0 and again on each
    // change, cancelling the previous run if it is still active. For example, selecting the third
    // tab sets 2 and calls getCategoryTabs(2).
    LaunchedEffect(selectedTabIndex.intValue) {
        model.getCategoryTabs(selectedTabIndex.intValue)
    }
    // All insets are set to 0 and there is no top or bottom bar, so paddingValues adds no padding
    // and the header image draws from the top edge.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color.White,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(id = R.mipmap.module_camera_home_top_bg),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // The -35dp offset pulls the tab row up over the bottom of the header image.
            // absoluteOffset moves only drawing and touch, so the Column still reserves the row's
            // original slot below the image.
            RowTabContent(
                rowTabIcons = rowTabIcons,
                modifier = Modifier
                    .absoluteOffset(y = (-35).dp),
                onTabItemClick = onTabItemClick
            )
            // Offset by -30dp rather than -35dp, so the banner sits 5dp lower relative to its slot
            // than the tab row does; its Column slot is likewise unchanged.
            BannerAdView(modifier = Modifier.absoluteOffset(y = (-30).dp) )
            VerticalTabContent(
                categoryData = categoryInfo,
                selectedTabIndex = selectedTabIndex,
                onTempItemClick = onTempItemClick
            )
        }
    }
}

@Composable
private fun RowTabContent(rowTabIcons: List<Int>, modifier: Modifier = Modifier,onTabItemClick: (position: Int)->Unit) {
    // spacedBy(30.dp, CenterHorizontally) puts 30dp between icons and centres the group when it is
    // narrower than the row, inside 20dp side padding.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally)
    ) {
        itemsIndexed(rowTabIcons) { index, item ->
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // The index is the icon's position in rowTabIcons, so callers must map
                        // positions in the same order as that list.
                        onTabItemClick.invoke(index)
                    },
                painter = painterResource(id = item),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Composable
private fun VerticalTabContent(
    categoryData: AppUiState<Pair<List<String>, List<TemplateInfoEntity>>>,
    selectedTabIndex: MutableIntState,
    onTempItemClick: (TemplateInfoEntity) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Drawn first inside the Box, so it lies behind whatever LcePage shows for categoryData.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.mipmap.module_camera_home_bg1),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        LcePage(uiState = categoryData) { gridData ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 15.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // This layout gets the same MutableIntState that HomeScreen's effect is keyed on,
                // so any index written through it triggers a new getCategoryTabs call.
                VerticalCustomTabLayout(
                    items = gridData.first,
                    selectedIndexState = selectedTabIndex,
                    modifier = Modifier.fillMaxHeight(),
                    backgroundColor = Color.Transparent
                )
                // weight(1f) gives the grid all the width left after the tab layout. With two
                // fixed columns, 15dp side padding and a 25dp gap, 255dp of width gives each cell
                // (255 - 30 - 25) / 2 = 100dp.
                LazyVerticalGrid(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 15.dp)
                        .weight(1f),
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(horizontal = 15.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalArrangement = Arrangement.spacedBy(25.dp)
                ) {
                    val entities = gridData.second
                    // Keys come from _id, which must be unique within the list because a lazy grid
                    // rejects a repeated key. Stable keys also keep each item's remembered
                    // favourite flag attached to its entity when the order changes.
                    items(
                        items = entities,
                        key = { it._id },
                        contentType = { it.cover }
                    ) { entity ->
                        CategoryItem(entity, onTempItemClick)
                    }
                }
            }
        }
    }
}

@Composable
internal fun CategoryItem(entity: TemplateInfoEntity, onTempItemClick: (TemplateInfoEntity) -> Unit) {
    // This flag lives only in composition: it starts false for each item, is not reported
    // anywhere, and is lost when the item leaves composition, for example after scrolling out of
    // view.
    val isFavoriteState = remember { mutableStateOf(false) }
    val icon = if (isFavoriteState.value) {
        R.mipmap.m_camera_h_favorite_ic1
    } else {
        R.mipmap.m_camera_h_favorite_ic2
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the cover image opens a template; the title and the row below do not call
        // onTempItemClick. A fixed 180dp height with Crop fills each cell and trims covers of
        // other aspect ratios.
        LoadAsyncImage(
            imageUrl = entity.cover,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onTempItemClick.invoke(entity) },
            contentScale = ContentScale.Crop
        )
        Text(
            text = entity.material_name,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // use_num is inserted into the label as it is, with no scaling or number formatting
            // applied here.
            Text(
                text = "已有${entity.use_num}万人使用",
                modifier = Modifier
                    .border(1.dp, ColorFFE4E4E4, RoundedCornerShape(25.dp))
                    .padding(horizontal = 12.dp),
                fontSize = 10.sp
            )
            Image(
                modifier = Modifier
                    .size(25.dp)
                    .noRippleClickable {
                        // Toggles only the local flag; the recomposition that follows swaps the
                        // icon chosen above.
                        isFavoriteState.value = !isFavoriteState.value
                    },
                painter = painterResource(id = icon),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
