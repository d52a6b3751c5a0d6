/*
 * Carries a user id and device id, with the device type defaulting to "0".
 */
package com.callador.csnet.bean.request

class UpdateLoginDeviceBean(
    val userId: Long,
    val deviceId: String,
    val deviceType: String = "0"
)
