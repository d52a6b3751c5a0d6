/*
 * Holds a place's address: its name and a nullable list of reverse-geocode context entries.
 */
package com.callador.cs.db.entity

data class CsPoiItemAddressRsp(
    val name: String?,
    val context: List<ReverseGeocodeContextRsp>?
)
