/*
 * Loads the tag tree for the selected department in the calling scope, then hands it to the UI on
 * the main thread.
 */
package com.callador.cs.ui.tag

import com.callador.cs.utils.NewTagManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadCurrentProjectTags(
    selectDeptId: String,
    activity: TagNewListActivity
) {
    val data = NewTagManager.getCurrentDbTagListTree(this, "2", selectDeptId)
    launch(Dispatchers.Main) {
        loadCurrentProjectData(activity, selectDeptId, data)
    }
}
