/*
 * Supplies ViewPager2 with one fragment per element of dataList, building each page by calling
 * action on that element. The two secondary constructors choose the fragment manager and
 * lifecycle: a fragment's child manager for nested pagers, or an activity's support manager.
 */
package com.callador.cs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasePagerAdapter<T>(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val dataList: List<T>,
    val action: (T) -> Fragment,
) : FragmentStateAdapter(fm, lifecycle) {
    constructor(
        fragment: Fragment,
        dataList: List<T>,
        action: (T) -> Fragment
    ) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        dataList,
        action
    )

    constructor(
        activity: FragmentActivity,
        dataList: List<T>,
        action: (T) -> Fragment
    ) : this(activity.supportFragmentManager, activity.lifecycle, dataList, action)

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * FragmentStateAdapter calls this when it needs a page, and a new fragment is built from the
     * element each time.
     */
    override fun createFragment(position: Int): Fragment {
        return action.invoke(dataList[position])
    }
}
