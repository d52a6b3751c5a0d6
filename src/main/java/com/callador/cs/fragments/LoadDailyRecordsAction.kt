/*
 * Loads the fragment's daily records by asking it to refresh within the caller's coroutine scope,
 * passing false for both flags.
 */
package com.callador.cs.fragments

import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

class LoadDailyRecordsAction(
    private val fragment: DailyRecordsFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LogUtil.d("首页数据 开始加载日常记录284 广播2 拦截替换bus")
        fragment.updateDailyRecord(scope, false, false)
    }
}
