/*
 * Starts a full automatic data load through UploadExecutors, but only when the network check for
 * this activity returns true.
 */
package com.callador.cs.ui

import com.callador.cs.ktext.AppExt
import com.callador.cs.service.UploadExecutors
import kotlinx.coroutines.CoroutineScope

/**
 * 有网络时自动加载全部数据
 */
internal suspend fun CoroutineScope.loadBaseData(activity: MainActivity) {
    if (AppExt.hasNetworkV2(this, activity)) {
        UploadExecutors.instance.autoLoadAllData()
    }
}
