/*
 * Soft-deletes, for the current user, local storey records and the use records tied to them by
 * server id, using one timestamp for both. Use records are flagged and saved first, then the
 * storeys, and the function returns true on every path.
 */
package unnamed

import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil

suspend fun deleteLocalList(needDeleteList: List<HtStoreyInfo>): Boolean {
    // Storeys without a serverId are left out of this lookup, so no use records are found for
    // them, but they are still flagged below.
    val needDeleteListServerIds = needDeleteList.filter { it.serverId != null }
        .map { it.serverId!!.toString() }.toMutableList()
    val delStoreyUseList = htStoreyUseCaseDao.getStoreyUseByServerStoreyList(needDeleteListServerIds, AppExt.getCurrentUid().toString())
    // This one timestamp also serves as the storeys' deleteTime, so both batches carry the same
    // time.
    val delStoreyUseTime = System.currentTimeMillis()
    if (!delStoreyUseList.isNullOrEmpty()) {
        delStoreyUseList.forEach {
            it.delFlag = true
            it.lastUpdateTime = delStoreyUseTime
            it.deleteTime = delStoreyUseTime
        }
        LogUtil.d("新版楼层整合 删除本地存在 服务端没有的 楼层 使用记录 成功:${delStoreyUseList.size}")
        htStoreyUseCaseDao.update(*delStoreyUseList.toTypedArray())
    }

    needDeleteList.forEach {
        it.delFlag = true
        it.deleteTime = delStoreyUseTime
        it.lastUpdateTime = delStoreyUseTime
    }
    LogUtil.d("新版楼层整合 删除本地存在 服务端没有的 楼层 记录成功${needDeleteList.size}")
    htStoreyInfoDao.update(*needDeleteList.toTypedArray())
    return true
}
