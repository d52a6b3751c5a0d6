// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request

/** A request that failed: the network call itself, or a response that was not a success. */
open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
