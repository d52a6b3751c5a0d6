/*
 * Groups one watermark info record with its watermark detail records into one Parcelable.
 */
package com.callador.cs.db.relationbean

import android.os.Parcelable
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import kotlinx.parcelize.Parcelize

/**
 * Both properties are var, and the detail list is mutable in place.
 */
@Parcelize
data class DBWatermarkInfo(
    var htWatermarkInfo: HtWatermarkInfo,
    var htWatermarkDetailList: MutableList<HtWatermarkDetail>
) : Parcelable
