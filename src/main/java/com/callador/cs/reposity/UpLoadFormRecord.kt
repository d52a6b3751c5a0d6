/*
 * Uploads a form record payload string through the save-or-update endpoint and returns the
 * server's record list response.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.server.ServerFormRecord

//上传表单记录
suspend fun upLoadFormRecord(data:String): CsResponse<List<ServerFormRecord>>{
    return CsApiService.api.saveOrUpdateFormRecord(data)
}
