package com.torvato.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: the README's start command. It starts the app from its launcher activity under
 * Robolectric, against the stand-in resource server, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val texts = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        compose.waitUntil(10_000) { compose.onAllNodes(texts).fetchSemanticsNodes().size > 3 }
        println("The home screen shows:")
        compose.onAllNodes(texts).fetchSemanticsNodes().forEach { node ->
            println("  " + node.config[SemanticsProperties.Text].joinToString(" "))
        }
    }
}
