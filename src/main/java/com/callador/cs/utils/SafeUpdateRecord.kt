/*
 * Reconciles a list of record details with the rows stored for one daily record. It reads the
 * stored details once and then makes one DAO call per item. Items whose ids are already stored get
 * their sort value rewritten. Missing items are checked again by id and parent record, then
 * inserted with tenant and department filled from preferences when blank. It always returns true.
 */
package com.callador.cs.utils

import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecordDetail

/** 安全更新日常记录 */
suspend fun safeUpdateRecord(list: List<DailyRecordDetail>, dailyRecordId: String): Boolean {

    // An empty list returns true without touching the database.
    if (list.isNullOrEmpty())
    {
        LogUtil.d("安全保存 数据列表为空 ")
        return true
    }
    //数据库的日常详情
    val dbRecordDetails = htDailyRecordDetailDao.loadDetails(dailyRecordId)
    // The ids keep the order of dbRecordDetails, so an index found in ids points at the matching
    // stored row.
    val ids = dbRecordDetails.map{it.id}
    for(item in list)
    {
        // 如果存在数据库
        if (ids.contains(item.htDailyRecordDetail.id))
        {
            // 如果是文本 对比一下内容 看是否一致

            if(item.htDailyRecordDetail.type == "2")
            {
                val index = ids.indexOf(item.htDailyRecordDetail.id)
                if(index > -1)
                {
                    // Only type "2" items are compared, and the result is only logged; the sort
                    // update below runs either way.
                    val isTextEqual = dbRecordDetails[index].content == item.htDailyRecordDetail.content
                    LogUtil.d("安全保存 数据库和本地的文本内容是否一致:${isTextEqual}")
                }

            }

            // 1 修正排序问题
            htDailyRecordDetailDao.updateSortBySql(item.htDailyRecordDetail.sort,item.htDailyRecordDetail.id)
            LogUtil.d("安全保存 修改数据库的排序:${item.htDailyRecordDetail.id}，${item.htDailyRecordDetail.sort}")
        }
        else
        {
            // 如果不存在数据库里
            // 1 新增 (补充丢失的数据)
            // 如果还是看不到这个数据的话，将去检索下数据库里有没有相关数据
            val oldItem = htDailyRecordDetailDao.getDetailWithParent(item.htDailyRecordDetail.id, dailyRecordId)
            // A null result means no row with this id exists under this record, so the item is
            // inserted; otherwise only its sort is updated.
            if(oldItem == null)
            {
                LogUtil.d("安全保存  日常记录详情 这条数据在db里不存在 需要新增")

                item.htDailyRecordDetail.deleteTime = 917738
                if (item.htDailyRecordDetail.appDeptId.isNullOrEmpty())
                {
                    item.htDailyRecordDetail.appDeptId = SPManagerUtils.deptId
                }
                if (item.htDailyRecordDetail.appTenantId.isNullOrEmpty())
                {
                    item.htDailyRecordDetail.appTenantId = SPManagerUtils.tenantId
                }

                val result = htDailyRecordDetailDao.add(item.htDailyRecordDetail)
                // Only a positive result is logged; on any other result the loop still continues
                // and the function still returns true.
                if(result > 0)
                {LogUtil.d("安全保存  日常记录详情补充丢失的数据完成") }
            }
            else
            {
                // 修正排序问题
                htDailyRecordDetailDao.updateSortBySql(item.htDailyRecordDetail.sort,item.htDailyRecordDetail.id)
                LogUtil.d("安全保存  日常记录详情 居然会冲突吗?!")
            }
        }
    }

    return true
}
