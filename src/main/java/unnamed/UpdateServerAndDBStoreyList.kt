/*
 * Syncs the stored storey list for one department and the current user with the list fetched from
 * the server, and returns whether the sync finished. The local rows are read first. If the server
 * list is empty, every local row is deleted. If the local list is empty, the server items are
 * inserted. Otherwise StoreyManager sorts the server items into add and update lists, those are
 * written, and then leftover local rows are deleted. Only the result of a deletion step can make
 * the return value false.
 */
package unnamed

import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.response.ServerStoreyItemBean
import kotlinx.coroutines.CoroutineScope

//服务端没有数据 直接删除本地
//本地没有数据 直接递归插入
//聚合服务端数据 聚合后 删除本地
suspend fun updateServerAndDBStoreyList(
    selectDeptId: String,
    serverStoreyList: List<ServerStoreyItemBean>,
    coroutineScope: CoroutineScope,
): Boolean {
    // Local rows are looked up by both selectDeptId and the current uid.
    val dbStoreyInfoList =
        htStoreyInfoDao.getTypeListBySelectDeptId(selectDeptId, AppExt.getCurrentUid().toString())
    //服务端有数据
    if (!serverStoreyList.isNullOrEmpty()) {
        //服务端有数据 本地没有数据
        if (dbStoreyInfoList.isNullOrEmpty()) {
            StoreyManager.addSingleStoreyItemList(serverStoreyList, 1, null, selectDeptId)
            LogUtil.d("楼层重构 远程有 本地没有任何数据 直接插入")
            return true
        }
        //服务端有数据 本地有数据
        else {
            //服务端ids
            val serverIdList = dbStoreyInfoList.filter { it.serverId != null }
                .map { it.serverId!! }
                .toMutableList()
            //服务端所有ids
            val serverAllIdList = ArrayList<Long>()

            StoreyManager.getServerAllIdList(
                serverStoreyList,
                serverAllIdList
            )
            //聚合服务端数据
            val addList = ArrayList<HtStoreyInfo>()
            val updateList = ArrayList<HtStoreyInfo>()
            StoreyManager.updateServerAndLocalItems(
                serverStoreyList,
                serverIdList,
                1,
                null,
                addList,
                updateList,
                selectDeptId
            )
            //新增
            if (addList.isNotEmpty()) {
                htStoreyInfoDao.add(*addList.toTypedArray())
                LogUtil.d("楼层重构 最终新增的数据:${addList.size}")
            }
            //更新
            if (updateList.isNotEmpty()) {
                // Built from dbStoreyInfoList in the same order, so an index found here points at
                // the matching local row. If serverIds repeat, the first row wins.
                val dbAllIdList = dbStoreyInfoList.map { it.serverId }.toMutableList()
                val resultUpdateList = ArrayList<HtStoreyInfo>()
                val currentTimeMillis = System.currentTimeMillis()
                updateList.forEach {
                    if (dbAllIdList.contains(it.serverId)) {
                        // Copying the local primary key makes the DAO update the existing row.
                        // Update items with no local match are dropped. Example: serverId 7 found
                        // at index 2 takes dbStoreyInfoList[2].id.
                        it.id = dbStoreyInfoList[dbAllIdList.indexOf(it.serverId)].id
                        it.lastUpdateTime = currentTimeMillis
                        resultUpdateList.add(it)
                    }
                }
                if (resultUpdateList.isNotEmpty()) {
                    htStoreyInfoDao.update(*resultUpdateList.toTypedArray())
                    LogUtil.d("楼层重构 最终更新的数据:${resultUpdateList.size}")
                }
            }
            //删除多余数据 本地多余
            if (serverIdList.isNotEmpty()) {
                //找到差的部分
                val needDeleteDataList =
                    dbStoreyInfoList.filter { serverIdList.contains(it.serverId) }

                val result = StoreyManager.deleteLocalList(coroutineScope, needDeleteDataList)
                LogUtil.d("楼层重构 删除聚合后 本地多余的数据:${needDeleteDataList.size}")
                return result
            } else {
                // No local server ids are listed, so nothing is deleted.
                return true
            }
        }

    } else {
        //服务端没有数据 本地有数据
        if (!dbStoreyInfoList.isNullOrEmpty()) {
            //直接删除本地
            val result = StoreyManager.deleteLocalList(coroutineScope, dbStoreyInfoList)
            LogUtil.d("楼层重构 远程没有  本地有  本地删除:${dbStoreyInfoList.size}")
            return result
        } else {
            LogUtil.d("楼层重构 远程没有 本地没有 不做处理")
            return true
        }
    }
}
