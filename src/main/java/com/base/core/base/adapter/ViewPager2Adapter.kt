/*
 * ViewPager2 adapter with a page count fixed at construction. ViewPager2 calls the supplied
 * factory with a position whenever it needs the fragment for that page.
 */
package com.base.core.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @des Viewpager2 适配器
 */
class ViewPager2Adapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val size: Int,
    private val createPage: (position: Int) -> Fragment
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment = createPage(position)

    override fun getItemCount(): Int = size
}
