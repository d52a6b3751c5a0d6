/*
 * Answers the page's formItem request by reading an id from the JSON in "params". It replies with
 * one form when an id is given, or with the whole form list when none is. The form lookups use
 * this coroutine scope, and every reply is wrapped by backToJsMap.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.callador.cs.utils.FormManager
import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

/**
 * web端协议 formItem
 * id 表单item的id
 */
internal suspend fun CoroutineScope.formItemHandler(
    paramsMap: HashMap<String, Any?>,
    callback: Callback,
    mActivity: H5Activity
) {
    LogUtil.d("web端协议 formItem返回数据:$paramsMap")
    val str = paramsMap["params"]
    val uuid = JsonUtils.getString(str?.toString(), "id")
    // A missing or blank id falls into the all-forms branch, so it never produces an error.
    if (uuid.isNullOrBlank()) {
        //没有id时返回所有的表单数据
        val allForms = FormManager.allFormsNew(this)
        callback.call(
            mActivity.backToJsMap(
                hashMapOf(
                    "isAllForm" to true,// 标注返回的是全部表单列表
                    "list" to allForms
                )
            )
        )
    } else {
        val highForm = FormManager.getForm(this, uuid)
        // The form is serialised before the null check, and the page receives this JSON string
        // rather than the object.
        val jsonStr = GsonUtils.toJson(highForm)
        LogUtil.d("初始化 提交给h5的数据:$jsonStr")
        if (highForm != null) {
            callback.call(
                mActivity.backToJsMap(jsonStr)
            )
        } else {
            callback.call(
                mActivity.backToJsMap(
                    null,
                    400, null, "记录不存在"
                )
            )
        }
    }
}
