package com.callador.cs.beans

/**
 * A coordinate pair in degrees, and whether it lies inside the China box used by the GCJ-02
 * conversion (points outside are left in WGS-84).
 */
class LocateInfo {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var isChina: Boolean = false
}
