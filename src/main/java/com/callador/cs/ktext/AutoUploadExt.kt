/*
 * Runs DAO queries for records still waiting to be uploaded. Each function suspends the caller
 * with suspendCoroutine, launches the database work on Dispatchers.IO in the caller-supplied
 * scope, and resumes the caller with the result. The audio and photo lookups also pass the current
 * uid from AppExt. The photo-link check needs no uid and answers only whether any link row lacks a
 * server id.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htAudioUseCaseDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

//查询上传前需要处理的当日数据
object AutoUploadExt {


    //查询单条记录上传的声音数据
    suspend fun getSingleNeedUploadVoiceForRecord(scope: CoroutineScope, dailyRecordId: String) =

        suspendCoroutine<List<HtAudioUseCase>> { continuation ->
            scope.launch(Dispatchers.IO) {


                // Only detail rows of type "0" with a non-empty audioId are kept, so the !! that
                // follows cannot throw; e.g. rows ("0","a1"), ("1","a2"), ("0",null) give ["a1"].
                val audioIdList = htDailyRecordDetailDao.loadDetails(dailyRecordId)
                    .filter { it.type == "0" && !it.audioId.isNullOrEmpty() }
                    .map { it.audioId!! }


                    // The filtered ids and the current uid go to getNoServerDataListById, which
                    // picks the matching audio use cases.
                    val needVoiceList = htAudioUseCaseDao.getNoServerDataListById(audioIdList,AppExt.getCurrentUid())


                // Resuming hands the list back to the suspended caller, whose call then returns
                // it.
                continuation.resume(needVoiceList)


            }
        }


    //查询需要额外上传的照片

    suspend fun getSingleNeedUploadPhoto(
        scope: CoroutineScope,
        usedPlaceId: String,
        usedPlaceType: String
    ) =

        suspendCoroutine<List<HtPhotoAlbum>> { continuation ->
            LogUtil.d("查询待上传的照片数据->场景${usedPlaceId}  类型${usedPlaceType}")

            // The IO dispatcher keeps the database reads off the caller's thread.
            scope.launch(Dispatchers.IO) {


                // Photo-use rows link photos to a place by the pair usedPlaceId and usedPlaceType.
                val relationList =
                    htPhotoUseCaseDao.getPhotosUseByPlaceId(usedPlaceId, usedPlaceType)
                        ?: return@launch

                val relationIdList = relationList.map { it.photoId }
                LogUtil.d("关联查询 1需要上传的照片${relationIdList}")

                // The linked photo ids and the current uid select the album entries through
                // getAllNeedUploadData.
                val needListData = htPhotoAlbumDao.getAllNeedUploadData(relationIdList,AppExt.getCurrentUid())
                LogUtil.d("关联查询 2需要上传的照片${needListData}")

                continuation.resume(needListData)


            }
        }


    //查询额外上传的照片关联
    suspend fun getSingleNeedUploadPhotoUse(
        scope: CoroutineScope,
        usedPlaceId: String,
        usedPlaceType: String
    ) =

        suspendCoroutine<Boolean> { continuation ->
            LogUtil.d("查询待上传的照片关联数据->场景${usedPlaceId}  类型${usedPlaceType}")

            scope.launch(Dispatchers.IO) {


                val relationList =
                    htPhotoUseCaseDao.getPhotosUseByPlaceId(usedPlaceId, usedPlaceType)

                // A link counts only while its serverId is null.
                val needListData = relationList?.filter {
                    it.serverId == null
                }

                // A null or empty result resumes with false, so true means at least one link row
                // for this place has no serverId.
                continuation.resume(!needListData.isNullOrEmpty())


            }
        }


}
