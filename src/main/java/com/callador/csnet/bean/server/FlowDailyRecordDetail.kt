/*
 * Describes one detail entry of a daily record, with text, media references and a sort value.
 */
package com.callador.csnet.bean.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every field, and each one defaults to null.
 */
@Parcelize
data class FlowDailyRecordDetail(
    var audioUrl: String?=null,
    var content: String?=null,
    var photoUrls: String?=null,
    var sort: Int?=null,
    var type: String?=null,
    var audioTime: Int?=null
) : Parcelable
