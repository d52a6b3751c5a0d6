/*
 * Place part of a reverse geocode result, holding only a name.
 */
package com.callador.cs.db.entity

data class ReverseGeocodePlaceRsp(
    val name:String?
)
