/*
 * Fetches the app's server tag list through CsApiService, wrapping the call in safeCall so callers
 * receive a CsResult.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.ServerTagResponse

class TagRepository  : BaseRepository(){

    /**
     * The data string is passed through unchanged to the API call.
     */
    suspend fun getTagListForApp(data: String):
            CsResult<ServerTagResponse>  = safeCall {
        CsApiService.api.getTagListForApp(data)
    }
}
