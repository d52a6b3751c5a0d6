/*
 * Passes a non-empty server storey list to StoreyManager.updateServerAndDBStoreyList and returns
 * its Boolean result. A null or empty list returns false without making that call.
 */
package unnamed

import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.response.ServerStoreyItemBean
import kotlinx.coroutines.CoroutineScope

/**
 * 更新最新服务器楼层信息
 *
 * 1.更新根据最新服务器分级对应楼层信息
 */
suspend fun updateLocalStoreyListByServerV2(
    serverList: List<ServerStoreyItemBean>?,
    coroutineScope: CoroutineScope,
    selectDeptId: String
): Boolean {


    if (serverList.isNullOrEmpty()) {

        LogUtil.d("楼层重构 没有项目楼层  没有项目楼层 ")

        return false

    } else {

        // The caller's coroutine scope and department id are forwarded unchanged.
        val result = StoreyManager.updateServerAndDBStoreyList(
            coroutineScope,
            serverList,
            selectDeptId
        )

        LogUtil.d("楼层重构 没有企业楼层  项目楼层结果:$result")

        return result

    }

}
