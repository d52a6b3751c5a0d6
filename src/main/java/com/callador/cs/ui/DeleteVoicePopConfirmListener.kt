/*
 * Handles the confirm step for deleting a voice clip from a daily record detail. On confirm, it
 * works on the IO dispatcher inside one Room transaction: it deletes the audio file, soft-deletes
 * the audio use-case row and clears the detail's audioId. If the detail has no text, the whole
 * detail is marked deleted; otherwise the text stays and only the voice is dropped. It then bumps
 * the parent record's time, saves the detail and refreshes the page list. The voice view is
 * removed on Main only when the whole item goes, and cancel does nothing.
 */
package com.callador.cs.ui

import android.view.ViewGroup
import androidx.room.withTransaction
import com.blankj.utilcode.util.FileUtils
import com.callador.cs.db.csDb
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.nameToAudioPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DeleteVoicePopConfirmListener(
    private val recordDetail: DailyRecordDetail,
    private val activity: CreateRecordActivity2,
    private val view: ViewGroup
) : CommonConfirmCancelDialog.OnConfirmCancelListener {
    override fun onConfirm(value: Any?) {
        val detail = recordDetail.htDailyRecordDetail
        val audioId = detail?.audioId
        // Without both a detail and an audio id there is nothing to remove, so it returns before
        // any file or database work.
        if (detail == null || audioId == null){
            return
        }
        // A new MainScope is made on each confirm and never kept, so this job has no owner that
        // could cancel it.
        MainScope().launch(Dispatchers.IO) {
            csDb.withTransaction {
                val recordVoice = RecordManager.getRecordVoiceName(recordDetail.htDailyRecordDetail)
                FileUtils.delete(recordVoice?.nameToAudioPath())
                // The use-case row is only flagged deleted with a fresh timestamp, not removed; a
                // missing row is skipped.
                val audioUseCaseVo = htAudioUseCaseDao.getVoById(audioId)
                if (audioUseCaseVo != null) {
                    audioUseCaseVo.delFlag = true
                    audioUseCaseVo.lastUpdateTime = System.currentTimeMillis()
                    htAudioUseCaseDao.update(audioUseCaseVo)
                    LogUtil.d("删除语音时  逻辑删除语音使用记录")
                }
                recordDetail.htDailyRecordDetail.audioId = null
                recordDetail.htDailyRecordDetail.lastUpdateTime = System.currentTimeMillis()
                // Without text the whole item goes; otherwise only the voice is dropped
                var isDelItem = false
                val content = recordDetail.htDailyRecordDetail.content
                if (content.isNullOrBlank()) {
                    // delFlag is set only for a detail that already has an id, but isDelItem is
                    // still set so the editor drops the view either way.
                    if (recordDetail.htDailyRecordDetail.id.isNotEmpty()) {
                        LogUtil.d("删除语音时  删除日常记录详情")
                        recordDetail.htDailyRecordDetail.delFlag = true
                    }
                    isDelItem = true
                } else {
                    // This keeps the in-memory LiveData copy in step, so a matching entry no
                    // longer points at the deleted audio.
                    activity.recordViewModel.recordLiveData.value?.recordDetails?.forEach {
                        if (it.htDailyRecordDetail.id==recordDetail.htDailyRecordDetail.id){
                            LogUtil.d("删除语音数据时 只删语音 保留翻译的文案 :" + it.htDailyRecordDetail.id)
                            it.htDailyRecordDetail.audioId = null
                        }
                    }
                }
                val dailyRecord =
                    htDailyRecordDao.getHtDailyRecordById(recordDetail.htDailyRecordDetail.dailyRecordId)
                if (dailyRecord!=null){
                    dailyRecord.lastUpdateTime = System.currentTimeMillis()
                    htDailyRecordDao.update(dailyRecord)
                }
                // This is saved after the branch, so the stored detail carries either delFlag or
                // the cleared audioId.
                htDailyRecordDetailDao.update(recordDetail.htDailyRecordDetail)
                AppExt.updateRecordPageList()
                // This child coroutine moves the view change to the main thread, while showTips
                // below still runs on IO.
                launch(Dispatchers.Main) {
                    if (isDelItem) {
                        activity.binding.viewRichEditor.deleteVoiceView(view, false)
                    }
                }
                activity.showTips()
            }

        }
    }

    override fun onCancel() {
    }

}
