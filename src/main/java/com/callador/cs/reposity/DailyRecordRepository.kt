/*
 * Fetches, deletes and saves daily records through CsApiService, wrapping each call in the
 * inherited safeCall to produce its result.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.SvDailyRecord

class DailyRecordRepository : BaseRepository() {
    //获取日常记录列表

    suspend fun getRecordList() = safeCall {
        CsApiService.api.getDailyRecordList()
    }

    //获取日常记录

    suspend fun getDailyRecord(id: Long) = safeCall {
        CsApiService.api.getDailyRecord(id)
    }

    suspend fun deleteDailyRecord(ids: List<Long>): CsResult<Any> {
        // The ids are sent as one comma-joined string, so [3, 7] becomes "3,7".
        val idsStr = ids.joinToString(",") { it.toString() }
        return safeCall {
            CsApiService.api.deleteDailyRecords(idsStr)
        }
    }

    suspend fun saveOrUpdateDailyRecord(svDailyRecord: SvDailyRecord): CsResult<Any> = safeCall {
        // The record goes into the request as a map under the key "data".
        val hashMapOf = hashMapOf("data" to svDailyRecord)
        CsApiService.api.saveOrUpdateDailyRecord(hashMapOf)
    }

}
