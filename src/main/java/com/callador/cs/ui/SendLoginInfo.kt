/*
 * Sends the stored tenantId and token to the page callback. A null tenantId becomes "0" and a null
 * token becomes a single space, so both keys are always present.
 */
package com.callador.cs.ui

import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.housenkui.sdbridgekotlin.Callback

/**
 * 发送H5登录参数
 */
internal fun sendLoginInfo(activity: H5Activity, callback: Callback) {
  LogUtil.d("H5页面传参token过去")
  val tenantId = SPManagerUtils.tenantId
  val userToken = SPManagerUtils.userToken
  val backMap = activity.backToJsMap(
    hashMapOf(
      "tenantId" to (tenantId ?: "0"),
      "token" to (userToken ?: " ")
    )
  )
  LogUtil.d("H5页面回调登录成功")
  callback.call(backMap)
}
