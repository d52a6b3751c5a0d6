/*
 * One user behaviour record; terminal type defaults to "0" and city may be null.
 */
package com.callador.cs.beans

data class HtUserBehavior(
    var eventName: String = "",
    var eventId: String = "",
    var eventTime: String = "",
    var teminalType: String = "0",
    var deviceId: String = "",
    var city: String? = null
)
