/*
 * Loads one page of the current user's daily records, from offset zero on refresh or after the
 * items already shown on load more, along with a total count that is filtered by tags when any are
 * set. A main-thread block then updates the count label, the empty state, the refresh controls and
 * the adapter, clearing the adapter first on refresh and then appending the new items.
 */
package com.callador.cs.fragments

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.adapter.DailyRecordItem
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun DailyRecordsFragment.updateDailyRecord(
    scope: CoroutineScope,
    isLoadMore: Boolean,
    isNeedToast: Boolean
) {

    LogUtil.d("首页分页数据 当前是否加载更多:$isLoadMore" )
    //开始查询
    if (!isLoadMore) {
        currentOffset = 0
    } else {
        // Load more continues from the number of items already in the adapter.
        currentOffset = itemAdapter.itemList.size()
    }
    // 标签过滤列表
    val filterTagIdList = filterTagIdList
    val data = RecordManager.allDailyRecordV2(
        coroutineScope = scope,
        isSortByCreateTime = isSortByCreateTime,
        offset = currentOffset,
        size = PAGE_SIZE,
        tagIdList = filterTagIdList ?: arrayListOf()
    )
    // A null or empty tag list counts all of the user's records; otherwise only the records
    // matching the tags are counted.
    var count = if (filterTagIdList.isNullOrEmpty()) {
        htDailyRecordDao.getAllCountForPerson(AppExt.getCurrentUid())
    } else {
        htDailyRecordDao.getAllCountForTagPage(AppExt.getCurrentUid(), filterTagIdList)
    }
    // 首次加载没有数据时总数按0处理
    if (!isLoadMore && data.isEmpty()) {
        LogUtil.d("日常记录页  补充设置为0的时候")
        count = 0
    }
    scope.launch(Dispatchers.Main) {
        binding.tvImageNum.text = "共${count}条"
        binding.rvRecords.isVisible = count != 0
        binding.clNoRecord.isVisible = count <= 0
        binding.clMultiSelect.isVisible =
            !filterTagIdList.isNullOrEmpty() || count != 0

        // 加载完成
        if (data.size < PAGE_SIZE) {
            hasLoadOver = true
            if (isNeedToast && isLoadMore) {
                ToastUtils.showLong("暂无更多数据")
            }
        } else {
            hasLoadOver = false
        }
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            skeletonScreen?.hide()
            itemAdapter.clear()
            binding.refreshLayout.finishRefresh()
        }
        // This is read after the refresh clear, so a refresh starts at 0. For example, with a
        // count of 25 and 20 items shown, index 4 is marked as the last item.
        val offset = itemAdapter.itemList.size()
        data.mapIndexed { index, htDailyRecord ->
            itemAdapter.add(
                DailyRecordItem(
                    htDailyRecord,
                    isSortByCreateTime = isSortByCreateTime,
                    isLastItem = count == (index + offset + 1)
                )
            )
        }
        // 刷新状态
        binding.refreshLayout.setEnableLoadMore(!hasLoadOver)
    }

}
