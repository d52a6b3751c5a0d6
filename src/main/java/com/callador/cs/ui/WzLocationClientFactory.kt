/*
 * A lambda that builds a new WzLocationClient on the application instance each time it is called.
 * The client is set up for one-shot, high-accuracy locating, requests address, position, tag and
 * scenario data, uses no sensors, and has a 30-second HTTP timeout.
 */
package com.callador.cs.ui

import com.callador.cs.ChenShouApplication
import com.wayz.location.WzLocationClient
import com.wayz.location.WzLocationClientOption
import com.wayz.location.WzLocationMode

/**
 * @desc: 创建单次高精度定位的客户端
 */
val WzLocationClientFactory = {
    WzLocationClient(
        ChenShouApplication.instance,
        WzLocationClientOption().apply {
            // 定位赋值
            isNeedAddress = true
            isNeedPosition = true
            isNeedTag = true
            isNeedScenario = true

            // 定位模式
            setLocationMode(WzLocationMode.HIGHT_ACCURACY)

            // 定位策略
            isOnceLocate = true
            isUsingSensor = false
            interval = 6000

            // 请求超时时间
            setHttpTimeout(30 * 1000)
        }
    )
}
