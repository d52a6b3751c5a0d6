/*
 * Response wrapper holding a list of id strings.
 */
package com.callador.csnet.bean.response

data class RecordShareListResult(val ids:List<String>)
