package com.callador.cs.utils

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.htPhotoAlbumDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 查询使用了指定标签的图册，结果交给 continuation；任一查询结果为空时回调空列表
 */
suspend fun loadTagPhotoAlbums(
    tagIdList: MutableList<String>,
    tagTypeList: MutableList<String>,
    continuation: Continuation<MutableList<HtPhotoAlbum>>
) {
    // Queries tag uses under place type "3", whereas loadTagRecords uses "1". Duplicate place ids
    // are kept in the mapped list.
    val tagUseList: List<HtTagUseCase> = TagDbHelper.getTagUseByTagList("3", tagIdList, tagTypeList) ?: run { continuation.resume(mutableListOf()); return }
    val tagUsePlaceIdList = tagUseList.map { it.usePlaceId }
    // If either query returns null, the continuation is resumed with an empty list, so a caller
    // suspended on it does not keep waiting.
    var tagUseDataList = htPhotoAlbumDao.getAllListByIds( tagUsePlaceIdList) ?: run { continuation.resume(mutableListOf()); return }
    continuation.resume(tagUseDataList.toMutableList())
}
