/*
 * Address part of a reverse geocode result: a name plus context entries.
 */
package com.callador.cs.db.entity

data class ReverseGeocodeAddressRsp(
    val name: String?,
    val context:List<ReverseGeocodeContextRsp>?
)
