/*
 * Launches TemplatePreviewActivity through ActivityScenario with a travel_01 TemplateInfoEntity in
 * its intent. It checks that the template's texts show, that its button leads through the picker
 * to the puzzle editor with four photos, and that back finishes the activity.
 */
package com.torvato.app

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.aijianji.lib_aixiutudata.home.TemplateJsonData
import com.aijianji.lib_aixiutudata.home.TemplateServerData
import com.sy.module_onekey_puzzle_hmy.TemplatePreviewActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The template preview. */
@RunWith(RobolectricTestRunner::class)
class TemplatePreviewTest {

    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * The template is returned with the scenario so the editor route can be compared against the
     * same object.
     */
    private fun open(): Pair<ActivityScenario<TemplatePreviewActivity>, TemplateInfoEntity> {
        // The cover URL points at the running server, so the preview can load it.
        val cover = app.server.baseUrl + "资源库/相框模板/covers/travel_01.png"
        // The 4 in TemplateServerData matches the four photos answered later.
        val template = TemplateInfoEntity("travel_01", "旅行日记", cover, 20, TemplateJsonData(TemplateServerData(4)))
        val intent = Intent(ApplicationProvider.getApplicationContext(), TemplatePreviewActivity::class.java)
            .putExtra("EXTRA_TEMPLATE_DATA", template)
        return ActivityScenario.launch<TemplatePreviewActivity>(intent) to template
    }

    @Test
    fun showsTheTemplateAndItsButtonLeadsToThePuzzleEditor() {
        // Granting the gallery first lets the button open the picker without a permission dialog.
        grantGallery()
        val (scenario, template) = open()
        compose.onNodeWithText("模版").assertExists()
        compose.onNodeWithText("旅行日记").assertExists()
        compose.onNodeWithText("点击马上使用").performClick()
        // Runs inside onActivity so the picker of that exact activity instance is answered.
        scenario.onActivity { answerPicker(it, 4) }
        assertOpenedPuzzleEditor(template, 4)
    }

    @Test
    fun backFinishes() {
        val (scenario, _) = open()
        compose.onNodeWithText("返回").performClick()
        // The test checks isFinishing rather than destruction, since the scenario is not driven
        // further.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
