/*
 * Time picker popup that swaps in its own layout, recolors the confirm and cancel buttons, and
 * turns off wrap-around on all six wheels once the parent's onCreate has set up the views.
 */
package com.callador.cs.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.callador.cs.R
import com.lxj.xpopupext.popup.TimePickerPopup

class CsTimePickerPopup(ctx: Context) : TimePickerPopup(ctx) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_cs_time_picker
    }

    override fun onCreate() {
        super.onCreate()
        // Inside this block setTextColor applies to cancel (semi-transparent black), while confirm
        // is set to white; the `!!` calls require the layout to contain these ids.
        findViewById<TextView>(R.id.btnCancel)!!.apply {
            this@CsTimePickerPopup.findViewById<TextView>(R.id.btnConfirm)!!.setTextColor(Color.WHITE)
            setTextColor(Color.parseColor("#b3000000"))
        }
        // Non-cyclic wheels stop at their first and last values instead of wrapping around.
        findViewById<WheelView>(R.id.year)!!.setCyclic(false)
        findViewById<WheelView>(R.id.month)!!.setCyclic(false)
        findViewById<WheelView>(R.id.day)!!.setCyclic(false)
        findViewById<WheelView>(R.id.hour)!!.setCyclic(false)
        findViewById<WheelView>(R.id.min)!!.setCyclic(false)
        findViewById<WheelView>(R.id.second)!!.setCyclic(false)

    }

    /**
     * Runs during construction, so the line spacing is set before onCreate.
     */
    init {
        lineSpace = 3f
    }
}
