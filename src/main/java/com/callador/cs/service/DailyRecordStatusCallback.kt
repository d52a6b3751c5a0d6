/*
 * Turns an upload result into a local broadcast carrying the daily record id and a status string,
 * "2" on success and "0" on failure.
 */
package com.callador.cs.service

import android.content.Intent
import com.callador.cs.utils.LocalBroadcastUtil

internal class DailyRecordStatusCallback(
    private val dailyRecordId: String,
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        val intent = Intent("update_daily_record_upload_status")
        intent.putExtra("dailyRecordId", dailyRecordId)
        intent.putExtra("status", if (flag) "2" else "0")
        LocalBroadcastUtil.sendLocalBroadcast(intent)
    }
}
