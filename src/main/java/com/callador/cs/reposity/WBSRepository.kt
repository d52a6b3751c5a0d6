/*
 * Fetches the storey list for a department ID from the API, returned as a CsResult built by
 * safeCall.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.ServerStoreyItemBean

class WBSRepository : BaseRepository() {
    suspend fun getWbsListForApp(deptId: String): CsResult<List<ServerStoreyItemBean>> =
        safeCall { CsApiService.api.getWbsListForApp(deptId) }
}
