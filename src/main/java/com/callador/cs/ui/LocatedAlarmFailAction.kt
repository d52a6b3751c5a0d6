package com.callador.cs.ui

import com.callador.cs.utils.LogUtil

/** 定位授权失败后的动作。 */
internal val locatedAlarmFailAction: () -> Unit = {
    LogUtil.d("拍照页 新定位 校验 授权定位 失败 ")
}
