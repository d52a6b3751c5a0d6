/*
 * Adds or soft-removes the record that links a tag to a place, then reports the affected record
 * through the continuation. The existing link is looked up first: type "3" tags by local tag id,
 * type "1" or "2" by server id, and any other type finds none. Adding inserts a new local record
 * and calls TagManager.addTagUseAttach unless a link already exists. Removal flags the found
 * record as deleted, saves it, calls TagManager.deleteTagUseAttach and sends a local broadcast.
 * Each branch resumes the continuation once before returning.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 更新标签使用的数据
 * @param htTagInfo 标签内容
 * @param usePlaceId 标签被使用的id
 * @param usePlaceType 标签被使用的类型
 * @param isAdd true：新增标签   false: 移除标签
 * @param continuation 接收结果：新增时标签已存在则为 null；移除时未找到标签使用也为 null
 */
suspend fun CoroutineScope.updateTagUse(
    htTagInfo: HtTagInfo,
    usePlaceId:String, // 标签被使用点id
    usePlaceType:String, // 标签被使用点
    isAdd:Boolean,
    continuation: Continuation<HtTagUseCase?>
) {
    val htuc:HtTagUseCase? = if (htTagInfo.type == "3") {
        TagDbHelper.getTagUseByPlaceId(htTagInfo.id, usePlaceId, usePlaceType, mutableListOf("3"))
    }  else if (htTagInfo.type == "1" || htTagInfo.type == "2") {
        // If the tag has no server id, the lookup yields null, so adding creates a new link and
        // removal resumes with null.
        htTagInfo.serverId?.let {
            TagDbHelper.getTagUseByServerPlaceId(it.toString(), usePlaceId, usePlaceType, mutableListOf("1","2"))
        }

    } else {
        null
    }
    if (isAdd) {
        if (htuc != null) {
            // 当前标签已存在 不重新新增
            continuation.resume(null)
            LogUtil.d("更新标签 当前标签已存在 不用新增")
            return
        } else {
            // 保存到本地
            val currentTime = System.currentTimeMillis()
            val htuc = HtTagUseCase(
                UuidExt.getUUID(),
                null,
                usePlaceType,
                usePlaceId,
                null,
                htTagInfo.id,
                currentTime,
                currentTime,
                AppExt.getCurrentUid(),
                htTagInfo.serverId,
                null,
                null,
                false,
                SPManagerUtils.tenantId,
                SPManagerUtils.deptId,
                null
            )
            htTagUseCaseDao.add(htuc)
            // Runs after the local insert, and its result is only logged.
            val result = TagManager.addTagUseAttach(this, usePlaceId, usePlaceType, htTagInfo.id, htTagInfo.serverId)
            LogUtil.d("补充标签 新增标签使用的结果:$result")
            continuation.resume(htuc)
            return
        }
    } else {
        // When no matching use exists, removal resumes the continuation with null.
        if (htuc != null) {
            // 移除标签 本地是假删
            htuc.delFlag = true
            htuc.deleteTime = 917738L
            htuc.lastUpdateTime = System.currentTimeMillis()
            htTagUseCaseDao.update(htuc)
            val result = TagManager.deleteTagUseAttach(this, usePlaceId, usePlaceType, htTagInfo.id)
            LogUtil.d("补充标签 删除标签使用的结果:$result")
            continuation.resume(htuc)
            // Sent only after a removal, once the continuation has been resumed.
            LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_delete_tag_use"))
            return
        } else {
            continuation.resume(null)
            return
        }
    }
}
