/*
 * Intersects the used storeys with the local tree. The storeys that have use records give a set of
 * ids. The tree for the dept is then built, and each root goes through getSimpleStoreyInfoBean
 * with those ids and selectStoreyIdList.
 */
package unnamed

import com.callador.cs.db.relationbean.StoreyInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * [useType] [isAllStorey]确定存在使用记录的WBS
 * [selectDeptId]决定的WBS和[useType] [isAllStorey]同时决定的WBS
 * 配合形成list 传出
 */
suspend fun StoreyManager.getAllStoreyList(coroutineScope :CoroutineScope, useType: String, isAllStorey: Boolean,
                                           selectDeptId : String,selectStoreyIdList : List<String>?) : List<StoreyInfoBean>? = suspendCoroutine { continuation ->
    coroutineScope.launch {
        // A String dept id resolves this call to the overload that returns HtStoreyInfo; with no
        // used storeys, the tree is never built.
        val workerList = StoreyManager.getAllStoreyList(coroutineScope,useType,isAllStorey,selectDeptId)
        if (workerList.isNullOrEmpty()) {
            continuation.resume(null)
            return@launch
        }
        // idList takes each storey's id field, not the storeyId of its use records.
        val idList = ArrayList<String>()
        workerList.forEach {
            idList.add(it.id)
        }

        val beanList = ArrayList<StoreyInfoBean>() //最终需要显示的wbs集合

        // A null tree leaves beanList empty, so the caller gets an empty list, not null; roots
        // mapped to null are dropped.
        StoreyManager.getCurrentDbStoreyListTree(this,selectDeptId)?.forEach { bean ->
            StoreyManager.getSimpleStoreyInfoBean(bean,idList,selectStoreyIdList)?.let { beanList.add(it)}
        }

        continuation.resume(beanList)
    }
}
