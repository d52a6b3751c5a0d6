/*
 * Each suspend method forwards one request to CsApiService.api through the inherited safeCall and
 * returns the response wrapped in a CsResult, which is what callers inspect.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.LuoKuangResult
import com.callador.csnet.bean.response.ServerFormTemplate
import com.callador.csnet.bean.response.ServerKeyBoardVo

class AppRepository : BaseRepository() {
    suspend fun getKeyboardLabelContentList(): CsResult<List<ServerKeyBoardVo>> {
        return safeCall { CsApiService.api.getKeyboardLabelContentList() }
    }

    suspend fun getMapInfo(
        adcode: String,
        lat: String,
        lon: String,
        keyWord: String?
    ): CsResult<LuoKuangResult> {
        // A null keyWord is sent as an empty string, so the API always gets a non-null keyword.
        return safeCall { CsApiService.api.getMapInfo(adcode, lat, lon, keyWord ?: "") }
    }

    suspend fun getFormTemplateDetail(tid: String): CsResult<ServerFormTemplate> {
        return safeCall { CsApiService.api.getFormTemplateDetail(tid) }
    }
}
