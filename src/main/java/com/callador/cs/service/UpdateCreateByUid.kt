/*
 * Writes the logged-in user's uid into local database rows. With a stored userId above zero, it
 * asks the executors how many rows need it and returns when there are none. Otherwise it updates
 * them, and on success it refreshes the record, form and gallery page lists and broadcasts
 * auto_upload_user_datas. With no stored id, it fetches user info from the server, saves it
 * without the login or update-db broadcasts, and then calls updateAllDataCreateBy.
 */
package com.callador.cs.service

import android.content.Intent
import com.callador.cs.ktext.AppExt
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.LoginRepository
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 数据迁移 更新db 的 uid
 */
internal suspend fun updateCreateByUid(
    executors: UploadExecutors, uploadScope: CoroutineScope
) {
    val userInfo = SPManagerUtils.getUserInfo()
    // Missing user info or a missing userId counts as 0, which selects the network branch.
    val userId = (userInfo?.userId ?: 0L)
    if (userId > 0) {
        val updateDbUidCount = executors.getUpdateDbUidCount(uploadScope)

        if (updateDbUidCount <= 0) {
            LogUtil.d("当前是否有需要更新UID 的数据 为0")
            return
        }

        LogUtil.d("当前是否有需要更新UID 的数据 总数:${updateDbUidCount}")

        LogUtil.d("数据迁移   更新db库 有获取到uid:${userId}")
        val justUpdateDbUidData = executors.justUpdateDbUidData(uploadScope, userId)
        LogUtil.d("数据迁移   更新db uid 结果:${justUpdateDbUidData}")
        if (justUpdateDbUidData) {
            AppExt.updateRecordPageList()
            AppExt.updateFormPageList()
            AppExt.updateGalleryPageList()
            LocalBroadcastUtil.sendLocalBroadcast(Intent("auto_upload_user_datas"))
        }
    } else {
        LogUtil.d("数据迁移   更新db库 没有获取到uid  重新走网络")
        // 调用网络
        val repo = LoginRepository()
        // A Failure or a null user leaves all data unchanged.
        when (val user = repo.getUserInfo()) {
            is CsResult.Success -> {
                user.data?.user?.let {
                    LogUtil.d("更新用户id 补充获取用户信息 因为uid为0")
                    AppExt.getInfoSuccess(it, sendLoginCast = false, sendUpdateDbCast = false)
                    executors.updateAllDataCreateBy()
                }
            }

            is CsResult.Failure -> {}
        }
    }
}
