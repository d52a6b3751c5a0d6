/*
 * Single callback that delivers a result paired with an optional string.
 */
package com.callador.cs.interfaces

interface ResponseCallBacks<T> {
    fun callBack(pair: Pair<T, String?>)
}
