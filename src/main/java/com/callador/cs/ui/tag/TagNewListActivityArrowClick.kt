/*
 * Click handler for a tag row's arrow. It toggles the tag's expanded flag, asks the activity to
 * refresh the adapter that holds the tag at the given position, and turns the arrow icon to match
 * the new state.
 */
package com.callador.cs.ui.tag

import android.view.View
import android.widget.ImageView

import com.callador.cs.codego.adapter.SingleAdapter
import com.callador.cs.db.relationbean.TagInfoBean


class TagNewListActivityArrowClick(
    private val tagInfo:TagInfoBean,
    private val level:Int,
    private val tagType:String,
    private val activity: TagNewListActivity,
    private val position:Int,
    private val rowAdapter: SingleAdapter<TagInfoBean>?,
    private val ivArrow:ImageView?
):(View)-> Unit{
    override fun invoke(cView: View) {
        // The flag is flipped before the refresh, so updateAdapterStatus sees the new state.
        tagInfo.isExpand = !tagInfo.isExpand
        // At level 0 only type "1" (company) and "2" (project) are refreshed. Deeper levels refresh
        // the row in the list that holds it.
        if(level==0){
            when(tagType){
                "1"->{
                    activity.updateAdapterStatus(activity.companyAdapter,tagInfo,position)
                }
                "2"->{
                    activity.updateAdapterStatus(activity.projectAdapter,tagInfo,position)
                }
            }
        }else{
            activity.updateAdapterStatus(rowAdapter,tagInfo,position)
        }
        // Expanded shows the arrow at 0 degrees, collapsed at 180; with no arrow view, only the
        // list changes.
        ivArrow?.rotation = if(tagInfo.isExpand) 0f else 180f
    }
}
