/*
 * Soft-deletes daily records and their attached photo and audio uses by setting their delete flag
 * and update time through the DAOs, on the IO dispatcher. Flags collected in the loop decide which
 * upload broadcasts are sent afterwards. The list refresh and the record-deletion broadcast happen
 * even when the list is empty.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ids2List
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * coroutineScope is only handed to TagManager for tag cleanup; every DAO update here runs inside
 * this withContext block.
 */
suspend fun removeList(records: List<DailyRecord>, coroutineScope: CoroutineScope): Unit = withContext(Dispatchers.IO) {
    var needUploadPhotoDel = false
    var needUploadVoiceDel = false
    records.forEach { record ->
        record.recordDetails.forEach {
            //图片
            it.htDailyRecordDetail.photoIds?.apply {
                // An empty photo id string is skipped before ids2List is called.
                if (isNotEmpty()) {
                    ids2List().forEach { pid ->
                        htPhotoUseCaseDao.getPhotoByPidPlaceType(pid, record.record.id, "1")?.apply {
                            delFlag = true
                            lastUpdateTime = System.currentTimeMillis()
                            // The tag is removed and the photo upload flag set only when the
                            // update changed at least one row.
                            if (htPhotoUseCaseDao.update(this) > 0) {
                                //删除标记
                                TagManager.deleteTagUseByPhotoAttach(coroutineScope, this.photoId, this.usePlaceId, "1")

                                //需要上传删除
                                needUploadPhotoDel = true
                            }
                        }
                    }
                }
            }

            //语音
            it.htDailyRecordDetail.audioId?.apply {
                htAudioUseCaseDao.getVoById(this)?.apply {
                    delFlag = true
                    lastUpdateTime = System.currentTimeMillis()
                    // As with photos, the voice upload flag is raised only when a row actually
                    // changed.
                    if (htAudioUseCaseDao.update(this) > 0) {
                        //需要上传
                        needUploadVoiceDel = true
                    }
                }
            }
        }
        record.record.delFlag = true
        record.record.lastUpdateTime = System.currentTimeMillis()
        htDailyRecordDao.update(record.record)
    }

    // The page list is refreshed once, after all records are processed.
    AppExt.updateRecordPageList()

    LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_delete_record"))
    // Example: two records with one photo updated and no audio send the record and photo
    // broadcasts but not the audio one.
    if (needUploadPhotoDel) {
        LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_delete_record_photo_use"))
    }
    if (needUploadVoiceDel) {
        LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_delete_record_audio_use"))
    }
}
