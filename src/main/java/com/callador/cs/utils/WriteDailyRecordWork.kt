package com.callador.cs.utils

import com.blankj.utilcode.util.LogUtils
import com.callador.cs.beans.CreatedRecord
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ktext.toHtAddressInfo
import com.callador.cs.ktext.toHtDailyRecord
import com.callador.cs.ktext.toHtWeatherInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Writes one MMKV CreatedRecord as database rows and returns the new record id: its weather and
 * address rows, the HtDailyRecord, and one HtDailyRecordDetail per PerRecord in list order
 * (type 0 voice with its HtAudioUseCase, type 1 photos with one HtPhotoUseCase per photo already in
 * the album, any other type as text). The record's id, its creation millis, is used as every
 * row's create and update time.
 */
internal suspend fun writeDailyRecordWork(createdRecord: CreatedRecord, coroutineScope: CoroutineScope): String {
    val weatherId = createdRecord.toHtWeatherInfo()?.let {
        htWeatherDao.add(it)
        it.id
    }
    val addressId = createdRecord.toHtAddressInfo()?.let {
        htAddressDao.add(it)
        it.id
    }
    val recordId = UuidExt.getUUID(createdRecord.id)
    htDailyRecordDao.add(createdRecord.toHtDailyRecord(recordId, weatherId, addressId))
    val cTime = createdRecord.id
    createdRecord.recordList.forEachIndexed { index, perRecord ->
        val detail = HtDailyRecordDetail(
            id = UuidExt.getUUID(), dailyRecordId = recordId, sort = index, type = "2",
            content = perRecord.txt, createBy = AppExt.getCurrentUid(),
            createTime = cTime, lastUpdateTime = cTime,
            appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
        )
        when (perRecord.type) {
            0 -> {
                detail.type = "0"
                detail.content = perRecord.transform
                val file = File(perRecord.audioPath.orEmpty())
                // A voice whose file is gone keeps its detail row, without an audio row.
                if (!perRecord.audioPath.isNullOrEmpty() && file.isValidateFile()) {
                    val audioId = UuidExt.getUUID()
                    htAudioUseCaseDao.add(
                        HtAudioUseCase(
                            id = audioId,
                            createTime = cTime,
                            lastUpdateTime = cTime,
                            createBy = AppExt.getCurrentUid(),
                            fileName = file.name,
                            fileSize = file.length(),
                            fileDuration = AudioControl.getMediaTime(file),
                            appTenantId = SPManagerUtils.tenantId,
                            appDeptId = SPManagerUtils.deptId
                        )
                    )
                    detail.audioId = audioId
                }
            }

            1 -> {
                detail.type = "1"
                detail.content = null
                // Photos that have no album row (not migrated by the gallery step) are left out.
                val photoIds = perRecord.picPathList.orEmpty().mapNotNull { path ->
                    val htPhotoAlbum: HtPhotoAlbum? = htPhotoAlbumDao.getPhotoAlbumByFileName(path.pathToName())
                    htPhotoAlbum?.id?.also { photoId ->
                        htPhotoUseCaseDao.add(
                            HtPhotoUseCase(
                                UuidExt.getUUID(), null, "1", recordId, null, photoId,
                                cTime, cTime, AppExt.getCurrentUid(), false, null, null,
                                appTenantId = SPManagerUtils.tenantId, appDeptId = SPManagerUtils.deptId
                            )
                        )
                    }
                }
                detail.photoIds = photoIds.joinToString(",")
                TagManager.addPhotoUseListForTagAttach(coroutineScope, photoIds, recordId, "1")
            }
        }
        htDailyRecordDetailDao.add(detail)
    }
    LogUtils.dTag(MMKVData2DB.TAG, "writeDailyRecordWork ${createdRecord.id} -> $recordId")
    AppExt.updateRecordPageList()
    return recordId
}
