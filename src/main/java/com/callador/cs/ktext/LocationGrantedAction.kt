/*
 * Callback for a granted location permission: it logs success, then calls AppExt.setAlarmIntent,
 * as the denied path does.
 */
package com.callador.cs.ktext

import com.callador.cs.utils.LogUtil

/**
 * 校验 位置服务
 * 授权定位 成功回调
 */
object LocationGrantedAction : () -> Unit {
    override fun invoke() {
        LogUtil.d("校验 授权定位 成功")
        AppExt.setAlarmIntent()
    }
}
