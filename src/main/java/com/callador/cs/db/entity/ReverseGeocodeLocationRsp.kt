/*
 * Top-level reverse geocode result, in which address, place and position may each be null.
 */
package com.callador.cs.db.entity

data class ReverseGeocodeLocationRsp(
    val address: ReverseGeocodeAddressRsp?,
    val place: ReverseGeocodePlaceRsp?,
    val position: ReverseGeocodePositionRsp?
)
