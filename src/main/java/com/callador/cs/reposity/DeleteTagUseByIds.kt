/*
 * Deletes tag use records by passing the ids string straight to the API service.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse

//标签：根据例如id删除标签使用记录
suspend fun deleteTagUseByIds(ids: String): CsResponse<Any>{
    return CsApiService.api.deleteTagUseByIds(ids)
}
