/*
 * Tests TemplateItemFragment's list inside MaterialActivity and on a bare FragmentActivity. One
 * test serves its own folder tree from a temporary folder to produce a failed load and an empty
 * folder, then repairs the missing file and retries. The others use the default stub data for load
 * more, a member's tap that opens the preview, and template mode, where a tap goes through the
 * dialog, the download and the picker to the puzzle editor.
 */
package com.torvato.app

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.aijianji.lib_aixiutudata.home.SecondFolder
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_zqc_camera_home.net.ServiceCreator
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sy.module_onekey_puzzle_hmy.MaterialActivity
import com.sy.module_onekey_puzzle_hmy.TemplatePreviewActivity
import com.sy.module_onekey_puzzle_hmy.fragment.TemplateItemFragment
import com.torvato.standin.Billing
import com.torvato.standin.StubResourceServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The template list of TemplateItemFragment, in MaterialActivity and on its own. */
@RunWith(RobolectricTestRunner::class)
class TemplateListTest {

    /**
     * Order 0 starts the default server and fresh routing before anything else runs.
     */
    @get:Rule(order = 0)
    val app = AppRule()

    /**
     * The rule launches no activity, because the tests build their own. It is only used to find
     * the dialog's compose nodes.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @get:Rule
    val temp = TemporaryFolder()

    private fun openMaterials(): MaterialActivity =
        Robolectric.buildActivity(MaterialActivity::class.java).setup().get()

    /** A failed load and an empty folder show their tips; retry loads again. */
    @Test
    fun failedAndEmptyFoldersShowTheirTipsAndRetryReloads() {
        // The index file lists two folders: "missing" has no JSON file, so its load fails, and
        // "empty" holds "[]".
        val root = temp.newFolder()
        val folder = File(root, "资源库/相框模板").apply { mkdirs() }
        File(folder, "相框模板.json").writeText("""[{"_id":"missing","category_name":"甲"},{"_id":"empty","category_name":"乙"}]""")
        File(folder, "empty.json").writeText("[]")
        // use closes this server at the end. Its base URL replaces AppRule's until AppRule clears
        // the property.
        StubResourceServer(root).use { server ->
            System.setProperty(ServiceCreator.BASE_URL_PROPERTY, server.baseUrl)
            // The activity is built after the property is set, so its pages load from this server.
            val activity = openMaterials()
            val missing = activity.awaitPage("missing") { it.binding!!.errorTipsContainerView.visibility == View.VISIBLE }
            assertEquals("数据加载失败！", missing.tipsTitle())
            // While the error tips show, the list's refresh layout is hidden.
            assertEquals(View.GONE, missing.binding!!.smartRefreshLayout.visibility)
            val empty = activity.awaitPage("empty") { it.binding!!.errorTipsContainerView.visibility == View.VISIBLE }
            assertEquals("暂无数据哦！", empty.tipsTitle())

            // The file is written before retry is tapped, so the reload finds one item.
            File(folder, "missing.json").writeText("""[{"_id":"m1","material_name":"补上的模版","cover":""}]""")
            (missing.binding!!.errorTipsView.getChildAt(1) as Button).performClick()
            // The retry is checked by the list's names, because the reload finishes on another
            // thread.
            idleUntil { missing.names() == listOf("补上的模版") }
            assertEquals(View.VISIBLE, missing.binding!!.smartRefreshLayout.visibility)
            assertEquals(View.GONE, missing.binding!!.errorTipsContainerView.visibility)
        }
    }

    /** A load more runs, stops the footer and keeps the list. */
    @Test
    fun loadMoreRunsAndKeepsTheList() {
        val page = openMaterials().awaitPage("love_frames") { it.names().size == 2 }
        val refresh = page.binding!!.smartRefreshLayout
        // Starts a load more as if the footer had been pulled.
        refresh.autoLoadMore()
        // Moves the main looper's clock three seconds ahead so that delayed steps of the load more
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // State None means the footer has finished its load more.
        idleUntil { refresh.state == RefreshState.None }
        assertEquals(setOf("心动相框", "甜蜜拼图"), page.names().toSet())
    }

    /** A member's tap on a list item opens the preview of that template. */
    @Test
    fun listTapOpensThePreview() {
        // A member is required, or the tap would not open the preview.
        Billing.setMemberForTest(true)
        val page = openMaterials().awaitPage("love_frames") { it.names().size == 2 }
        page.itemView(0).performClick()
        // last() because the preview is the newest activity started.
        val preview = startedActivities().last()
        assertEquals(TemplatePreviewActivity::class.java.name, preview.component?.className)
        assertEquals("心动相框", preview.getParcelableExtra("EXTRA_TEMPLATE_DATA", TemplateInfoEntity::class.java)?.material_name)
    }

    /** On a template list, a tap goes through the dialog and the download to the picker and the editor. */
    @Test
    fun templateListTapLeadsThroughDialogAndDownloadToThePuzzleEditor() {
        Billing.setMemberForTest(true)
        // A bare host activity shows the fragment's behavior apart from MaterialActivity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The folder is set before the fragment is added, so its first load uses love_frames.
        // isTypeTemplate selects the dialog-and-download path.
        val fragment = TemplateItemFragment(isTypeTemplate = true).apply { childrenFolder = SecondFolder("love_frames", "爱情") }
        // commitNow attaches the fragment at once so its binding exists for the waits that follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.names().size == 2 }
        fragment.itemView(0).performClick()
        compose.onNodeWithText("使用模版").performClick()
        // Two photos, matching love01's TemplateServerData(2).
        answerPicker(activity, 2)
        assertOpenedPuzzleEditor(app.love01(), 2)
    }
}
