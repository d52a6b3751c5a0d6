/*
 * Builds a flow layout of clickable text chips from storey beans. Each click flips the bean's
 * isSelected flag and reports it to an optional listener. The list setup clears the layout and
 * adds one chip per bean with text. The single-bean setup adds one hidden chip and, after two
 * posted passes, keeps it only if it is narrower than the layout. Both paths build chips through
 * createStoreyView.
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
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.utils.inflate
import com.callador.cs.utils.setOnEffectiveClickListener

class FilterStoreyFlowLayout(context: Context, attributeSet: AttributeSet? = null)
    : FlowLayout(context, attributeSet) {
    /**
     * Called after every click has flipped a chip; when null, clicks still flip the selection but
     * no one is told.
     */
    var onNewStoreyListener: OnStoreyChangeListener? = null

    init {
        inflate(R.layout.layout_tag_flow, true)
    }

    /**
     * Replaces all children. A null list leaves the layout empty, and beans with empty content are
     * skipped, so there can be fewer children than list items.
     */
    fun setup(storeyList: List<StoreyInfoBean>?, isBlueText: Boolean) {
        val inflater = LayoutInflater.from(context)
        removeAllViews()
        storeyList?.let {
            for (i in storeyList.indices) {
                createStoreyView(inflater, storeyList.get(i), isBlueText)?.run {
                    addView(this)
                }
            }
        }
    }

    fun setup(storey: StoreyInfoBean, isBlueText: Boolean) {
        val inflater = LayoutInflater.from(context)
        val storeyView = createStoreyView(inflater, storey, isBlueText)
        removeAllViews()
        if (storeyView == null) {
            return
        }
        // Shown only once measured, and only if it fits into this layout's width
        storeyView.visibility = View.INVISIBLE
        addView(storeyView as View?)
        // The outer post waits until this layout has a real width, and the inner post waits until
        // the chip has been measured; a 300px layout with a 320px chip ends up empty.
        post {
            val width = this.width
            storeyView.post {
                if (storeyView.width < width) {
                    storeyView.visibility = View.VISIBLE
                } else {
                    removeAllViews()
                }
            }
        }
    }

    /**
     * Returns null for empty content so callers add nothing. The chip is inflated with no parent
     * and gets its layout params when it is added.
     */
    private fun createStoreyView(layoutInflater: LayoutInflater, storey: StoreyInfoBean, isBlueText: Boolean): TextView? {
        if (TextUtils.isEmpty(storey.htStoreyInfo.content)) {
            return null
        }
        var tv = layoutInflater.inflate(R.layout.layout_filter_flowlaytou_tag_detail, null) as TextView
        tv.text = storey.htStoreyInfo.content
        tv.isSelected = storey.isSelected
        if (isBlueText) {
            tv.setTextColor(Color.parseColor("#148DFF"))
        }
        // The bean itself is changed, so the caller's list shows the new selection without being
        // copied back.
        tv.setOnEffectiveClickListener {
            storey.isSelected = !storey.isSelected
            tv.isSelected = storey.isSelected
            onNewStoreyListener?.updateSelect(storey)
        }

        return tv
    }

    interface OnStoreyChangeListener {
        fun updateSelect(storey: StoreyInfoBean?)
    }
}
