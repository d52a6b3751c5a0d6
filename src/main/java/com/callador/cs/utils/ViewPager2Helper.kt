/*
 * Forwards a ViewPager2's scroll, selection and scroll-state events to a MagicIndicator so it
 * tracks paging, and optionally reports each selected position to a callback.
 */
package com.callador.cs.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

fun ViewPager2.bind(magicIndicator: MagicIndicator, pageSelectCallback: ((Int) -> Unit)? = null) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
            // The callback runs after the indicator updates, and only on selection, not while
            // scrolling.
            pageSelectCallback?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}
