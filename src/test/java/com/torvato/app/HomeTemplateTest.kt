/*
 * Drives a template cover on the home screen of MainActivity through the "使用模版" dialog and the
 * material download into the photo picker and the puzzle editor. AppRule runs first to start the
 * resource server and reset the shared state, and the compose rule then launches the activity.
 * tapCover finds a cover by clicking above its name, and each test then checks the dialog count, a
 * toast or the started routes.
 */
package com.torvato.app

import android.app.Dialog
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.torvato.standin.Billing
import org.robolectric.shadows.ShadowToast

/** A template tapped on the home screen leads through the dialog to the puzzle editor. */
@RunWith(RobolectricTestRunner::class)
class HomeTemplateTest {

    /**
     * Order 0 sets the server's base URL property before MainActivity is launched by the order 1
     * rule.
     */
    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** Taps the cover of the template [name] [times] times in a row. */
    private fun tapCover(name: String, times: Int = 1) {
        compose.waitForText(name)
        // The cover lies right above the template's name.
        compose.onNodeWithText(name).performTouchInput {
            // The offset is relative to the name node's top-left corner, so each click lands 1px
            // in and 40dp above the node. All clicks go out in one input block with no idle
            // between them.
            repeat(times) { click(Offset(1f, -40.dp.toPx())) }
        }
        compose.waitForIdle()
    }

    @Test
    fun templateLeadsThroughDialogDownloadAndPickerToThePuzzleEditor() {
        becomeMemberWithGallery()
        tapCover("心动相框")
        compose.onNodeWithText("使用模版").performClick()
        // Two photos, because love01 is built with TemplateServerData(2).
        answerPicker(compose.activity, 2)
        assertOpenedPuzzleEditor(app.love01(), 2)
    }

    @Test
    fun fastRepeatTapOpensOneDialog() {
        Billing.setMemberForTest(true)
        // Gallery access is not granted here because only the dialog count matters.
        tapCover("心动相框", times = 2)
        // A count of 2 would mean the second tap was not treated as a fast repeat.
        assertEquals(1, ShadowDialog.getShownDialogs().count(Dialog::isShowing))
    }

    @Test
    fun failedDownloadOpensNoPicker() {
        becomeMemberWithGallery()
        tapCover("心动相框")
        // The server closes after the dialog is shown, so only the download fails.
        app.server.close()
        compose.onNodeWithText("使用模版").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "素材下载失败，请重试" }
        // A null result means no picker was started for a result.
        assertNull(shadowOf(compose.activity).nextStartedActivityForResult)
    }
}
