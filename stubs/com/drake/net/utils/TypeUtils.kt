// Stand-in for Net (com.drake.net); see NetConfig.kt.
@file:JvmName("TypeUtilsKt")

package com.drake.net.utils

import com.drake.net.reflect.TypeToken
import java.lang.reflect.Type

/** The full generic Java type of [T]. */
inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
