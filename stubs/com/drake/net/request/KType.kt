// Stand-in for Net (com.drake.net); see NetConfig.kt.
@file:JvmName("RequestBuilder")

package com.drake.net.request

import kotlin.reflect.KType
import okhttp3.Request

/** Records the Kotlin type the caller expects the response to convert into. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
