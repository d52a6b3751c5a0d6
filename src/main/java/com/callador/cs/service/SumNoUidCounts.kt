/*
 * Adds up the values returned by a series of DAO getNoUidCount calls into an IntRef supplied by
 * the caller, then resumes a continuation with the total. The calls run one after another, and the
 * caller must create both the ref and the continuation beforehand.
 */
package com.callador.cs.service

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htFormTemplateDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

// Adds up the rows without a uid in every table and hands the total to the waiting continuation.
suspend fun sumNoUidCounts(totalCount: Ref.IntRef, continuation: Continuation<Int>) {
    // The counts are added to whatever totalCount already holds, not to zero, so a ref that starts
    // at 5 ends at 5 plus every count.
    totalCount.element += htAddressDao.getNoUidCount()
    totalCount.element += htAudioUseCaseDao.getNoUidCount()
    totalCount.element += htDailyRecordDao.getNoUidCount()
    totalCount.element += htDailyRecordDetailDao.getNoUidCount()
    totalCount.element += htFormTemplateDao.getNoUidCount()
    totalCount.element += htPhotoAlbumDao.getNoUidCount()
    totalCount.element += htPhotoUseCaseDao.getNoUidCount()
    totalCount.element += htTagInfoDao.getNoUidCount()
    totalCount.element += htTagUseCaseDao.getNoUidCount()
    totalCount.element += htTagUseCaseDao.getNoUidCount()
    totalCount.element += htStoreyInfoDao.getNoUidCount()
    totalCount.element += htStoreyUseCaseDao.getNoUidCount()
    totalCount.element += htWatermarkDetailDao.getNoUidCount()
    totalCount.element += htWatermarkInfoDao.getNoUidCount()
    totalCount.element += htWeatherDao.getNoUidCount()
    // This runs only after every DAO call returns; if any call throws, the continuation is never
    // resumed.
    continuation.resume(totalCount.element)
}
