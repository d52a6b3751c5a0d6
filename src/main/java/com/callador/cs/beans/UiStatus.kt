/*
 * Carries a status string together with an optional payload and mutable extra parameters.
 */
package com.callador.cs.beans

data class UiStatus<T, R>(
    val status: String,
    val data: T? = null,
    var extraParams: R? = null
)
