/*
 * Holds one daily record as a Parcelable value, nesting two lists of FlowDailyRecordDetail entries
 * and a RecordParams object, so the whole record can be passed between Android components in one
 * piece.
 */
package com.callador.csnet.bean.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CirculationDailyRecord(
    var address: String? = null,
    var delFlag: String? = null,
    var flowDailyRecordDetailList: List<FlowDailyRecordDetail>? = null,
    var flowRecordDetailList: List<FlowDailyRecordDetail>? = null,
    var params: RecordParams? = null,
    var remark: String? = null,
    var weather: String? = null,
    var flowId: String? = null,
    var receiveUserId: String? = null,
    var type: Int? = null
) : Parcelable
