/*
 * Hosts the home fragment in the window's content view.
 */
package com.torvato.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dev.module_zqc_camera_home.fragment.HomeFragment

/** The launcher activity: it hosts the home screen. */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start. After recreation, the fragment manager restores
        // the one already added, so a second copy is not stacked on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, HomeFragment())
                .commit()
        }
    }
}
