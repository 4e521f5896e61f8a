package com.torvato.app

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_ui_composable.lce.AppUiSuccess
import com.dev.module_zqc_camera_home.net.ServiceCreator
import com.dev.module_zqc_camera_home.vm.HomeViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBitmap
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** The tabs and the first category's templates, from both of its folders. */
    @Test
    fun startShowsCategoriesAndFirstCategoryTemplates() {
        compose.waitForText("心动相框")
        compose.onNodeWithText("爱情").assertExists()
        compose.onNodeWithText("旅行").assertExists()
        compose.onNodeWithText("甜蜜拼图").assertExists()
        compose.onNodeWithText("情书便签").assertExists()
        compose.onNodeWithText("已有12万人使用").assertExists()
        compose.onNodeWithText("旅行日记").assertDoesNotExist()
    }

    /** Another tab shows that category's templates. */
    @Test
    fun tabShowsItsCategoryTemplates() {
        compose.waitForText("心动相框")
        compose.onNodeWithText("旅行").performClick()
        compose.waitForText("旅行日记")
        compose.onNodeWithText("山海明信片").assertExists()
        compose.onNodeWithText("心动相框").assertDoesNotExist()
    }

    /** An index past the categories gives the tabs and no templates. */
    @Test
    fun indexPastTheCategoriesGivesTabsAndNoTemplates() {
        val model = HomeViewModel()
        model.getCategoryTabs(2)
        idleUntil { model.categoryInfo.value is AppUiSuccess }
        assertEquals(AppUiSuccess(listOf("爱情", "旅行") to emptyList<TemplateInfoEntity>()), model.categoryInfo.value)
    }

    /** An earlier tab's slow answer does not replace the tab chosen last. */
    @Test
    fun slowEarlierTabDoesNotReplaceTabChosenLast() {
        val release = CountDownLatch(1)
        // The first tab's folder love_frames is held until the travel templates are shown.
        serveStubData({ if (it.endsWith("/love_frames.json")) release.await(10, TimeUnit.SECONDS); true }) {
            val model = HomeViewModel()
            model.getCategoryTabs(0)
            model.getCategoryTabs(1)
            idleUntil { model.categoryInfo.value is AppUiSuccess }
            val travel = model.categoryInfo.value
            assertEquals(listOf("旅行日记", "山海明信片"), (travel as AppUiSuccess).data.second.map { it.material_name })
            release.countDown()
            // The held answer now arrives; give it a second to (wrongly) replace the grid.
            runCatching { idleUntil(1_000) { model.categoryInfo.value != travel } }
            assertEquals(travel, model.categoryInfo.value)
        }
    }

    /** After a tab whose templates fail to load, the tabs stay and another tab shows its templates. */
    @Test
    fun tabsStayAfterFailedTemplateRequest() {
        serveStubData({ !it.endsWith("/travel_frames.json") }) {
            compose.waitForText("心动相框")
            compose.onNodeWithText("旅行").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("心动相框")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("爱情").performClick()
            compose.waitForText("心动相框")
        }
    }

    /**
     * Runs [block] against a server of this test's own over stubs/data. [answer] sees each path
     * first, and may hold it, or refuse it with a 404.
     */
    private fun serveStubData(answer: (String) -> Boolean, block: () -> Unit) {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            if (answer(exchange.requestURI.path)) {
                val body = File("stubs/data", exchange.requestURI.path).readBytes()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
        System.setProperty(ServiceCreator.BASE_URL_PROPERTY, "http://${server.address.hostString}:${server.address.port}/")
        try {
            block()
        } finally {
            server.stop(0)
        }
    }

    /** A failed fetch shows the error state. */
    @Test
    fun failedFetchShowsError() {
        compose.waitForText("心动相框")
        app.server.close()
        compose.onNodeWithText("旅行").performClick()
        compose.waitForText("加载失败")
    }

    /** The heart toggles between the not-favourite and the favourite icon. */
    @Test
    fun heartToggles() {
        compose.waitForText("心动相框")
        // The grid items' clickable nodes are each item's cover and heart, in that order.
        val heart = compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("心动相框")))[1]
        assertEquals("m_camera_h_favorite_ic2", heart.iconName())
        heart.performClick()
        assertEquals("m_camera_h_favorite_ic1", heart.iconName())
        heart.performClick()
        assertEquals("m_camera_h_favorite_ic2", heart.iconName())
    }

    /** The resource name of the bitmap that an Image node paints. */
    private fun SemanticsNodeInteraction.iconName(): String {
        compose.waitForIdle()
        val element = fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
            .first { it.javaClass.simpleName == "PainterElement" }
        val painter = element.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(element)
        val image = painter.javaClass.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap
        return Shadow.extract<ShadowBitmap>(image.asAndroidBitmap()).description.substringAfterLast('/')
    }
}
