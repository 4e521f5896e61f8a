package com.torvato.app

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.aijianji.lib_aixiutudata.home.TemplateJsonData
import com.aijianji.lib_aixiutudata.home.TemplateServerData
import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_zqc_camera_home.net.ServiceCreator
import com.sy.module_onekey_puzzle_hmy.adapter.TemplateListAdapter
import com.sy.module_onekey_puzzle_hmy.fragment.TemplateItemFragment
import com.torvato.lib_base.utils.QuickClickUtils
import com.torvato.standin.Billing
import com.torvato.standin.OnekeyPuzzleStandInActivity
import com.torvato.standin.StubResourceServer
import org.junit.rules.ExternalResource
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration

/**
 * Starts the stand-in resource server over [root] and points the app at it, and gives each test a
 * fresh ARouter (its state is static, while each test has a new Application). Order it before the
 * rule that starts an activity.
 */
class AppRule(private val root: File = File("stubs/data")) : ExternalResource() {

    lateinit var server: StubResourceServer

    override fun before() {
        server = StubResourceServer(root)
        System.setProperty(ServiceCreator.BASE_URL_PROPERTY, server.baseUrl)
        // A tap of an earlier test, on its own clock, must not count as a fast repeat.
        QuickClickUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ApplicationProvider.getApplicationContext<App>().onCreate()
    }

    /** The template love_01 of stubs/data, as this server serves it. */
    fun love01() = TemplateInfoEntity(
        "love_01", "心动相框", server.baseUrl + "资源库/相框模板/covers/love_01.png", 12,
        TemplateJsonData(TemplateServerData(2))
    )

    override fun after() {
        Billing.setMemberForTest(false)
        System.clearProperty(ServiceCreator.BASE_URL_PROPERTY)
        server.close()
    }
}

/** Waits until some node shows [text]. */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/**
 * Runs the main looper until [done]: network results reach it from other threads, and layout
 * waits for the next frame.
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Every activity started since the last call, oldest first. */
fun startedActivities(): List<Intent> {
    val app = shadowOf(ApplicationProvider.getApplicationContext<App>())
    return generateSequence { app.nextStartedActivity }.toList().reversed()
}

fun grantGallery() =
    shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

/** A member who has let the app read the gallery. */
fun becomeMemberWithGallery() {
    Billing.setMemberForTest(true)
    grantGallery()
}

/** The route that the last started activity leads to: the one-key puzzle editor with its template and photos. */
fun assertOpenedPuzzleEditor(template: TemplateInfoEntity, photos: Int) {
    val route = startedActivities().last()
    assertEquals(OnekeyPuzzleStandInActivity::class.java.name, route.component?.className)
    assertEquals(template, route.getParcelableExtra("TEMP_DATA", TemplateInfoEntity::class.java))
    assertEquals(List(photos) { "content://media/picked/$it" }, route.getStringArrayListExtra("URI_LIST"))
}

/**
 * Answers the photo picker that [activity] opened last with [count] picked images, each a copy of
 * a cover from stubs/data.
 */
fun answerPicker(activity: Activity, count: Int) {
    idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val picker = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
    val image = File("stubs/data/资源库/相框模板/covers/love_01.png").readBytes()
    val uris = List(count) { Uri.parse("content://media/picked/$it") }
    uris.forEach { shadowOf(activity.contentResolver).registerInputStream(it, ByteArrayInputStream(image)) }
    val data = Intent().apply {
        clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    }
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The page of [folderId] once [ready] holds for it. */
fun FragmentActivity.awaitPage(folderId: String, ready: (TemplateItemFragment) -> Boolean): TemplateItemFragment {
    var page: TemplateItemFragment? = null
    idleUntil {
        page = supportFragmentManager.fragments.filterIsInstance<TemplateItemFragment>()
            .firstOrNull { it.childrenFolder?._id == folderId }
        page?.let(ready) == true
    }
    return page!!
}

fun TemplateItemFragment.itemView(position: Int): View =
    binding!!.rvTemplateView.findViewHolderForAdapterPosition(position)!!.itemView

/** The template names that the list shows. */
fun TemplateItemFragment.names(): List<String> {
    val list = binding!!.rvTemplateView
    return List(list.childCount) {
        (list.getChildViewHolder(list.getChildAt(it)) as TemplateListAdapter.TemplateViewHolder).name.text.toString()
    }
}

fun TemplateItemFragment.tipsTitle(): String =
    (binding!!.errorTipsView.getChildAt(0) as TextView).text.toString()
