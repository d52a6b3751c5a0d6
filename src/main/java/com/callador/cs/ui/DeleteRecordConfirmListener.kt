/*
 * When the user confirms, deletes the voice clip of one record detail. It removes the local audio
 * file, soft-deletes the audio usage row and clears the detail's audioId. If the detail has no
 * text left, the detail is soft-deleted and the activity removes its row. Otherwise the text is
 * kept, the view model copy and the database row are updated, and the adapter item is redrawn.
 * Database and file work runs on the IO dispatcher, UI refreshes go back to Main, and the parent
 * daily record's lastUpdateTime is bumped in both cases.
 */
package com.callador.cs.ui

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.callador.cs.adapter.CreateVoiceItem
import com.callador.cs.db.csDb
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.nameToAudioPath
import com.mikepenz.fastadapter.FastAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the tapped item, its adapter position and the host activity; position is used as given
 * when confirm fires.
 */
class DeleteRecordConfirmListener(
    private val item: CreateVoiceItem,
    private val activity: RecordCirculationActivity,
    private val position: Int,
    private val fastAdapter: FastAdapter<CreateVoiceItem>
) : CommonConfirmCancelDialog.OnConfirmCancelListener {

        /**
         * Does nothing when the detail has no audioId, so confirming on a text-only entry changes
         * nothing.
         */
        override fun onConfirm(value: Any?) {
            //删除历史记录当前语音数据
            item.item.htDailyRecordDetail.audioId?.let { audioId ->
                csDb.runInTransaction(
                    Runnable {
                        // Runs off the main thread in the activity's lifecycleScope, so it is
                        // cancelled if the activity is destroyed.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            //删除本地语音
                            FileUtils.delete(
                                RecordManager.getRecordVoiceName(item.item.htDailyRecordDetail)?.nameToAudioPath()
                            )
                            //删除语音使用记录
                            htAudioUseCaseDao.getVoById(audioId)?.let {
                                // Soft delete: the usage row is flagged and timestamped, not
                                // removed.
                                it.delFlag = true
                                it.lastUpdateTime = System.currentTimeMillis()
                                htAudioUseCaseDao.update(it)
                                LogUtil.d("删除语音时  逻辑删除语音使用记录")
                            }

                            // Cleared before the content check so that either branch writes the
                            // detail without audio.
                            item.item.htDailyRecordDetail.apply { this.audioId = null }
                            // Null, empty or whitespace-only content counts as no text; for
                            // example "  " removes the whole detail.
                            if (item.item.htDailyRecordDetail.content.isNullOrBlank()) {
                                //没有文本内容 删除此条历史记录详情
                                if (item.item.htDailyRecordDetail.id.isNotEmpty()) {
                                    LogUtil.d("删除语音时  删除日常记录详情")
                                    item.item.htDailyRecordDetail.delFlag = true
                                    item.item.htDailyRecordDetail.lastUpdateTime =
                                        System.currentTimeMillis()
                                    //同时更新日常记录
                                    htDailyRecordDao.getHtDailyRecordById(item.item.htDailyRecordDetail.dailyRecordId)
                                        ?.let {
                                            it.lastUpdateTime = System.currentTimeMillis()
                                            // The parent record's timestamp is bumped so it
                                            // reflects the change to one of its details.
                                            htDailyRecordDao.update(it)
                                        }
                                    htDailyRecordDetailDao.update(item.item.htDailyRecordDetail)
                                }
                                launch(Dispatchers.Main) {
                                    // Switches to the main thread because the activity removes the
                                    // adapter row at position.
                                    activity.refreshAfterDelete(position)
                                }
                            } else {
                                //有文本内容 只删语音 保留文本
                                val position2 =
                                    activity.recordViewModel.recordLiveData.value?.recordDetails?.mapIndexed { index, relationDetail ->
                                        if (relationDetail.htDailyRecordDetail.id == item.item.htDailyRecordDetail.id) {
                                            LogUtil.d("删除语音数据时 只删语音 保留翻译的文案 :${relationDetail.htDailyRecordDetail.id}")
                                            // Keeps the view model's in-memory copy, matched by
                                            // detail id, in step with the cleared audioId.
                                            relationDetail.htDailyRecordDetail.audioId = null
                                        }
                                    }
                                //确认数据库中存在这条详情
                                htDailyRecordDetailDao.getDetail(item.item.htDailyRecordDetail.id)
                                    ?.let {
                                        // Runs only when the detail exists in the database; the
                                        // row keeps its text and loses only its audio reference.
                                        item.item.htDailyRecordDetail.lastUpdateTime =
                                            System.currentTimeMillis()
                                        //同时更新日常记录
                                        htDailyRecordDao.getHtDailyRecordById(item.item.htDailyRecordDetail.dailyRecordId)
                                            ?.let {
                                                it.lastUpdateTime = System.currentTimeMillis()
                                                htDailyRecordDao.update(it)
                                            }
                                        val dbUpdateCount =
                                            htDailyRecordDetailDao.update(item.item.htDailyRecordDetail)
                                        // update returns the number of rows changed, so 0 means no
                                        // row matched and nothing is logged.
                                        if (dbUpdateCount > 0) {
                                            LogUtil.d("删除语音时  有翻译文案  只删语音保留翻译 更新db成功")
                                        }
                                    } ?: run {
                                    // A missing row means no database write, but the adapter item
                                    // below is still refreshed.
                                    LogUtil.d("删除语音时  这条数据居然没在数据库里!!")
                                }
                                // The item is changed rather than removed because its text stays
                                // visible.
                                launch(Dispatchers.Main) {
                                    //刷新适配器
                                    fastAdapter.notifyAdapterItemChanged(position)
                                }
                            }
                            // Runs after either branch and reloads the record details on the main
                            // thread.
                            launch(Dispatchers.Main) {
                                activity.refreshRecordDetails()
                            }
                        }
                    }
                )
            }
        }
        /**
         * Cancel leaves the file and all rows untouched.
         */
        override fun onCancel() {

        }
}
