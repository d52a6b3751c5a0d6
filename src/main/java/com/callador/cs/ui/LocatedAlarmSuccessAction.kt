package com.callador.cs.ui

import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil

/** 定位授权成功后的动作。 */
internal val locatedAlarmSuccessAction: () -> Unit = {
    LogUtil.d("拍照页 新定位 校验 授权定位成功")
    AppExt.setAlarmIntent()
}
