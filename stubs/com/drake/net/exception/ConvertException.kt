// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.exception

import okhttp3.Response

/** The response arrived but could not be turned into the requested type. */
open class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)
