// Stand-in for Net (com.drake.net); see NetConfig.kt.
@file:JvmName("SuspendKt")

package com.drake.net.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

suspend fun <T> withDefault(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)
