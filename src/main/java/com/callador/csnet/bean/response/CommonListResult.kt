/*
 * Wraps a list of Long ids returned as a response result.
 */
package com.callador.csnet.bean.response

data class CommonListResult (
    val ids:List<Long>
)
