/*
 * Adds client, version and account headers to each outgoing OkHttp request, then passes it down
 * the chain. Fixed values come from AppUtils and RequestUrls, while the token, tenant and dept
 * come from CsNet.netNeededInfo at call time. Headers.Builder.add appends, so a header name that
 * is already present is sent twice.
 */
package com.callador.csnet.api

import com.blankj.utilcode.util.AppUtils
import com.callador.csnet.CsNet
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val headBuilder: Headers.Builder = originalRequest.headers.newBuilder()
        headBuilder.add("OS", "Android")
        headBuilder.add("version", AppUtils.getAppVersionCode().toString() + "")
        headBuilder.add("versionName", AppUtils.getAppVersionName())
        headBuilder.add("isEnterpriseUser", RequestUrls.CURRENT_TYPE.toString() + "")
        //h5版本信息
        if (CsNet.netNeededInfo.h5Version != null) {
            headBuilder.add("h5Version",CsNet.netNeededInfo.h5Version!!)
        }

        // Requests to the weather host, matched case-insensitively, never receive the bearer
        // token.
        if (!originalRequest.url.host.contains("tinaqi.market.alicloudapi", true)) {
            if (CsNet.netNeededInfo.token != null) {
                headBuilder.add("Authorization", "Bearer ${CsNet.netNeededInfo.token}")
            }
        }
        // A null tenantId or deptId is sent as an empty value rather than dropped.
        headBuilder.add("tenantId",  CsNet.netNeededInfo.tenantId ?:"")
        headBuilder.add("deptId",  CsNet.netNeededInfo.deptId ?:"")
        val proceedRequest = originalRequest.newBuilder().headers(headBuilder.build()).build()
        return chain.proceed(proceedRequest)
    }


}
