/*
 * Builds a ViewPager with a tab strip in code. It then fetches the template folders in a
 * coroutine, and only after that sets an adapter that makes one TemplateItemFragment per folder,
 * titled by the folder's category name. A failed fetch shows a toast and leaves the pager with no
 * pages.
 */
package com.sy.module_onekey_puzzle_hmy

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import com.dev.module_zqc_camera_home.net.AppNetwork
import com.sy.module_onekey_puzzle_hmy.fragment.TemplateItemFragment
import kotlinx.coroutines.launch

/** One page for each template folder of the resource server, titled by its category. */
class MaterialActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FragmentPagerAdapter tags its fragments with the pager's id, so the pager needs one.
        // generateViewId gives a fresh id.
        val pager = ViewPager(this).apply { id = View.generateViewId() }
        pager.addView(PagerTabStrip(this), ViewPager.LayoutParams().apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
        })
        setContentView(pager)
        lifecycleScope.launch {
            val folders = runCatching { AppNetwork().fetchTemplates() }.getOrElse {
                Toast.makeText(this@MaterialActivity, "数据加载失败！", Toast.LENGTH_SHORT).show()
                emptyList()
            }
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
            // pages stay started.
            pager.adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = folders.size

                // Each page gets its folder through a property set after construction, not through
                // arguments.
                override fun getItem(position: Int): Fragment =
                    TemplateItemFragment(isTypeTemplate = false).apply {
                        childrenFolder = folders[position]
                    }

                override fun getPageTitle(position: Int): CharSequence = folders[position].category_name
            }
        }
    }
}
