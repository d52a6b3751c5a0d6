/*
 * Callback for a denied location permission: it logs the failure, then still calls
 * AppExt.setAlarmIntent.
 */
package com.callador.cs.ktext

import com.callador.cs.utils.LogUtil

/**
 * 校验 位置服务
 * 授权定位 失败回调
 */
object LocationDeniedAction : () -> Unit {
    override fun invoke() {
        LogUtil.d("校验 授权定位 失败")

        AppExt.setAlarmIntent()
    }
}
