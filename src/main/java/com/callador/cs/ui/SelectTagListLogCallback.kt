/*
 * Bridge callback whose call only writes the received map to the debug log.
 */
package com.callador.cs.ui

import com.callador.cs.utils.LogUtil
import com.housenkui.sdbridgekotlin.Callback

class SelectTagListLogCallback : Callback {

    override fun call(map: HashMap<String, Any?>) {
        LogUtil.d("返回数据:$map")
    }
}
