/*
 * Builds the storey tree from the local database. It loads the top entries for the selected dept
 * and the current user, and wraps each one in a StoreyInfoBean. StoreyManager.getChildrenData then
 * fills in the children of each bean. The roots are resumed to the caller in query order.
 */
package unnamed

import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 获取本地数据库中，所有可选择的楼层的树型数据  等待这个方法返回时，已经全部请求到并且构建好了
 */
suspend fun StoreyManager.getCurrentDbStoreyListTree(scope: CoroutineScope,selectDeptId: String?): List<StoreyInfoBean>? = suspendCoroutine { continuation ->
    scope.launch {
        //TODO 需要确定 UserUid是什么，是登录人的ID还是选中的ID?
        val uid = AppExt.getCurrentUid().toString()
        LogUtil.d("当前用户id:${uid}")
        // A null dept id becomes an empty string for the query, and the literal 1 is passed as the
        // level argument.
        val useList =
            htStoreyInfoDao.getTypeListBySelectDeptIdWithLevel(selectDeptId ?: "", AppExt.getCurrentUid().toString(),1)
        // No root entries resumes with null, not an empty list.
        if (useList.isNullOrEmpty()) {
            LogUtil.d("新版wbs1 未获取到本地wbs: --${selectDeptId}")
            continuation.resume(null)
            return@launch
        }
        val list = ArrayList<StoreyInfoBean>()
        useList.forEach {
            val inputParam = StoreyInfoBean(it)
            LogUtil.d("wbs递归  层级:${1} 当前wbs信息:${it.content} 当前sid:${it.serverId}")
            // Children are requested for each root before it is appended, with the level passed as
            // 1.
            StoreyManager.getChildrenData(inputParam,selectDeptId,1)
            list.add(inputParam)
        }

        LogUtil.d("新版wbs1 获取到本地wbs:${list.size} -${selectDeptId}")

        continuation.resume(list)
    }
}
