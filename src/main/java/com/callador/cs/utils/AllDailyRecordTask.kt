/*
 * Loads one page of daily records for the current user on the IO dispatcher and returns it through
 * a continuation. run launches a coroutine in the given scope and picks one of four DAO queries,
 * based on whether a tag filter is given and whether ordering is by creation or update time. Each
 * row is then reduced with RecordManager.getSimpleDailyRecord. Each branch resumes the
 * continuation once, possibly with an empty list.
 */
package com.callador.cs.utils

import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ktext.AppExt
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AllDailyRecordTask(
    private val coroutineScope: CoroutineScope,
    private val tagIdList: ArrayList<String>?,
    private val isSortByCreateTime: Boolean,
    private val offset: Int,
    private val size: Int,
    private val continuation: Continuation<CopyOnWriteArrayList<DailyRecord>>
) : Runnable {


    override fun run() {
        coroutineScope.launch(Dispatchers.IO) {
            // deptId is read only for the log line below.
            val deptId = SPManagerUtils.deptId
            val currentUid = AppExt.getCurrentUid()
            LogUtil.d("切换用户-> 当前用户:${currentUid} 当前组织机构:${deptId}")
            // A null or empty tagIdList means no tag filter, so the unfiltered queries run.
            val dailyRecords = if (tagIdList.isNullOrEmpty()) {
                //查询所有
                if (isSortByCreateTime) {
                    //按照创建时间
                    htDailyRecordDao.getAllByUserForPersonCreateTime(currentUid, offset, size)
                } else {
                    //按照更新时间
                    htDailyRecordDao.getAllByUserForPersonUpdateTime(currentUid, offset, size)
                }
            } else {
                // In this branch tagIdList is smart-cast to non-null, since isNullOrEmpty returned
                // false.
                if (isSortByCreateTime) {
                    //按照创建时间
                    htDailyRecordDao.getAllByUserForTagPageByCreateTime(
                        currentUid,
                        tagIdList,
                        offset,
                        size
                    )

                } else {
                    //按照更新时间
                    htDailyRecordDao.getAllByUserForTagPageByUpdateTime(
                        currentUid,
                        tagIdList,
                        offset,
                        size
                    )
                }
            }

            if (dailyRecords.isEmpty()) {
                continuation.resume(CopyOnWriteArrayList<DailyRecord>())
            } else {
                val realDailyRecord = CopyOnWriteArrayList<DailyRecord>()
                for (dailyRecord in dailyRecords) {
                    val recordSimpleBean = RecordManager.getSimpleDailyRecord(
                        this, dailyRecord
                    )
                    // Rows that reduce to null are dropped, so the list can hold fewer than size
                    // entries.
                    recordSimpleBean?.let { realDailyRecord.add(it) }
                }
                continuation.resume(realDailyRecord)
            }

        }
    }

}
