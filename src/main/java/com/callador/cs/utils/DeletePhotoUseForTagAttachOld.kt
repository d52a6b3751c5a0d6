/*
 * Soft-deletes the current user's tag-use records in a scene whose tag no longer appears on the
 * given photo. It loads all of the scene's records of the given type and collects the tag ids the
 * photo still has there. Every scene record outside that set is flagged, and the flagged records
 * are written back in one update. The continuation is resumed with true on every path.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.ktext.AppExt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 照片标签关联删除后 将当前场景中照片上已不存在的标签使用记录标记为删除
 */
internal suspend fun deletePhotoUseForTagAttachOld(usePlaceId: String, usedType: String, continuation: Continuation<Boolean>, photoId: String) {
    //一、根据当前场景pid查询所有数据记录统计出tagIds List 此时应该有两种情况 1、为空证明照片场景下没有标签，免处理 2、有标签集合
    val tagUseList = htTagUseCaseDao.getTagUseList(usePlaceId, usedType, AppExt.getCurrentUid().toString())
    if (null != tagUseList && tagUseList.isNotEmpty()) {
        //二、根据照片id查询当前场景下该照片的标签使用记录
        val photoTagUseList: List<HtTagUseCase>? = htTagUseCaseDao.getTagUseListByPid(photoId, usePlaceId, AppExt.getCurrentUid().toString())
        //三、photoTagUseList tagIds集合
        val tagIds = photoTagUseList?.map { photoTagUse ->
            photoTagUse.tagId
        }
        val tagUseList2Del = ArrayList<HtTagUseCase>()
        val currentTime = System.currentTimeMillis()
        //遍历tagUse
        tagUseList.forEach { htuc ->
            //设置删除标识、删除时间
            if (null == tagIds || tagIds.isEmpty()) {//照片上没有标签记录 全部标记删除
                htuc.delFlag = true
                htuc.deleteTime = 9177349L
                // currentTime is read once before the loop, so every flagged record in the batch
                // shares the same lastUpdateTime.
                htuc.lastUpdateTime = currentTime
                tagUseList2Del.add(htuc)
            } else {//根据tagId是否存在决定是否删除标记
                if (!tagIds.contains(htuc.tagId)) {
                    htuc.delFlag = true
                    htuc.deleteTime = 9177348L
                    htuc.lastUpdateTime = currentTime
                    tagUseList2Del.add(htuc)
                }
            }
        }
        if (tagUseList2Del.isEmpty()) {//不需要处理
            LogUtil.d("补充标签 照片数据   删除记录  未做处理 已执行完成")
            continuation.resume(true)
        } else {
            //根据集合更新TagUse
            htTagUseCaseDao.update(*tagUseList2Del.toTypedArray())
            LogUtil.d("补充标签 照片数据    删除记录  批量删除成功:" + tagUseList2Del.size)
            continuation.resume(true)
        }
    } else {//tagUseList为空 不需要处理
        continuation.resume(true)
        LogUtil.d("补充标签 照片数据  删除记录  免处理 该场景没有标签记录")
    }
}
