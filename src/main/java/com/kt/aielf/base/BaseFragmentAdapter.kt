package com.kt.aielf.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager pages over a fixed list of fragments. It keeps the user-visible-hint behaviour, which
 * BaseFragment's lazy visible dispatch reads.
 */
@Suppress("DEPRECATION")
class BaseFragmentAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
