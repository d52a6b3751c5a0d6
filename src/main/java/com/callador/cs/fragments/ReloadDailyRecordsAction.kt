/*
 * Clears the tag filter and selection mode on the fragment, then reloads its records.
 */
package com.callador.cs.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReloadDailyRecordsAction(
    private val fragment: DailyRecordsFragment,
) {
    operator fun invoke() {
        fragment.filterTagIdList = null
        fragment.binding.tvTags.isSelected = false
        fragment.switchSelectMode(false)
        // This coroutine is cancelled if the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch { fragment.updateDailyRecord(this, false, false) }
    }
}
