/*
 * Passes TagFlowLayout tag events on to the activity: a change in selection goes to
 * updateTagInfoSelectStatus, and openNewTag does nothing.
 */
package com.callador.cs.ui.tag

import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.view.TagFlowLayout

class TagNewListActivityTagChangeListener(private val activity: TagNewListActivity): TagFlowLayout.OnTagChangeListener{
    override fun updateSelect(tag: TagInfoBean) {
        activity.updateTagInfoSelectStatus(tag)
    }

    override fun openNewTag() {

    }
}
