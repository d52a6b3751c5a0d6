/*
 * Brings the locally stored tags of one type for the current user into line with a server list.
 * Server tags missing locally are inserted, matched ones are rewritten, and local ones the server
 * no longer has are deleted. Local rows are narrowed to selectDeptId when one is given. The result
 * of the delete step becomes the return value.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.ktext.AppExt
import com.callador.csnet.bean.response.ServerTagItemBean
import kotlinx.coroutines.CoroutineScope

/**
 * 标签重构   处理服务器标签结构
 */
suspend fun syncTagsWithServer(coroutineScope: CoroutineScope, selectDeptId: String?, type: String, serverList: MutableList<ServerTagItemBean>): Boolean {

    val localList = if (selectDeptId.isNullOrEmpty())
        htTagInfoDao.getTypeListNoSelectDeptId(mutableListOf(type), AppExt.getCurrentUid().toString())
    else htTagInfoDao.getTypeListBySelectDeptId(mutableListOf(type), selectDeptId, AppExt.getCurrentUid().toString())

    if (serverList.isNotEmpty()) {
        if (localList.isNullOrEmpty()) {
            // There is nothing local to compare with, so the whole server list is inserted and
            // true is returned without any delete.
            NewTagManager.addSingleTagItemList(serverList, 1, null, selectDeptId)
            LogUtil.d("标签重构 远程有 本地没有任何数据 直接插入")
            return true
        }
        val serverIdList = mutableListOf<Long>()
        // serverIdList starts as every non-null local serverId, and any ids still in it after
        // updateServerAndLocalItems are deleted below.
        val localServerIdList = localList.filter { null != it.serverId }.map { it.serverId!! }.toMutableList()
        serverIdList.addAll(localServerIdList)
        val allServerIdList = mutableListOf<Long>()
        NewTagManager.getServerAllIdList(serverList, allServerIdList)
        val restToAdd = mutableListOf<HtTagInfo>()
        val restToUpdate = mutableListOf<HtTagInfo>()
        NewTagManager.updateServerAndLocalItems(serverList, serverIdList, 1, null, restToAdd, restToUpdate, selectDeptId)
        if (restToAdd.isNotEmpty()) {
            htTagInfoDao.add(*restToAdd.toTypedArray())
            LogUtil.d("标签重构 最终新增的数据:${restToAdd.size}")
        }
        if (restToUpdate.isNotEmpty()) {
            // Nulls are kept so each index matches localList and indexOf can map a serverId back
            // to its row. For example, ids [5, null, 9] send serverId 9 to localList[2].id, and
            // repeated ids resolve to the first match.
            val localServerTagIds = localList.map { it.serverId }.toMutableList()
            val tmpList = mutableListOf<HtTagInfo>()
            val updateTime = System.currentTimeMillis()
            for (hUMachineInfo in restToUpdate) {
                // Update entries whose serverId has no local row are dropped rather than inserted.
                if (localServerTagIds.contains(hUMachineInfo.serverId)) {
                    hUMachineInfo.id = localList[localServerTagIds.indexOf(hUMachineInfo.serverId)].id
                    hUMachineInfo.lastUpdateTime = updateTime
                    tmpList.add(hUMachineInfo)
                }
            }
            if (tmpList.isNotEmpty()) {
                htTagInfoDao.update(*tmpList.toTypedArray())
                LogUtil.d("标签重构 最终更新的数据:${tmpList.size}")
            }
        }
        // An empty list means no local tag was left unmatched, so no delete runs.
        if (serverIdList.isEmpty()) {
            return true
        } else {
            val restToDelete = mutableListOf<HtTagInfo>()
            for (hUMachineInfo in localList) {
                if (serverIdList.contains(hUMachineInfo.serverId)) {
                    restToDelete.add(hUMachineInfo)
                }
            }
            val flag = NewTagManager.deleteLocalList(coroutineScope, restToDelete)
            LogUtil.d("标签重构 删除聚合后 本地多余的数据:${restToDelete.size}")
            return flag
        }
    } else {
        if (localList.isNullOrEmpty()) {
            LogUtil.d("标签重构 远程没有 本地没有 不做处理")
            return true
        }
        // The server returned no tags of this type, so every local row read above is deleted.
        val flag = NewTagManager.deleteLocalList(coroutineScope, localList)
        LogUtil.d("标签重构 远程没有  本地有  本地删除:${localList.size}")
        return flag
    }
}
