/*
 * Converts local tag-use rows to server records, fills null tagId values from other records with
 * the same terminalTagId, uploads the list as JSON through UpDownRepository.addTagUse and stores
 * the server reply locally.
 */
package com.callador.cs.service

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerTagUse
import kotlinx.coroutines.CoroutineScope

//    上传标签使用记录
suspend fun uploadTagUseRecords(
    list: List<HtTagUseCase>, coroutineScope: CoroutineScope, resultCallback: (Boolean) -> Unit
) {
    LogUtil.d("353 即将上传的标签使用记录数据:" + list.size)
    val data =
        list.map {
            with(ServerClientBeanExt) { it.toServerData(coroutineScope) }
        }
//            数据本地保存的是terminalTagId 需要给它赋值成服务器的 tagId
    val tagIdMap: MutableMap<String?, Long?> = mutableMapOf()  //  保存 terminalTagId : tagId 的map
    val noTagIdList = mutableListOf<ServerTagUse>()     //  保存 tagId 为空的记录
    data.forEach {
        if (it.tagId == null) {
            LogUtil.d("标签筛查id 这条数据是空的:$it")
            noTagIdList.add(it)
        } else {
            // Later records with the same terminalTagId overwrite earlier ones.
            tagIdMap[it.terminalTagId] = it.tagId
        }
    }
    if (noTagIdList.isNotEmpty()) {
        noTagIdList.forEach {
            // Example: with terminalTagId "x" mapped to 7, a tagless "x" record gets tagId 7; the
            // record is changed in place, so the serialized data below carries it.
            if (tagIdMap.keys.contains(it.terminalTagId)) {
                it.tagId = tagIdMap[it.terminalTagId]
                LogUtil.d("标签筛查id 给空的id数据 补充tagid :$it :${tagIdMap[it.terminalTagId]}")
            }
        }
    }
    // Unlike storey uploads, every converted record is sent, including any whose tagId is still
    // null.
    val listJson = GsonUtils.toJson(data)
    LogUtil.d("即将上传的标签使用记录数据:$listJson")
    val upDownRepository = UpDownRepository()
    val result = upDownRepository.addTagUse(listJson)
    when (result) {
        is CsResult.Success -> {
            if (result.data != null) {
                val res = UpdateLocalByServerManager.updateServerTagUse2DB(
                    coroutineScope, result.data
                )
                if (res) {
                    resultCallback(true)
                }
            }
        }

        is CsResult.Failure -> {}
    }
}
