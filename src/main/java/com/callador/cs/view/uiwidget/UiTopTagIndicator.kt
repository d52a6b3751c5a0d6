/*
 * A ConstraintLayout header that inflates three tappable tags and reports each tap to an optional
 * callback as "1", "2" or "3". Every constructor runs init, which binds the three TextViews, reads
 * the person-tag visibility from XML attributes when present, and installs the click listeners.
 * Tapping never changes selection by itself. Only updateVisibleStatus and updateSelectStatus set
 * isSelected, so the callback owner must call one of them to move the highlight.
 */
package com.callador.cs.view.uiwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callador.cs.R

class UiTopTagIndicator : ConstraintLayout {
    private var tvCompany: TextView? = null
    private var tvProject: TextView? = null
    private var tvPerson: TextView? = null
    /**
     * Stays true when built from code without attributes. With attributes it is overwritten from
     * the styleable, which falls back to false if the attribute is absent.
     */
    private var showPersonIndicator = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById lookups below must run after this call.
        val view = inflater.inflate(R.layout.ui_top_tag_indicator, this)
        tvCompany = view.findViewById(R.id.tvCompany)
        tvProject = view.findViewById(R.id.tvProject)
        tvPerson = view.findViewById(R.id.tvPerson)
        attrs?.let {
            val typedArr =
                getContext().obtainStyledAttributes(it, R.styleable.UiTopTagIndicator)
            // first styleable attribute: whether the person tag is shown
            showPersonIndicator = typedArr.getBoolean(0, false)
            tvPerson?.visibility = if (!showPersonIndicator) View.GONE else View.VISIBLE
            // The TypedArray goes back to the pool after its single read and must not be touched
            // afterwards.
            typedArr.recycle()
        }

        // The callback is read at click time, so one assigned after construction still receives
        // taps. With none set, taps do nothing.
        tvCompany?.setOnClickListener {
            tagUpdateChangeCallback?.run {
                checkCurrentTab("1")
            }
        }

        tvProject?.setOnClickListener {
            tagUpdateChangeCallback?.run {
                checkCurrentTab("2")
            }
        }

        tvPerson?.setOnClickListener {
            tagUpdateChangeCallback?.run {
                checkCurrentTab("3")
            }
        }
    }

    fun updateVisibleStatus(showCompany: Boolean, showProject: Boolean, showPersonTag: Boolean) {
        tvCompany?.visibility = if (showCompany) View.VISIBLE else View.GONE
        tvProject?.visibility = if (showProject) View.VISIBLE else View.GONE
        tvPerson?.visibility = if (showPersonTag) View.VISIBLE else View.GONE
        // Only one tag gets a default selection: company if shown, otherwise project. The person
        // tag is never auto-selected, and the other tags keep whatever selection they had.
        if (showCompany){
            tvCompany?.isSelected = true
        }else if (showProject){
            tvProject?.isSelected = true
        }
    }

    /**
     * Uses the same codes the listeners send, so passing the value from checkCurrentTab selects
     * the tapped tag and clears the other two. Any other string, such as "0", clears all three.
     */
    fun updateSelectStatus(currentIndicator: String) {
        tvCompany?.isSelected = currentIndicator == "1"
        tvProject?.isSelected = currentIndicator == "2"
        tvPerson?.isSelected = currentIndicator == "3"
    }

    var tagUpdateChangeCallback: TagUpdateChangeCallback? = null

    interface TagUpdateChangeCallback {
        fun checkCurrentTab(currentIndicator: String)
    }
}
