/*
 * One context entry of an address, with its type, name and code.
 */
package com.callador.cs.db.entity

data class ReverseGeocodeContextRsp(
    val type:String?,
    val name: String?,
    val code:String?
)
