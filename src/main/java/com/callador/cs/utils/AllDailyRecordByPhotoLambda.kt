/*
 * Finds the current user's daily records whose details reference a given photo and passes them,
 * fully assembled, to a waiting continuation. The photo's file name is looked up in the album to
 * get its id, then each of the user's records is scanned detail by detail. Matching records are
 * rebuilt with their weather, address and sorted details, and each photo detail carries its album
 * entries plus watermark data from getWatermarkInfo. The continuation is resumed once, with the
 * collected list or with an empty list.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ktext.AppExt
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Collects the current user's daily records whose details reference the photo at [picPath]
 * and resumes [value] with them. If the photo is not in the album, [value] resumes with an empty list.
 */
suspend fun CoroutineScope.allDailyRecordByPhotoLambda(picPath: String, value: Continuation<List<DailyRecord>>){
    // Only the file name is used for the lookup, so "/sdcard/a/IMG_1.jpg" and "/other/IMG_1.jpg"
    // resolve to the same album entry.
    val photoAlbumInfo = htPhotoAlbumDao.getPhotoAlbumByFileName(File(picPath).name)
    if(photoAlbumInfo != null){
        val photoId = photoAlbumInfo.id
        val result = mutableListOf<DailyRecord>()
        val deptId = SPManagerUtils.deptId
        val userId = AppExt.getCurrentUid()
        LogUtil.d("切换用户-> 当前用户:$userId 当前组织机构:$deptId")
        // Records are narrowed to the stored department only when one is set; a null or empty
        // deptId falls back to all of the user's records.
        val allDailyRecord = if(!deptId.isNullOrEmpty()){
            htDailyRecordDao.getAllByUserDeptId(userId, deptId)
        }else{
            htDailyRecordDao.getAllByUser(userId)
        }
        allDailyRecord.forEach { dailyRecord ->
            val dailyRecordDetails = htDailyRecordDetailDao.loadDetails(dailyRecord.id)
            var weatherInfo: HtWeatherInfo? = null
            var addressInfo: HtAddressInfo? = null
            val existDailyPhoto = dailyRecordDetails.any {
                it.photoIds != null && it.photoIds!!.contains(photoId)
            }
            // Only records that contain this photo are returned
            if(!existDailyPhoto){
                return@forEach
            }
            // Weather and address are fetched only after the photo filter, so skipped records cost
            // just the detail query.
            if(dailyRecord.weatherId != null){
                weatherInfo = htWeatherDao.getHtWeather(dailyRecord.weatherId!!)
            }
            if(dailyRecord.addressId != null){
                addressInfo = htAddressDao.getHtAddress(dailyRecord.addressId!!)
            }
            val details = mutableListOf<DailyRecordDetail>()
            dailyRecordDetails.forEach { detail ->
                val photoAlbums = mutableListOf<PhotoAlbum>()
                // Only details of type "1" get album entries; other types keep an empty photo
                // list.
                if(detail.type== "1"){
                    var photoIds = detail.photoIds
                    if(photoIds != null){
                        // A trailing comma is dropped so split does not yield an empty id, e.g.
                        // "7,9," becomes "7,9" and splits to ["7","9"], while "7," becomes "7" and
                        // takes the single-lookup branch.
                        if(photoIds.endsWith(",")){
                            photoIds = photoIds.substring(0, photoIds.length-1)
                        }
                        if(!photoIds.contains(",")){
                            val tkFindOne = htPhotoAlbumDao.getPhotoAlbumById(photoIds)
                            if(tkFindOne != null){
                                photoAlbums.add(
                                    PhotoAlbum(
                                        tkFindOne, getWatermarkInfo(tkFindOne)
                                    )
                                )
                            }
                        }else{
                            val photoIdArray = photoIds.split(",")
                            photoIdArray.forEach { photoId ->
                                val tkFindOne = htPhotoAlbumDao.getPhotoAlbumById(photoId)
                                // Ids with no album row are skipped silently, so a detail may list
                                // fewer photos than ids.
                                if(tkFindOne != null){
                                    photoAlbums.add(
                                        PhotoAlbum(
                                            tkFindOne, getWatermarkInfo(tkFindOne)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Every detail is kept, with or without photos, so the rebuilt record has as many
                // details as the stored one.
                details.add(
                    DailyRecordDetail(
                        detail, photoAlbums, null
                    )
                )
            }
            // A single detail needs no ordering; the order of two or more comes from
            // DailyRecordDetailSortComparator.
            if(details.size > 1){
                details.sortWith(DailyRecordDetailSortComparator())
            }
            result.add(
                DailyRecord(
                    dailyRecord, details, weatherInfo, addressInfo
                )
            )
        }
        value.resume(result)
    } else value.resume(emptyList())
}

/**
 * Returns watermark data only when the photo has a watermark id, the watermark row exists and at
 * least one of its details of kind "original_data" is found; otherwise null.
 */
internal suspend fun getWatermarkInfo(dbPhotoAlbumInfo: HtPhotoAlbum): DBWatermarkInfo?{
    if(dbPhotoAlbumInfo.watermarkId != null){
        val dbWatermarkInfo = htWatermarkInfoDao.getWatermarkInfo(dbPhotoAlbumInfo.watermarkId!!)
        // Only detail rows tagged "original_data" are requested, so a watermark whose details are
        // all of other kinds yields null.
        val dbWatermarkDetails = htWatermarkDetailDao.getWatermarkDetails(dbPhotoAlbumInfo.watermarkId!!, listOf("original_data"))
        if(dbWatermarkInfo != null && dbWatermarkDetails.isNotEmpty()){
            return DBWatermarkInfo(dbWatermarkInfo, dbWatermarkDetails.toMutableList())
        }
    }
    return null
}
