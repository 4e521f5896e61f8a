/*
 * Checks under Robolectric that every binding class in two databinding source folders inflates to
 * a LinearLayout. That layout's direct child must be the binding's single TextView field, with an
 * id found in com.torvato.app.R.
 */
package com.torvato.app

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Each binding inflates its layout and binds its text view, under com.torvato.app.R's values. */
    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsTextView() {
        val context = ApplicationProvider.getApplicationContext<App>()
        val inflater = LayoutInflater.from(context)
        // Class names come from the source file names, read relative to the working directory the
        // test runs in.
        val bindings = listOf("com/app/databinding", "com/torvato/app/databinding").flatMap { dir ->
            File("src/main/java/$dir").listFiles()!!.map { dir.replace('/', '.') + "." + it.nameWithoutExtension }
        }
        // Fails if binding files are added or removed without updating this count.
        assertEquals(81, bindings.size)
        for (name in bindings) {
            val type = Class.forName(name)
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            val root = type.getMethod("getRoot").invoke(binding)
            // single fails if a binding has no TextView field or more than one.
            val text = type.fields.single { it.type == TextView::class.java }.get(binding) as TextView
            assertTrue(name, root is LinearLayout && text.parent === root)
            val idName = context.resources.getResourceEntryName(text.id)
            // The id is looked up again through its entry name, so the view's id must equal the
            // value in com.torvato.app.R.
            assertEquals(name, R.id::class.java.getField(idName).getInt(null), text.id)
        }
    }
}
