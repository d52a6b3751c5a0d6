/*
 * Hides the soft keyboard from the record screen's root layout, posted to that view's queue so it
 * runs on a later UI pass.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.KeyboardUtils

internal class KeyboardHider(private val activity: CreateRecordActivity2) {
    fun hide() {
        activity.binding.clRoot.post {
            KeyboardUtils.hideSoftInput(activity.binding.clRoot)
        }
    }
}
