/*
 * Extends LinearLayout with four constructors. Each one calls the matching platform constructor
 * and then init with the context and any attributes, so setup shared by every creation path
 * belongs in init.
 */
package com.callador.cs.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TestLIne : LinearLayout {
    private var isBottomLinePadding = false
    private var isSingleLine = false
    private val isShowTopDivider = true
    private val isShowBottomDivider = true
    private val maxNum = -1

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)  {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * attrs is null when the view is built in code from only a context, and otherwise holds
     * whatever the inflater passed.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
    }
}
