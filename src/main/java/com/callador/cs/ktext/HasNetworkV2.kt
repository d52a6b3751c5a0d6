/*
 * Checks connectivity in two stages: a local availability check first, then a DNS check of the
 * server host. Any exception from the DNS check counts as offline.
 */
package com.callador.cs.ktext

import android.content.Context
import com.callador.csnet.api.RequestUrls
import com.blankj.utilcode.util.NetworkUtils
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NetWorkUtil

suspend fun hasNetworkV2(context: Context): Boolean {
    if (!NetWorkUtil.isNetworkAvailable(context)) {
        return false
    }
    return try {
        NetworkUtils.isAvailableByDns(RequestUrls.LOCAL_SERVER_HOST)
    } catch (e: Exception) {
        LogUtil.d("获取网络状态报错:${e.message}")
        false
    }
}
