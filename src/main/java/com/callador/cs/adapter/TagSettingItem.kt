/*
 * A draggable FastAdapter row that shows a tag's content and a "more" button. The button hands the
 * row's HtTagInfo to the moreAction callback supplied by the owner.
 */
package com.callador.cs.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.callador.cs.R
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.drag.IDraggable
import com.mikepenz.fastadapter.items.AbstractItem

class TagSettingItem(val itemData: HtTagInfo, val moreAction: (item: HtTagInfo) -> Unit) : AbstractItem<TagSettingItem.ViewHolder>(),
        IDraggable {

    /**
     * Every row reports itself as draggable, so drag support may move any tag.
     */
    override val isDraggable: Boolean = true

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.tvTag.text = itemData.content
        // The listener is replaced on each bind, so a recycled holder always acts on the tag it
        // currently shows.
        holder.ivMore.setOnEffectiveClickListener {
            moreAction(itemData)
        }
    }

    override fun unbindView(holder: ViewHolder) {
        // Clearing the text keeps a recycled holder from briefly showing the previous tag.
        holder.tvTag.text = ""
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    override val layoutRes: Int
        get() = R.layout.tag_setting_item

    /**
     * A resource id is used as the view type so these rows are kept apart from other item kinds.
     */
    override val type: Int
        get() = R.id.fastadapter_tag_setting_item

    /**
     * Looks up the row's views once per holder so that binds skip findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTag: TextView = view.findViewById(R.id.tvTag)
        var ivMore: ImageView = view.findViewById(R.id.ivMore)
        var longLine: View = view.findViewById(R.id.longLine)
        var shortLine: View = view.findViewById(R.id.shortLine)
        var ivSort: ImageView = view.findViewById(R.id.ivSort)
    }
}
