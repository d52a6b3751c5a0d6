/*
 * Acts when the time picker confirms a date. If the chosen instant differs from the starting time,
 * it rewrites the watermark detail's text, turns its switch on, and refreshes weather and location
 * on the popup. It then saves the detail in the background, notifies the popup, and refetches
 * weather for the new date.
 */
package com.callador.cs.dialog

import android.view.View
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.db.entity.HtWatermarkDetail
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TimeSelectListener(
    private val time: Long,
    private val waterDetail: HtWatermarkDetail,
    private val dialog: WaterDetailSettingPopup
) : TimePickerListener {
    override fun onTimeConfirm(date: Date?, v: View?) {
        // A null date from the picker is ignored.
        date ?: return
        waterDetail.apply {
            // Picking exactly the starting millisecond changes nothing.
            if (date.time != time) {
                content =
                    WaterMarkInfo2.getTimeDescription(date.time)
                switchStatus = true
                dialog.resetWeather(date.time)
                dialog.initMapLocationData(true)
                // The save is launched and not awaited, so onItemChanged below can run before it
                // completes.
                MainScope().launch {
                    saveTimeWaterDetail(dialog, waterDetail)
                }
                dialog.onItemChanged(waterDetail)
                MainScope().launch {
                    dialog.updateWeatherForTime(this, date)
                }
            }
        }
    }

    /**
     * Scrolling the picker does nothing; only confirming acts.
     */
    override fun onTimeChanged(date: Date?) {}
}
