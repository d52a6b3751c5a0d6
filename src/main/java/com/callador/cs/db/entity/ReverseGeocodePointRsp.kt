/*
 * Geographic point given as nullable longitude and latitude doubles, longitude first.
 */
package com.callador.cs.db.entity

data class ReverseGeocodePointRsp(
    val longitude:Double?,
    val latitude:Double?
)
