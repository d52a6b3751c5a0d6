/*
 * Switches the gallery into multiple-choice mode when an item reports a choice count. It swaps
 * which bottom bar views are shown, sets the fragment's flag and notifies the adapter that all
 * data changed, so every item rebinds.
 */
package com.callador.cs.fragments

import android.view.View
import com.callador.cs.adapter.GalleryItem

class GalleryChoiceNumListener(private val fragment: GalleryFragment) : GalleryItem.OnChioceNumListener {

    override fun onChoiceNumItem(chioceNum: Int) {
        with(fragment.binding) {
            clNoBottom.visibility = View.VISIBLE
            tvImportPhotos.visibility = View.GONE
            tvMultipleChoice.visibility = View.GONE
            tvImageNum.visibility = View.GONE
            llExitChoice.visibility = View.VISIBLE
        }
        fragment.isMultipleChoice = true
        fragment.fastAdapter.notifyAdapterDataSetChanged()
    }
}
