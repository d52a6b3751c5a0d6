/*
 * Saves project info that was collected without a logged-in user under the current user's id. It
 * then sends a broadcast so listeners reload personal project data.
 */
package com.callador.cs.ui

import android.content.Intent
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 将未登录项目信息合并到当前用户中
 */
suspend fun CoroutineScope.migrationProjectInfo(projectInfoNoUser: HashMap<String, String>) {
    LogUtil.d("数据兼容  合并新版未登录项目信息 到当前用户")
    SPManagerUtils.saveProjectInfoV2(this, projectInfoNoUser, AppExt.getCurrentUid().toString())
    // The broadcast is sent after the save so that receivers read the merged data.
    LocalBroadcastUtil.sendLocalBroadcast(Intent("update_person_project_info_data"))
}
