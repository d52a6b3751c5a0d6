/*
 * Bundles a daily record with its details and optional weather and address into one Parcelable.
 */
package com.callador.cs.db.relationbean

import android.os.Parcelable
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtWeatherInfo
import kotlinx.parcelize.Parcelize

/**
 * Weather and address default to null, so callers may omit them.
 */
@Parcelize
data class DailyRecord(
    var record: HtDailyRecord,
    var recordDetails: List<DailyRecordDetail>,
    var weather: HtWeatherInfo? = null,
    var address: HtAddressInfo? = null
) : Parcelable
