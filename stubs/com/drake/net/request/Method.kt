// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.request

/** HTTP method of a request. */
enum class Method {
    GET,
    POST,
}
