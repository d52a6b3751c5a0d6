/*
 * Soft-deletes local tags and their use records: nothing is removed, rows are flagged deleted,
 * timestamped and written back through DAO updates. Use records of the current user are looked up
 * by the tags' server ids and updated first, then the tags themselves.
 */
package com.callador.cs.utils

import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.ktext.AppExt

/**
 * 按标签id删除本地多余的标签
 */
suspend fun deleteLocalTagList(needDeleteList: List<HtTagInfo>): Boolean {
    // Tags without a server id get no use-record lookup but are still flagged deleted below.
    val serverIdList = needDeleteList.filter { it.serverId != null }.map { it.serverId!!.toString() }
    //需要删除标签的使用记录
    val htTagUseCaseDao = htTagUseCaseDao
    val tagUseList = htTagUseCaseDao.getTagUseByServerTagList(
        serverIdList.toMutableList(),
        AppExt.getCurrentUid().toString()
    )
    // One timestamp is shared so use records and tags carry the same lastUpdateTime.
    val nowTime = System.currentTimeMillis()
    //先删除这些标签使用
    if (tagUseList != null && tagUseList.isNotEmpty()) {
        tagUseList.forEach { htTagUseCase ->
            with(htTagUseCase) {
                delFlag = true
                lastUpdateTime = nowTime
                deleteTime = 917736L
            }
        }
        LogUtil.d("新版标签整合 删除本地存在 服务端没有的 标签 使用记录 成功:" + tagUseList.size)
        htTagUseCaseDao.update(*tagUseList.toTypedArray())
    }
    // Runs even when no use records were found.
    needDeleteList.forEach {
        it.delFlag = true
        it.deleteTime = nowTime
        it.lastUpdateTime = nowTime
    }
    LogUtil.d("新版标签整合 删除本地存在 服务端没有的 标签 记录成功" + needDeleteList.size)
    val htTagInfoDao = htTagInfoDao
    htTagInfoDao.update(*needDeleteList.toTypedArray())
    // Always true; a DAO failure surfaces as an exception, not false.
    return true
}
