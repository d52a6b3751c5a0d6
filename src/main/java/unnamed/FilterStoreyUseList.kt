/*
 * Collects the storeys that have use records for a use type and returns them to the suspended
 * caller. The records come from StoreyDbHelper, and each storey id is looked up in the DAO once.
 * The work runs in a coroutine launched on the given scope, and the caller resumes when that
 * coroutine finishes. The caller gets null when there are no records.
 */
package unnamed

import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.StoreyDbHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 过滤[useType]情况下，所有可用选择的楼层数据
 * @param useType 使用场景
 * @param isAllStorey true：不需要考虑是否是开关状态 false：只考虑开关打开状态
 *
 */
suspend fun StoreyManager.getAllStoreyList(scope: CoroutineScope, useType: String, isAllStorey: Boolean,selectDeptId: String?): List<HtStoreyInfo>? = suspendCoroutine { continuation ->
    scope.launch {
        //需要判断的集合
        val useList = StoreyDbHelper.getAllStoreyUseList(useType,isAllStorey,selectDeptId)
        // A null or empty record list resumes with null rather than an empty list, so callers get
        // null when nothing has been used.
        if (useList.isNullOrEmpty()) {
            LogUtil.d("楼层过滤 ${useType}场景下 没有楼层使用记录 ")
            continuation.resume(null)
            return@launch
        }

        val list = ArrayList<HtStoreyInfo>() //过滤之后的namelist
        val filterList = ArrayList<String>() //需要过滤的list
        useList.forEach {
            // filterList holds ids already added, so repeated records add a storey once; records
            // for ids A, B, A give two entries.
            if (it.storeyId in filterList){
                return@forEach
            }
            val storeyInfo = htStoreyInfoDao.getVoById(it.storeyId)
            // An id with no storey row is skipped without entering filterList, so a later record
            // with that id is looked up again.
            if (storeyInfo == null){
                return@forEach
            }
            filterList.add(it.storeyId)
            list.add(storeyInfo)
        }
        LogUtil.d("楼层过滤 ${useType}场景下 楼层使用记录数量:${list.size}")

        list.distinct()
        continuation.resume(list)
    }
}
