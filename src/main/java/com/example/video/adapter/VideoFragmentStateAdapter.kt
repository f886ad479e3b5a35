/*
 * Pages a ViewPager2 over a fixed array of fragments supplied by the caller.
 */
package com.example.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoFragmentStateAdapter(activity: FragmentActivity, private val fragments: Array<Fragment?>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Each slot must be filled before its page is created; a null entry throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]!!
}
