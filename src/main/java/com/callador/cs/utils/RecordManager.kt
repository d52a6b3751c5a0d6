/*
 * Wraps two stores of shorthand records: an MMKV file of parcelable CreatedRecord values keyed by
 * record id, and the csDb tables read through the DAOs. Most suspend methods launch work on the
 * caller's CoroutineScope, usually on Dispatchers.IO, and hand the real work to same-named
 * top-level functions in this package. The remove and update wrappers return as soon as their job
 * is launched, so callers cannot wait for completion through them. The query methods bridge back
 * with suspendCoroutine: the caller stays suspended until the launched task resumes the
 * continuation it was given.
 */
package com.callador.cs.utils

import com.callador.cs.beans.CreatedRecord
import com.callador.cs.db.csDb
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ids2List
import com.tencent.mmkv.MMKV
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object RecordManager {

    private const val KEY_CS_RECORD = "chen_shou_record"
    /**
     * Created on first access, so the MMKV instance is opened only when a method here first
     * touches it.
     */
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID(KEY_CS_RECORD) }
    val mutex = Mutex()
    val mutexDelete = Mutex()
    suspend fun removeNotIncludeRecord(
        coroutineScope: CoroutineScope,
        idList: List<String>,
        dailyRecordId: String
    ) {
        // launch returns at once, so this suspend function finishes before the removal runs.
        coroutineScope.launch(Dispatchers.IO) {
            com.callador.cs.utils.removeNotIncludeRecord(dailyRecordId, idList)
        }
    }

    fun remove(record: CreatedRecord) {
        // Uses the same id-string key that allRecord iterates, so a removed record no longer
        // appears there.
        mmkv.removeValueForKey(record.id.toString())
    }

    suspend fun removePhotoUseForRecord(
        coroutineScope: CoroutineScope,
        dailyRecordDetail: DailyRecordDetail,
        photoAlbum: PhotoAlbum
    ) {

        coroutineScope.launch(Dispatchers.IO) {
            com.callador.cs.utils.removePhotoUseForRecord(dailyRecordDetail, photoAlbum, coroutineScope)
        }
    }

    suspend fun removePhotoUseByRecordId(
        coroutineScope: CoroutineScope,
        recordId: String,
        htPhotoAlbum: HtPhotoAlbum
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            com.callador.cs.utils.removePhotoUseByRecordId(recordId, htPhotoAlbum, coroutineScope)
        }
    }

    suspend fun removeList(coroutineScope: CoroutineScope, records: MutableList<DailyRecord>) {
        coroutineScope.launch(Dispatchers.IO) {
            com.callador.cs.utils.removeList(records, coroutineScope)
        }
    }

    suspend fun allDailyRecordV2(
        coroutineScope: CoroutineScope,
        isSortByCreateTime: Boolean,

        offset: Int,
        size: Int,
        tagIdList: ArrayList<String>
    ): CopyOnWriteArrayList<DailyRecord> {
        // AllDailyRecordTask must resume the continuation exactly once. Resuming it twice throws
        // IllegalStateException, and never resuming it suspends the caller forever.
        return suspendCoroutine {
            // The task is built and run inside csDb.runInTransaction and receives the continuation
            // that it must resume.
            csDb.runInTransaction(Runnable {
                AllDailyRecordTask(
                    coroutineScope,
                    tagIdList,
                    isSortByCreateTime,
                    offset,
                    size,
                    it
                ).run()
            })
        }
    }

    suspend fun getSimpleDailyRecord(
        coroutineScope: CoroutineScope,
        htDailyRecord: HtDailyRecord,
        needFilterWrap: Boolean = true
    ): DailyRecord {
        return suspendCoroutine {
            // No dispatcher is given, so the task runs on the scope's own context; the caller
            // stays suspended until getSimpleDailyRecordTask resumes it.
            coroutineScope.launch {
                getSimpleDailyRecordTask(htDailyRecord, it, needFilterWrap)
            }
        }
    }


    /**
     * 通过给定的路径查询所有使用该图片的速记列表
     */
    suspend fun allDailyRecordByPhoto(
        coroutineScope: CoroutineScope,
        picPath: String
    ): List<DailyRecord> {
        return suspendCoroutine {
            coroutineScope.launch(Dispatchers.IO) {
                // The lambda receives the continuation and supplies the result list by resuming
                // it.
                allDailyRecordByPhotoLambda(picPath, it)
            }
        }
    }

    /**
     * A null key array gives an empty list, and keys whose value does not decode as CreatedRecord
     * are dropped by mapNotNull.
     */
    fun allRecord(): List<CreatedRecord> {
        //mmkv存储的keys
        mmkv.allKeys()?.let { allKeys ->
            return allKeys.mapNotNull { key ->
                mmkv.decodeParcelable(key, CreatedRecord::class.java)
            }.toMutableList()
        }
        return mutableListOf()
    }

    /**
     * 通过给定的路径查询所有使用该图片的速记列表
     */
    fun getPhotoRelatedRecords(picPath: String): MutableList<CreatedRecord> {
        // A record matches if any entry has type 1 and its picPathList contains picPath; with
        // picPath "a.jpg", an entry [type 1, ["a.jpg"]] matches, while type 1 with a null list
        // does not.
        allRecord().let { list ->
            return list.filter { createdRecord ->
                createdRecord.recordList.isNotEmpty() && createdRecord.recordList.any { perRecord ->
                    //如果类型是图片
                    perRecord.type == 1 && perRecord.picPathList?.contains(
                        picPath
                    ) == true
                }
            }.toMutableList()
        }
    }

    /**
     * 根据DailyRecordDetail中携带的语音ID号，查询到详细的声音信息
     */
    suspend fun getRecordVoiceName(htDailyRecordDetail: HtDailyRecordDetail): String? {
        // A detail without an audioId returns null without querying the DAO, and an unknown id
        // also yields null.
        val audioId = htDailyRecordDetail.audioId ?: return null
        val localAudio = htAudioUseCaseDao.getVoById(audioId)
        return localAudio?.fileName
    }


    suspend fun updateRecordEditPhoto(
        coroutineScope: CoroutineScope,
        dailyRecordId: String,
        dailyRecordDetailId: String,
        newPhotoId: String,
        oldPhotoId: String,
        newPhotoIds: String,
        dbType: Int
    ) {
        // Arguments are passed by position in the callee's order, which differs from this method's
        // parameter order, so keep them aligned when editing either signature.
        coroutineScope.launch(Dispatchers.IO) {
            com.callador.cs.utils.updateRecordEditPhoto(
                dailyRecordDetailId,
                oldPhotoId,
                dailyRecordId,
                newPhotoId,
                dbType,
                coroutineScope,
                newPhotoIds
            )
        }
    }

    /**
     * Builds the record with its details (photos and their watermarks), weather and address, and
     * resumes the continuation once. With needFilterWrap, blank text details are dropped.
     */
    private suspend fun getSimpleDailyRecordTask(
        htDailyRecord: HtDailyRecord,
        continuation: Continuation<DailyRecord>,
        needFilterWrap: Boolean
    ) {
        // The photoIds string is split by ids2List, and ids with no stored album are skipped, so a
        // detail may end up with fewer photos than ids.
        val details = htDailyRecordDetailDao.loadDetails(htDailyRecord.id).map { detail ->
            val photoAlbums = detail.photoIds?.ids2List().orEmpty().mapNotNull { photoId ->
                htPhotoAlbumDao.getPhotoAlbumById(photoId)?.let { PhotoAlbum(it, getWatermarkInfo(it)) }
            }
            // Details are sorted after loading, so the order from loadDetails does not reach the
            // caller.
            DailyRecordDetail(detail, photoAlbums.toMutableList(), null)
        }.sortedWith(DailyRecordDetailSortComparator())
        val dailyRecord = DailyRecord(
            htDailyRecord, details,
            htDailyRecord.weatherId?.let { htWeatherDao.getHtWeather(it) },
            htDailyRecord.addressId?.let { htAddressDao.getHtAddress(it) }
        )
        // This is the only resume, and it comes after all DAO reads, so the caller gets one
        // complete record.
        continuation.resume(if (needFilterWrap) dailyRecord.filterEmptyTxt() else dailyRecord)
    }

    /**
     * 过滤内容为空的文本
     */
    fun DailyRecord.filterEmptyTxt(): DailyRecord {
        // Only type "2" entries are tested: content null, "" or "   " is dropped, and every other
        // type is kept whatever its content.
        val newRecordDetailList = recordDetails.filter {
            if (it.htDailyRecordDetail.type == "2") {
                it.htDailyRecordDetail.content.isNullOrBlank().not()
            } else true
        }
        // The receiver's list is replaced in place and the same instance is returned, so callers
        // holding that record see the filtered details.
        this.recordDetails = newRecordDetailList.toMutableList()
        return this
    }

    /**
     * The extension and this overload would compile to the same JVM signature taking DailyRecord,
     * so the JvmName keeps them apart.
     */
    @JvmName("filterEmptyTxtOf")
    fun filterEmptyTxt(dailyRecord: DailyRecord): DailyRecord = dailyRecord.filterEmptyTxt()

    /**
     * 仅仅更新速记关联部分信息以及基本对象部分信息
     */
    suspend fun safeUpdateRecord(
        coroutineScope: CoroutineScope,
        dailyRecordId: String,
        list: List<DailyRecordDetail>,
    ): Boolean {
        return suspendCoroutine {
            coroutineScope.launch(Dispatchers.IO) {
                // The continuation is resumed with the Boolean returned by the top-level
                // safeUpdateRecord once it has run on IO.
                it.resume(com.callador.cs.utils.safeUpdateRecord(list, dailyRecordId))
            }
        }
    }

    /**
     * 通过详情id找到指定速记对象
     */
    suspend fun getPhotoDailRecordDetail(
        coroutineScope: CoroutineScope,
        recordDetailId: String
    ): DailyRecordDetail? {
        return suspendCoroutine {
            coroutineScope.launch {
                // The top-level function receives the continuation and resumes it, possibly with
                // null if no detail matches.
                com.callador.cs.utils.getPhotoDailRecordDetail(recordDetailId, it)
            }
        }
    }

    /**
     * 遍历速记详情列表，结果始终为false
     */
    fun checkRecordDetailListAvailable(detailList: MutableList<HtDailyRecordDetail>): Boolean {
        if (detailList.isNotEmpty()) {
            detailList.map { dailyRecordDetail ->
                when (dailyRecordDetail.type) {
                    "0",
                    "1" -> {

                    }

                    "2" -> {
                        if (dailyRecordDetail.content?.isNotEmpty() == true) {
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        return false
    }

    fun getHomePageList(
        tagIdList: List<String>, isSortByCreateTime: Boolean, currentPage: Int, pageSize: Int
    ) {
        val uid = AppExt.getCurrentUid()
        val recordTagStr = tagIdList.toString()
    }

}
