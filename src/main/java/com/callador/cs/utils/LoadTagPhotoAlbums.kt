package com.callador.cs.utils

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htPhotoAlbumDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 查询使用了指定标签的图册，结果交给 continuation；任一查询结果为空时不回调
 */
suspend fun loadTagPhotoAlbums(
    tagIdList: MutableList<String>,
    tagTypeList: MutableList<String>,
    continuation: Continuation<MutableList<HtPhotoAlbum>>
) {
    // Queries tag uses under place type "3", whereas loadTagRecords uses "1". Duplicate place ids
    // are kept in the mapped list.
    val tagUseList: List<HtTagUseCase> = TagDbHelper.getTagUseByTagList("3", tagIdList, tagTypeList) ?: return
    val tagUsePlaceIdList = tagUseList.map { it.usePlaceId }
    // If either query returns null, the continuation is never resumed, so a caller suspended on it
    // keeps waiting.
    var tagUseDataList = htPhotoAlbumDao.getAllListByIds( tagUsePlaceIdList) ?: return
    continuation.resume(tagUseDataList.toMutableList())
}
