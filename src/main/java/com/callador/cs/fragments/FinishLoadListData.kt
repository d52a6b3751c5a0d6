/*
 * Ends the startup load of daily records: it closes the loading popup, reloads the list from the
 * start, and refreshes other pages when migration returned 1.
 */
package com.callador.cs.fragments

import android.content.Intent
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

internal fun DailyRecordsFragment.finishLoadListData(scope: CoroutineScope,popup: LoadingPopup,result: Int) {
    popup.dismiss()

    LogUtil.d("首页数据 开始加载日常记录373")
    // Same flags as refreshDailyRecords, so this is a fresh load and not the load-more path.
    updateDailyRecord(scope, false, true)
    // 迁移结果为 1 时刷新表单、图库和旧项目信息
    if (result == 1) {
        AppExt.updateFormPageList()
        AppExt.updateGalleryPageList()
        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_old_project_info"))
    }
}
