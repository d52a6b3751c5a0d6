/*
 * Fetches the form template list by suspending on the API service call and returns its response
 * unchanged.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.response.ServerFormTemplate

//获取表单模板列表
suspend fun getFormTemplateList(): CsResponse<List<ServerFormTemplate>>{
    return CsApiService.api.getFormTemplateList()
}
