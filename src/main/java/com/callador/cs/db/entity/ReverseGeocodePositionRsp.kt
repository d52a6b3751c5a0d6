/*
 * Position part of a reverse geocode result, wrapping a nullable point.
 */
package com.callador.cs.db.entity

data class ReverseGeocodePositionRsp(
    val point:ReverseGeocodePointRsp?
)
