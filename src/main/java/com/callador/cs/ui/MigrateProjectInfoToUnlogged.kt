/*
 * Does the same migration as for the logged-in user, but stores the project-info map under the uid
 * string "0" for the not-logged-in state. It then broadcasts the update.
 */
package com.callador.cs.ui

import android.content.Intent
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 合并项目信息 到 未登录
 */
suspend fun CoroutineScope.migrateProjectInfoToUnlogged(projectInfoHashMap: HashMap<String, String>) {
    LogUtil.d("数据兼容  未登录 项目信息合并到未登录新版上")
    SPManagerUtils.saveProjectInfoV2(this,projectInfoHashMap,"0")
    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_person_project_info_data"))
}
