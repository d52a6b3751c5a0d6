/*
 * Moves tag-use records from a draft form to the current form and then deletes the draft form
 * record. The caller suspends until the work finishes on an IO coroutine. Records for the current
 * form are soft-marked deleted when the draft has records, and hard-deleted when it has none.
 * Draft records are then repointed at the current form id. The result is true on every path that
 * reaches a resume, including a null draft id or a draft id equal to the form id.
 */
package com.callador.cs.utils

import com.callador.cs.ChenShouApplication
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 将草稿表单的标签使用记录转到当前表单，并删除草稿表单记录
 */
suspend fun updateFormTagUse(
    tempFormId: String?,
    selectDeptId: String?,
    form: HtFormRecord
): Boolean = suspendCoroutine { continuation ->
    CoroutineScope(Dispatchers.IO).launch {
        // Only a non-null draft id touches the database. The continuation is resumed once, either
        // at the end of this block or by the null check below.
        tempFormId?.let { temp ->
            val mapListOld = TagDbHelper.getTagUseList(temp, "2", mutableListOf("1", "2", "3"), selectDeptId.orEmpty())
            // With no network, only current records with status "3" are gathered. The draft query
            // always takes all three statuses.
            val status = if (NetWorkUtil.isNetworkAvailable(ChenShouApplication.instance)) {
                mutableListOf("1", "2", "3")
            } else {
                mutableListOf("3")
            }
            val mapListCurrent = TagDbHelper.getTagUseList(form.id, "2", status, selectDeptId.orEmpty())
            if (form.id != temp) { // 不是相同表单
                if (mapListOld.isNullOrEmpty()) { // 原始草稿没有数据
                    if (!mapListCurrent.isNullOrEmpty()) { // 当前有数据，需要删除数据
                        // This branch removes rows outright, while the branch below keeps them and
                        // sets delFlag, deleteTime and lastUpdateTime through an update.
                        htTagUseCaseDao.delete(*mapListCurrent.toTypedArray())
                    }
                } else { // 原始草稿有数据
                    if (!mapListCurrent.isNullOrEmpty()) {
                        mapListCurrent.forEach { current ->
                            current.delFlag = true
                            current.deleteTime = 917739L
                            current.lastUpdateTime = System.currentTimeMillis()
                        }
                        htTagUseCaseDao.update(*mapListCurrent.toTypedArray())
                    }
                    // Each draft record gets the current form id, so afterwards that id carries
                    // the draft's tags plus its own earlier ones flagged as deleted.
                    mapListOld.forEach {
                        it.usePlaceId = form.id // 新表单id
                        it.lastUpdateTime = System.currentTimeMillis()
                        htTagUseCaseDao.update(it)
                    }
                }

                // 删除草稿表单表单记录
                htFormRecordDao.getHtFormRecordById(temp)
                    ?.let {
                        htFormRecordDao.delete(it)
                        // 处理记录状态
                        AppExt.updateFormPageList()
                    }
            }
            // Also reached when both ids match, in which case nothing above changed any data.
            continuation.resume(true)
        }
        // 没有草稿表单时直接返回
        if (tempFormId == null) {
            continuation.resume(true)
        }
    }
}
