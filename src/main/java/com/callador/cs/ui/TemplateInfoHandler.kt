/*
 * Handles the page's templateInfo request by storing the callback on the activity and loading the
 * local template data. When the network is available, it also asks the view model for the template
 * detail.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.JsonUtils
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

/**
 *web端协议 templateInfo
 *返回表单模板详情，根据模板id返回
 *
 *参数
 *id 模板id
 */
internal suspend fun CoroutineScope.templateInfoHandler(
    paramsMap: HashMap<String, Any?>,
    h5Activity: H5Activity,
    callback: Callback
) {
    LogUtil.d("web端协议 templateInfo返回数据:$paramsMap")
    val jsonStr = paramsMap["params"]
    val templateId = JsonUtils.getString(jsonStr?.toString(), "id")
    // With no id the handler returns without calling the callback, so the page gets no reply.
    if (templateId.isNullOrBlank()) {
        LogUtil.d("templateInfo返回 id是空的")
        return
    }

    h5Activity.apply {
        // Set before either load starts, and a later request overwrites it.
        templateDetailInfoCallback = callback
        setLocalTemplateData(templateId, false)

        if (AppExt.hasNetwork(this@templateInfoHandler, h5Activity)) {
            appViewModel.getFormTemplateDetail(AppExt.optDoubleString(templateId))
        }
    }
}
