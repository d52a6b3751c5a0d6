/*
 * Clears the hint whenever non-empty text is set, keeps it in mSmartHint, and puts it back when
 * text set later is empty.
 */
package com.callador.cs.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class SingleHintEditText: AppCompatEditText {
    private var mSmartHint: CharSequence? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Traced: with hint "Name", setText("abc") saves "Name" and clears the hint, then setText("")
     * restores "Name". It is restored only if the hint is still empty and a saved hint exists.
     */
    override fun setText(text: CharSequence?, type: BufferType) {
        super.setText(text, type)
        if (TextUtils.isEmpty(text)) {
            if (hint == null || hint.isEmpty()) {
                if (mSmartHint != null && mSmartHint!!.isNotEmpty()) {
                    setHint(mSmartHint)
                }
            }
        } else if (text != null && text.isNotEmpty() && !hint.isNullOrEmpty()) {
            mSmartHint = hint
            setHint("")
        }
    }
}
