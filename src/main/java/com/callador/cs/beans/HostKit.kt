/*
 * A debug-kit entry that switches the app's network environment when tapped and then refreshes the
 * API base URL. Its icon and name are resource ids supplied by the caller, and it does nothing at
 * app init.
 */
package com.callador.cs.beans

import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.callador.cs.utils.LogUtil
import com.callador.csnet.annotations.EnvConfig
import com.callador.csnet.api.CsApiService

class HostKit(private val env: String, private val icon: Int, private val name: Int) :
    AbstractKit() {
    override fun onAppInit(context: Context?) {

    }

    override fun onClick(context: Context?) {
        // The environment is assigned before updateBaseUrl is called, so anything that call reads
        // from EnvConfig already holds the new value.
        EnvConfig.APP_ENV = env
        LogUtil.d("切换域名${EnvConfig.APP_ENV}")
        CsApiService.updateBaseUrl()
    }

    override fun getIcon(): Int {
        return icon
    }

    override fun getName(): Int {
        return name
    }
}
