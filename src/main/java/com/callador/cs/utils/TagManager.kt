/*
 * Turns tag lookups and tag writes into suspend calls. Each method except getPlaceAllTagUseList
 * suspends the caller with suspendCoroutine, launches a job in the scope it is given, and resumes
 * the caller with what a helper in this package produces. The lookup and tag-writing methods run
 * that job on Dispatchers.IO, while the upload and attach methods run on the scope's own
 * dispatcher. Some helpers receive the continuation itself, so the caller resumes only when that
 * helper resumes it. getPlaceAllTagUseList is the only method that combines others, running two
 * lookups one after the other.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no fields, so calls share nothing except the scopes and helpers they are given.
 */
object TagManager {

    // 添加标签
    suspend fun addTagUse(
        coroutineScope: CoroutineScope,
        tagContent: String,
        usePlaceId: String,
        usePlaceType: String,
        sort: Int,
    ): HtTagInfo? {
        // The caller stays suspended until the launched job calls resume. An exception thrown
        // inside is passed back to this caller, and the job starts even if that scope is already
        // cancelled, so resume always happens.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
                // The package-qualified name calls the top-level helper rather than this object's
                // method of the same name. Note that sort moves to the third argument there.
                continuation.resumeWith(runCatching { com.callador.cs.utils.addTagUse(coroutineScope, tagContent, sort, usePlaceType, usePlaceId) })
            }
        }
    }

    // 添加 or 移除 标签
    suspend fun updateTagUse(
        coroutineScope: CoroutineScope,
        htTagInfo: HtTagInfo,
        usePlaceId: String,
        usePlaceType: String,
        isAdd: Boolean,
    ): HtTagUseCase? {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Inside launch, this is the CoroutineScope, so the call resolves to an
                // updateTagUse that takes that scope as receiver and takes the continuation as its
                // last argument. The caller stays suspended until that function resumes it.
                this.updateTagUse(htTagInfo, usePlaceId, usePlaceType, isAdd, continuation)
            }
        }
    }

    // 获取标签
    // 标签分类： 默认标签(1),  公共标签(2)
    suspend fun getSingleTagList(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        useType: String,
        tagTypeList: List<String>,
        selectDeptId: String,
    ): List<HtTagInfo> {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Resumes with the helper's list as returned, with no null fallback here.
                continuation.resume(singleTagList(usePlaceId, useType, tagTypeList, selectDeptId))
            }
        }
    }

    // 获取标签
    // 标签分类： 人员标签(3)
    suspend fun getSingleTagListForPerson(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        useType: String,
        tagTypeList: List<String>,
    ) : List<HtTagInfo> = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // No selectDeptId is passed for person tags (type 3).
            continuation.resume(singleTagListForPerson(usePlaceId, useType, tagTypeList))
        }
    }

    // 获取全部标签
    // 标签分类: 默认标签(1),公共标签(2)
    suspend fun getAllTagList(
        coroutineScope: CoroutineScope,
        useType: String,
        tagTypeList: List<String>,
        isAllTag: Boolean,
        selectDeptId: String,
    ): List<HtTagInfo> = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // A null result from fetchAllTagList becomes an empty list, so callers never receive
            // null.
            continuation.resume(fetchAllTagList(useType, tagTypeList, isAllTag, selectDeptId) ?: emptyList())
        }
    }

    // 获取全部标签
    // 标签分类：人员标签(3)
    suspend fun getAllTagListForPerson(
        coroutineScope: CoroutineScope,
        useType: String,
        selectDeptId: String,
    ): List<HtTagInfo> = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // Same null-to-empty fallback as getAllTagList, for the person-tag lookup.
            continuation.resume(allTagListForPerson(useType, selectDeptId) ?: emptyList())
        }
    }

    // 根据标签查询关联的记录表
    suspend fun getTagsRecordBean(
        coroutineScope: CoroutineScope,
        tagIdList: List<String>,
        tagTypeList: List<String>,
    ): List<HtDailyRecord?> = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // toMutableList builds new lists, so the helper can change them without touching the
            // caller's lists. The helper resumes the continuation itself.
            loadTagRecords(tagIdList.toMutableList(), tagTypeList.toMutableList(), continuation)
        }
    }

    // 根据标签查询关联的表单
    suspend fun getTagsFormBean(
        coroutineScope: CoroutineScope,
        tagIdList: List<String>,
        tagTypeList: List<String>,
    ): List<HtFormRecord?> = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // Unlike the record and photo lookups, this helper gets the caller's lists unchanged
            // and returns its result rather than resuming the continuation.
            continuation.resume(tagsFormBean(tagIdList, tagTypeList) ?: emptyList())
        }
    }

    // 根据标签查询关联的照片
    suspend fun getTagsPhotoBean(
        coroutineScope: CoroutineScope,
        tagIdList: List<String>,
        tagTypeList: List<String>,
    ): List<HtPhotoAlbum?> = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // Same pattern as getTagsRecordBean: copied lists, and the helper decides when the
            // caller resumes.
            loadTagPhotoAlbums(tagIdList.toMutableList(), tagTypeList.toMutableList(), continuation)
        }
    }

    // 取出所有需要上传/修改的标记事件集合
    suspend fun getAllNeedUploadTagUseList(
        coroutineScope: CoroutineScope
    ): List<HtTagUseCase> = suspendCoroutine { continuation ->
        coroutineScope.launch {
            // No dispatcher is given, so the helper runs on whatever dispatcher the passed scope
            // uses.
            continuation.resume(fetchNeedUploadTagUseList())
        }
    }

    // 标签增加 集中监听
    suspend fun addTagUseAttach(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        usedType: String,
        tagId: String,
        tagServerId: Long?
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch {
            // The helper receives the continuation and must resume it with the Boolean outcome for
            // this call to return.
            com.callador.cs.utils.addTagUseAttach(usePlaceId, usedType, continuation, tagId, tagServerId)
        }
    }

    // 标签删除 集中监听
    suspend fun deleteTagUseAttach(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        usedType: String,
        tagId: String,
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch {
            // Resumes with the helper's Boolean directly. Note the helper takes tagId before
            // usedType.
            continuation.resume(com.callador.cs.utils.deleteTagUseAttach(usePlaceId, tagId, usedType))
        }
    }

    // 多选照片：监听事件 增加（用于 从主页选择照片）
    suspend fun addPhotoUseListForTagAttach(
        coroutineScope: CoroutineScope,
        photoIds: List<String>,
        usePlaceId: String,
        usedType: String
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch {
            continuation.resume(com.callador.cs.utils.addPhotoUseListForTagAttach(usePlaceId, usedType, photoIds))
        }
    }

    // 单选照片：监听事件 增加
    suspend fun addPhotoUseForTagAttach(
        coroutineScope: CoroutineScope,
        photoId: String,
        usePlaceId: String,
        usedType: String
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch {
            continuation.resume(com.callador.cs.utils.addPhotoUseForTagAttach(usePlaceId, usedType, photoId))
        }
    }

    // 照片删除：监听事件 删除 (在删除照片的的同时删掉 监听事件)
    suspend fun deletePhotoUseForTagAttachOld(
        coroutineScope: CoroutineScope,
        photoId: String,
        usePlaceId: String,
        usedType: String
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch {
            // As with addTagUseAttach, the continuation is handed over and the helper resumes it.
            com.callador.cs.utils.deletePhotoUseForTagAttachOld(usePlaceId, usedType, continuation, photoId)
        }
    }

    // 照片删除：监听事件 删除 (照片已经被删除，根据照片id 查找监听关系)
    suspend fun deleteTagUseByPhotoAttach(
        coroutineScope: CoroutineScope,
        photoId: String,
        usePlaceId: String,
        usedType: String
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch {
            // The lookup is keyed by photoId and usePlaceId.
            continuation.resume(com.callador.cs.utils.deleteTagUseByPhotoAttach(photoId, usePlaceId))
        }
    }

    // 查询当前用途 使用的单标签与人员标签
    suspend fun getPlaceAllTagUseList(
        coroutineScope: CoroutineScope,
        usePlaceId: String,
        useType: String,
        selectDeptId: String,
    ): List<HtTagInfo> {
        // Results are gathered in call order: tag types 1 and 2 first, then type 3.
        val list = arrayListOf<HtTagInfo>()
        var tempList: List<HtTagInfo>?

        // 取单个标签
        val singleTagTypeList = mutableListOf("1", "2")
        // This call fully completes before the person lookup starts, because each call suspends
        // until its own job resumes it.
        tempList = getSingleTagList(coroutineScope, usePlaceId, useType, singleTagTypeList, selectDeptId)
        // Empty results are just skipped. If both lookups are empty, an empty list is returned.
        if (tempList.isNotEmpty()) {
            list.addAll(tempList)
        }

        // 取人员标签
        val personTagTypeList = mutableListOf("3")
        // For example, if the first lookup returns two tags and this one returns one, the result
        // has three entries with the person tag last.
        tempList = getSingleTagListForPerson(coroutineScope, usePlaceId, useType, personTagTypeList)
        if (tempList.isNotEmpty()) {
            list.addAll(tempList)
        }

        // No de-duplication is done, so a tag returned by both lookups would appear twice.
        return list
    }
}
