// Stand-in for Net (com.github.liangjingkanji:Net, package com.drake.net), which no reachable registry
// serves. Written from the app's call sites; requests really go out over OkHttp.
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/** Settings every request starts from. */
object NetConfig {
    /** The client each request uses unless the request sets its own. */
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Turns responses into the type the caller asked for. */
    var converter: NetConverter = NetConverter.DEFAULT

    /** Sees and may change every request after the caller's block, before it is built. */
    var requestInterceptor: RequestInterceptor? = null
}
