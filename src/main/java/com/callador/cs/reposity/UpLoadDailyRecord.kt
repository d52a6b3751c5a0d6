/*
 * Uploads a daily record payload string through the save-or-update endpoint and returns the
 * server's record list response.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.server.ServerDailyRecord

//上传流转点记录
suspend fun upLoadDailyRecord(data:String): CsResponse<List<ServerDailyRecord>>{
    return CsApiService.api.saveOrUpdateDailyRecord(data)
}
