/*
 * Wraps a required, non-null list of server daily records.
 */
package com.callador.csnet.bean.response

import com.callador.csnet.bean.server.ServerDailyRecord

data class DailyRecordResponseBean(
    val rtnRecord: List<ServerDailyRecord>
)
