/*
 * Shows tag beans as a row of clickable text chips that wraps onto new lines. Each click flips the
 * bean's isSelected flag and calls an optional listener. The list setup rebuilds all children from
 * the beans that have text. The single-bean setup adds one chip hidden and removes it after layout
 * if it is not narrower than this view. Both setups create chips with createTagView.
 */
package com.callador.cs.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callador.cs.R
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.utils.inflate
import com.callador.cs.utils.setOnEffectiveClickListener

class FilterTagFlowLayout(context: Context, attributeSet: AttributeSet? = null)
    : FlowLayout(context, attributeSet) {
    /**
     * Told about each toggle after the bean and the chip already agree; a null listener only skips
     * that notice.
     */
    var onNewTagListener: OnTagChangeListener? = null

    init {
        inflate(R.layout.layout_tag_flow, true)
    }

    /**
     * Clears the layout first, so passing null or an all-empty list leaves no chips.
     */
    fun setup(tagList: List<TagInfoBean>?, isBlueText: Boolean) {
        val inflater = LayoutInflater.from(context)
        removeAllViews()
        tagList?.let {
            for (i in tagList.indices) {
                createTagView(inflater, tagList.get(i), isBlueText)?.run {
                    addView(this)
                }
            }
        }
    }

    fun setup(tag: TagInfoBean, isBlueText: Boolean) {
        val inflater = LayoutInflater.from(context)
        val tagView = createTagView(inflater, tag, isBlueText)
        removeAllViews()
        if (tagView == null) {
            return
        }
        // Shown only once measured, and only if it fits into this layout's width
        tagView.visibility = View.INVISIBLE
        addView(tagView)
        // Two posts are needed because the layout's width and the chip's width are settled one
        // after the other; a chip as wide as the layout is removed too, since the test is strictly
        // less than.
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
     * Yields null when the tag text is empty; the optional blue text colour is applied over the
     * inflated layout's own colour.
     */
    private fun createTagView(layoutInflater: LayoutInflater, tag: TagInfoBean, isBlueText: Boolean): TextView? {
        if (TextUtils.isEmpty(tag.htTagInfo.content)) {
            return null
        }
        var tv = layoutInflater.inflate(R.layout.layout_filter_flowlaytou_tag_detail, null) as TextView
        tv.text = tag.htTagInfo.content
        tv.isSelected = tag.isSelected
        if (isBlueText) {
            tv.setTextColor(Color.parseColor("#148DFF"))
        }
        tv.setOnEffectiveClickListener {
            tag.isSelected = !tag.isSelected
            tv.isSelected = tag.isSelected
            onNewTagListener?.updateSelect(tag)
        }

        return tv
    }

    interface OnTagChangeListener {
        fun updateSelect(tag: TagInfoBean?)
    }
}
