package com.callador.cs.utils

import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htDailyRecordDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 查询使用了指定标签的日志，结果交给 continuation；任一查询结果为空时回调空列表
 */
suspend fun loadTagRecords(
    tagIdList: MutableList<String>,
    tagTypeList: MutableList<String>,
    continuation: Continuation<MutableList<HtDailyRecord>>
) {
    // Queries tag uses under place type "1", whereas loadTagPhotoAlbums uses "3". Duplicate place
    // ids are kept in the mapped list.
    val tagUseList: List<HtTagUseCase> = TagDbHelper.getTagUseByTagList("1", tagIdList, tagTypeList) ?: run { continuation.resume(mutableListOf()); return }
    val tagUsePlaceIdList = tagUseList.map { it.usePlaceId }
    // If either query returns null, the continuation is resumed with an empty list, so a caller
    // suspended on it does not keep waiting.
    var tagUseDataList = htDailyRecordDao.getAllListByIds( tagUsePlaceIdList) ?: run { continuation.resume(mutableListOf()); return }
    continuation.resume(tagUseDataList.toMutableList())
}
