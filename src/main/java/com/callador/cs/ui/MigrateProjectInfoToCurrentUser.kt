/*
 * Saves a project-info map in the newer per-user format, keyed by the current uid, and passes the
 * caller's scope along. It then broadcasts that personal project info has changed.
 */
package com.callador.cs.ui

import android.content.Intent
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 合并老版项目信息 到当前用户
 */
suspend fun CoroutineScope.migrateProjectInfoToCurrentUser(projectInfoHashMap: HashMap<String, String>) {
    LogUtil.d("数据兼容  合并老版项目信息 到当前用户")
    SPManagerUtils.saveProjectInfoV2(this,projectInfoHashMap,AppExt.getCurrentUid().toString())
    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_person_project_info_data"))
}
