/*
 * Holds a reverse geocoding response whose single location field may be null.
 */
package com.callador.cs.db.entity

data class ReverseGeocodeRsp(val location: ReverseGeocodeLocationRsp?)
