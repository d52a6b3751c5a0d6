// Stand-in for Net (com.drake.net); see NetConfig.kt.
package com.drake.net.interfaces

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi

/** A request's pending result; behaves exactly as the Deferred it wraps. */
@OptIn(InternalCoroutinesApi::class)
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
