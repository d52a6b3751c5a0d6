/*
 * Serializes the tag list to JSON, wraps it in the standard JS reply map and answers the given
 * bridge callback with it.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.beans.WebSingleTag
import com.housenkui.sdbridgekotlin.Callback

/*
* 提交标签数据给后台
* */
fun H5Activity.replyTagStatusNew(webList: List<WebSingleTag>, callback: Callback){
    val returnMap = backToJsMap(GsonUtils.toJson(webList))
    callback.call(returnMap)
}
