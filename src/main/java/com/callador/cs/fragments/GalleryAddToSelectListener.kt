/*
 * Handles a choice in the add-to bottom dialog. Key 0 builds a daily record and key 1 builds a
 * form from the selected photos, each in a coroutine launched on the dialog's lifecycle scope.
 */
package com.callador.cs.fragments

import androidx.lifecycle.lifecycleScope
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.dialog.CommonBottomSelectDialog
import kotlinx.coroutines.launch

class GalleryAddToSelectListener(
    private val dialog: CommonBottomSelectDialog,
    private val selectedPhotoPaths: List<String>,
    fragment: GalleryFragment
) : CommonBottomSelectDialog.CommonBottomSelectListener {
    private val fragment: GalleryFragment = fragment

    override fun onSelect(selectKeyValue: SelectKeyValue) {
        // Any other key does nothing.
        when (selectKeyValue.k) {
            // Work on the dialog's lifecycle scope is cancelled once the dialog is destroyed.
            0 -> dialog.lifecycleScope.launch {
                GalleryAddRecordCoroutine(selectedPhotoPaths, fragment).invoke(this)
            }
            1 -> dialog.lifecycleScope.launch {
                GalleryAddFormCoroutine(
                    selectedPhotoPaths,
                    dialog,
                    fragment
                ).invoke(this)
            }
        }
    }
}
