/*
 * Shows tag beans as chips built from a layout resource the caller can choose. The bean's
 * isActive, isSelected and canSelected flags map to the chip's activated, selected and enabled
 * states. Chips that can't be selected get no click handler. An active chip asks the listener to
 * open a new tag, while the others flip their selection. The single-tag setup keeps its chip only
 * if it measures narrower than this layout.
 */
package com.callador.cs.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callador.cs.R
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.utils.inflate
import com.callador.cs.utils.setOnEffectiveClickListener

class TagFlowLayout(context: Context, attributeSet: AttributeSet? = null)
    : FlowLayout(context, attributeSet) {
    var onNewTagListener: OnTagChangeListener? = null

    init {
        inflate(R.layout.layout_tag_flow, true)
    }

    /**
     * layoutId must inflate to a TextView at its root, or the cast in createTagView throws.
     */
    fun setup(tagList: List<TagInfoBean>?, layoutId: Int = R.layout.layout_flowlaytou_tag_detail) {
        val inflater = LayoutInflater.from(context)
        removeAllViews()
        tagList?.let {
            for (i in tagList.indices) {
                createTagView(inflater, tagList.get(i), layoutId)?.run {
                    addView(this)
                }
            }
        }
    }

    fun setup(tag: TagInfoBean, layoutId: Int = R.layout.layout_flowlaytou_tag_detail) {
        val inflater = LayoutInflater.from(context)
        val tagView = createTagView(inflater, tag, layoutId)
        removeAllViews()
        if (tagView == null) {
            return
        }
        // Shown only once measured, and only if it fits into this layout's width
        tagView.visibility = View.INVISIBLE
        addView(tagView)
        // The chip is measured after this layout's width is known; if it is not strictly narrower,
        // the layout is emptied.
        post {
            val width = this.width
            tagView.post {
                if (tagView.width < width) {
                    tagView.visibility = View.VISIBLE
                } else {
                    removeAllViews()
                }
            }
        }
    }

    /**
     * Returns null when the tag text is empty, so callers skip it. The return type is View, though
     * the chip is always a TextView.
     */
    private fun createTagView(layoutInflater: LayoutInflater, tag: TagInfoBean, layoutId: Int): View? {
        if (TextUtils.isEmpty(tag.htTagInfo.content)) {
            return null
        }
        var tv = layoutInflater.inflate(layoutId, null) as TextView
        tv.text = tag.htTagInfo.content
        tv.isActivated = tag.isActive
        tv.isSelected = tag.isSelected
        tv.isEnabled = tag.canSelected
        // Without canSelected the chip is disabled and has no listener, so clicks neither toggle
        // it nor reach onNewTagListener.
        if (tag.canSelected) {
            tv.setOnEffectiveClickListener(500) {
                // An active tag never flips its isSelected flag; its click only triggers
                // openNewTag.
                if (tag.isActive) {
                    onNewTagListener?.openNewTag()
                } else {
                    tag.isSelected = !tag.isSelected
                    tv.isSelected = tag.isSelected
                    onNewTagListener?.updateSelect(tag)
                }
            }
        }

        return tv
    }

    interface OnTagChangeListener {
        fun openNewTag()
        fun updateSelect(tag: TagInfoBean)
    }
}
