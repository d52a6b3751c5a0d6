// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Global hook run on every request before it is built (NetConfig.requestInterceptor). */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
