/*
 * Stores server keyboard entries in the database. Only when that succeeds is the activity's server
 * keyboard version saved locally, so a failed write leaves the stored version unchanged.
 */
package com.callador.cs.ui

import com.callador.cs.utils.ChenshouManager
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.bean.response.ServerKeyBoardVo
import kotlinx.coroutines.CoroutineScope

/**
 * 更新本地键盘数据
 */
internal suspend fun CoroutineScope.updateLocalKeyBoardData(list: List<ServerKeyBoardVo>, activity: MainActivity) {
    if (ChenshouManager.addKeyBoardToDb(this, list)) {
        LogUtil.d("更新本地键盘数据 :${activity.serverKeyBoardVersion} 成功")
        SPManagerUtils.keyBoardVersion = activity.serverKeyBoardVersion
    } else {
        LogUtil.d("更新本地键盘数据 :${activity.serverKeyBoardVersion} 失败")
    }
}
