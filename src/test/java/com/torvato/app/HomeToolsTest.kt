/*
 * Clicks each of the five home tool icons by their index among the clickable nodes and checks
 * where each one leads. As a member, tools 0 and 2 go through the photo picker to their editors,
 * and tools 1, 3 and 4 start their activity directly with its extras. Tools 2 and 4 also build the
 * started activity to check what it shows. A non-member gets a toast and nothing starts. Gallery
 * permission is requested through a dialog, and only a grant opens the picker.
 */
package com.torvato.app

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.viewpager.widget.ViewPager
import com.module.pictureedit.ui.PhotoCartongActivity
import com.sy.module_onekey_puzzle_hmy.MaterialActivity
import com.torvato.standin.Billing
import com.torvato.standin.ImageEditorStandInActivity
import com.torvato.standin.ImgToGifStandInActivity
import com.torvato.standin.OldPhotoStandInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The five tool icons of the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeToolsTest {

    /**
     * Order 0 so that the server, its base URL and a fresh ARouter exist before MainActivity
     * starts.
     */
    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** The tool icons are the screen's first five clickable nodes. */
    private fun clickTool(position: Int) {
        // This relies on the tools being the first five clickable nodes. Any clickable node placed
        // before them shifts every index.
        compose.onAllNodes(hasClickAction())[position].performClick()
        compose.waitForIdle()
    }

    @Test
    fun tool0PicksOnePhotoForTheImageEditor() {
        Billing.setMemberForTest(true)
        clickTool(0)
        answerPicker(compose.activity, 1)
        // last() because the picker's own start may come before the editor route in the list.
        val route = startedActivities().last()
        assertEquals(ImageEditorStandInActivity::class.java.name, route.component?.className)
        // This is the picked URI as the picker returned it, not the path of its copy in the cache.
        assertEquals("content://media/picked/0", route.getStringExtra("uri"))
        assertEquals("文字", route.getStringExtra("type"))
    }

    @Test
    fun tool1OpensImageToGif() {
        Billing.setMemberForTest(true)
        clickTool(1)
        // single() also asserts that exactly one activity was started.
        assertEquals(ImgToGifStandInActivity::class.java.name, startedActivities().single().component?.className)
    }

    @Test
    fun tool2ShowsThePickedPhotoAsCartoon() {
        // Tool 2 asks for gallery permission first, so the grant lets it go straight to the
        // picker.
        becomeMemberWithGallery()
        clickTool(2)
        answerPicker(compose.activity, 1)
        val intent = startedActivities().last()
        assertEquals(PhotoCartongActivity::class.java.name, intent.component?.className)
        // The cartoon activity is built from the recorded intent to prove the picked image
        // actually reaches it.
        val cartoon = Robolectric.buildActivity(PhotoCartongActivity::class.java, intent).setup().get()
        // This path assumes the content view's first child is a LinearLayout whose first child is
        // the ImageView.
        val image = (cartoon.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout).getChildAt(0) as ImageView
        // The picked image is a 120 x 160 cover.
        assertEquals(120, (image.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun tool3OpensTheOldPhotoEditorAtStart2() {
        Billing.setMemberForTest(true)
        clickTool(3)
        val route = startedActivities().single()
        assertEquals(OldPhotoStandInActivity::class.java.name, route.component?.className)
        // The default 0 makes a missing extra fail the check.
        assertEquals(2, route.getIntExtra("start", 0))
    }

    /** One page a folder, titled by its category; the first lists its templates. */
    @Test
    fun tool4OpensMaterialActivityWithAPageAFolder() {
        Billing.setMemberForTest(true)
        clickTool(4)
        val intent = startedActivities().single()
        assertEquals(MaterialActivity::class.java.name, intent.component?.className)
        val materials = Robolectric.buildActivity(MaterialActivity::class.java, intent).setup().get()
        // Waits until both templates of love_frames are bound, since the list loads over the
        // network.
        val first = materials.awaitPage("love_frames") { it.names().size == 2 }
        assertEquals(setOf("心动相框", "甜蜜拼图"), first.names().toSet())
        val pages = (materials.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager).adapter!!
        // Three folders give three pages, and the first two share one category title.
        assertEquals(listOf("爱情", "爱情", "旅行"), List(pages.count) { pages.getPageTitle(it) })
    }

    @Test
    fun nonMemberSeesAPromptAndNothingOpens() {
        // Membership is never set here, and AppRule turns it off after each test.
        for (position in 0..4) clickTool(position)
        assertEquals(listOf<Any>(), startedActivities())
        assertNull(shadowOf(compose.activity).nextStartedActivityForResult)
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun galleryPermissionIsAskedAndOnlyAGrantOpensThePicker() {
        Billing.setMemberForTest(true)
        val activity = compose.activity
        // Denied comes before granted. The checks at the end expect exactly one picker, and it
        // must come from the second round.
        for (result in listOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            clickTool(2)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals("请开启权限", shadowOf(dialog).message)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the main looper so the permission request posted by the button is made.
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions.single())
            // The result is fed in by hand, since nothing answers the request in the test.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            compose.waitForIdle()
        }
        // Only the granted request opened the picker.
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
