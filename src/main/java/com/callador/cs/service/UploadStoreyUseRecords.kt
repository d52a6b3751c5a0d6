/*
 * Converts local storey-use rows to server records, fills missing wbsId values from other records
 * that share a terminalWbsId, posts them as one JSON list, then writes the server reply back to
 * the local database through UpdateLocalByServerManager.
 */
package com.callador.cs.service

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.ktext.ServerClientBeanExt
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerStoreyUse
import kotlinx.coroutines.CoroutineScope

//    上传楼层使用记录
suspend fun uploadStoreyUseRecords(
    list: List<HtStoreyUseCase>, resultCallback: (Boolean) -> Unit, coroutineScope: CoroutineScope
) {
    LogUtil.d("353 即将上传的楼层使用记录数据:" + list.size)

    val data =
        list.map {
            with(ServerClientBeanExt) { it.toServerData(coroutineScope) }
        }.filter { it.usePlaceId != null }.toMutableList()
    if (data.isEmpty()) {
        resultCallback(true)
        return
    }
//    对其中wbs id 为空的 则根据 terminalWbsId 与其他的wbs id 相同的方法进行处理
    val wbsIdMap: MutableMap<String, Long> = mutableMapOf()
    val noWbsIdList = mutableListOf<ServerStoreyUse>()
    data.forEach {
        if (it.wbsId == null) {
            LogUtil.d("楼层筛查id 这条数据是空的: $it")
            noWbsIdList.add(it)
        } else {
            if (it.terminalWbsId != null) {
                wbsIdMap[it.terminalWbsId!!] = it.wbsId!!
            } else {
                LogUtil.d("楼层筛查id 这条数据terminalWbsId是空的: $it")
            }
        }
    }

    // Example: records A (terminalWbsId "t1", wbsId 5) and B ("t1", null) give B wbsId 5, set in
    // place so data carries it; records with no match keep a null wbsId and are still sent.
    noWbsIdList.forEach {
        if (it.terminalWbsId != null) {
            val tempId = wbsIdMap[it.terminalWbsId!!]
            if (tempId != null) {
                it.wbsId = tempId
                LogUtil.d("楼层筛查id 给空的id数据 补充storeyid: $it : $tempId")
            }
        }
    }
    if (data.isEmpty()) {
        resultCallback(true)
        return
    }
    val listJson = GsonUtils.toJson(data)
    LogUtil.d("即将上传的楼层使用记录数据: $listJson")
    val upDownRepository = UpDownRepository()
    val result = upDownRepository.addStoreyUse(listJson)
    when (result) {
        is CsResult.Failure -> {
            resultCallback(false)
        }

        is CsResult.Success -> {
            if (result.data != null) {
                // The value passed to the callback is whatever the database update returns.
                val res =
                    UpdateLocalByServerManager.updateServerStoreyUse2DB(coroutineScope, result.data)
                resultCallback(res)
            }
        }
    }
}
