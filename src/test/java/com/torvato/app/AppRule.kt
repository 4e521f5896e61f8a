package com.torvato.app

import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_zqc_camera_home.net.ServiceCreator
import com.torvato.standin.Billing
import com.torvato.standin.StubResourceServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File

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
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ApplicationProvider.getApplicationContext<App>().onCreate()
    }

    override fun after() {
        Billing.setMemberForTest(false)
        System.clearProperty(ServiceCreator.BASE_URL_PROPERTY)
        server.close()
    }
}

/** Idles the main looper until [done]: network results reach it from other threads. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
