/*
 * Imports a photo into the app's own photo directory and records it in the database with a default
 * watermark. copy2InnerPhotoDirAndSavePWater drives the flow: it re-encodes the source into a new
 * file, copies the EXIF data and reads the capture time. It then builds a watermark through
 * getImportWaterMark and stores the album record through saveImportPhotoAndWatermarkInfo. When the
 * source EXIF holds positive coordinates, saveAddressTip fills in the address and GPS parts. Each
 * suspend function wraps a job launched on Dispatchers.IO in the caller's scope and returns only
 * when that job resumes the continuation.
 */
package com.callador.cs.utils

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.db.entity.CsLatLonPoint
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getDefaultWaterDetails
import com.callador.cs.ktext.getDisplayLabel
import com.callador.cs.ktext.getDefaultLabel
import com.callador.cs.ktext.getBackupWaterDetail
import com.callador.cs.ktext.getPartByType
import com.callador.cs.ktext.toHtAddressInfo
import com.callador.cs.ktext.updateTimePart
import com.callador.cs.ktext.updateAddressPart
import com.callador.cs.ktext.address2GPSDescription
import com.callador.cs.ktext.createDefaultHtWaterMarkInfo
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ktext.getTakePhotoTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no fields of its own, so all persistent state lives in the DAOs and helper objects it
 * calls.
 */
object ImportPhotoMarkManager {

    /**
     * 获取默认的水印并存入数据库
     */
    suspend fun getImportWaterMark(coroutineScope: CoroutineScope, takePhotoTime: Long): DBWatermarkInfo =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The info row is stored first under a fresh UUID, so each detail generated next
                // can reference waterId.
                val waterMarkInfo = createDefaultHtWaterMarkInfo(false)
                val waterId = UuidExt.getUUID()
                waterMarkInfo.id = waterId
                htWatermarkInfoDao.add(waterMarkInfo)
                val waterMarkDetailList = getDefaultWaterDetails(waterId, takePhotoTime)
                // map is used only for its side effects. Each detail gets its own UUID and display
                // label before insert. Because these are the same objects placed in the returned
                // DBWatermarkInfo, the caller sees the assigned ids.
                waterMarkDetailList.map { detail ->
                    detail.id = UuidExt.getUUID()
                    detail.labelName = detail.getDisplayLabel()
                    htWatermarkDetailDao.add(detail)
                }
                continuation.resume(DBWatermarkInfo(waterMarkInfo, waterMarkDetailList))
            }
        }

    /**
     * 保存导入照片记录及水印信息
     */
    suspend fun saveImportPhotoAndWatermarkInfo(
        coroutineScope: CoroutineScope,
        photoFile: File?,
        waterMarkInfo: DBWatermarkInfo,
        takePhotoTime: Long = System.currentTimeMillis(),
        sendUpdateCast: Boolean = true
    ): Boolean = suspendCoroutine { continuation ->
        coroutineScope.launch(Dispatchers.IO) {
            // isValidateFile is an extension on the nullable File, so a null photoFile is passed
            // to it as is. On failure the function returns false before any database write.
            if (!photoFile.isValidateFile()) {
                continuation.resume(false)
                return@launch
            }
            val htWatermarkInfo = waterMarkInfo.htWatermarkInfo
            val detailAddressList = waterMarkInfo.htWatermarkDetailList
            // Each detail is relabeled, linked to this watermark id, timestamped and written with
            // update before it is handed to updateWaterInfoByChangeDetail.
            detailAddressList.map {
                //先根据label更新内容
                it.labelName = it.getDefaultLabel()
                it.watermarkId = htWatermarkInfo.id
                it.lastUpdateTime = System.currentTimeMillis()
                htWatermarkDetailDao.update(it)
                //更新水印内容
                PhotoWaterMarkManager.updateWaterInfoByChangeDetail(this, it, false)
            }
            LogUtil.d("导入相册 更新水印:" + htWatermarkInfo.id)
            // The backup detail is built from the list after the relabeling above, then added as
            // an extra detail row under the same watermark id.
            val backupWaterMarkDetail = getBackupWaterDetail(
                htWatermarkInfo.id,
                waterMarkInfo.htWatermarkDetailList
            )
            //添加原始水印
            htWatermarkDetailDao.add(backupWaterMarkDetail)
            LogUtil.d("导入相册 新增原始水印")
            // Falls back to an empty path when photoFile is null. The pair holds width first and
            // height second.
            val photoWidthAndHeightPair = AppExt.getImageWidthHeight(photoFile?.path ?: "")
            val curTime = System.currentTimeMillis()
            // The takePhotoTime parameter goes into lastUpdateTime, while the record's own
            // takePhotoTime and addTime both get curTime.
            val watermarkPhotoAlbum =
                HtPhotoAlbum(
                    UuidExt.getUUID(),
                    lastUpdateTime = takePhotoTime,
                    watermarkId = htWatermarkInfo.id,
                    takePhotoTime = curTime,
                    fileName = photoFile!!.name,
                    fileSize = photoFile.length(),
                    fileWidth = photoWidthAndHeightPair.first,
                    fileHeight = photoWidthAndHeightPair.second,
                    createBy = AppExt.getCurrentUid(),
                    addTime = curTime,
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId
                )
            htPhotoAlbumDao.add(watermarkPhotoAlbum)
            LogUtil.d("发送广播 更新水印数据  IPMM 115")
            // The gallery list refresh and the "upload_change_watermark" local broadcast happen
            // only when sendUpdateCast is true; the album row is saved either way.
            if (sendUpdateCast) {
                AppExt.updateGalleryPageList()
                //发送广播刷新相册
                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
            }
            LogUtil.d("导入相册 新增入册并关联水印" + watermarkPhotoAlbum.id)
            continuation.resume(true)
        }
    }


    /**
     * 把原始的复制到内部文件夹并更新exif 以及新增水印 数据库添加
     */
    suspend fun copy2InnerPhotoDirAndSavePWater(
        coroutineScope: CoroutineScope,
        photoFile: File,
        sendUpdateCast: Boolean
    ): Boolean =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                LogUtil.d("导入照片 开始准备 " + photoFile.name)
                // Only existence is checked here; the copied file goes through isValidateFile
                // later, in saveImportPhotoAndWatermarkInfo.
                if (!photoFile.exists()) {
                    continuation.resume(false)
                    return@launch
                }
                LogUtil.d("导入照片 文件校验通过 " + photoFile.name)
                val imageTypeExtr =
                    FileUtils.getFileExtension(photoFile)
                //复制图片并重命名文件名
                val photoDirPath =
                    File(
                        CsFileStorePath.photoDirPath,
                        System.currentTimeMillis().toString() + "." + imageTypeExtr
                    )
                // The saved file is re-encoded data, not a byte copy: the image is scaled with
                // "photo_high" and then compressed against a 600 * 1024 = 614,400 byte target.
                val oriImageFileByteArr =
                    CsPhotoUtil.scalePhoto(photoFile, "photo_high")?.let { it1 ->
                        CsPhotoUtil.compressByQuality(
                            it1,
                            600 * 1024L,
                            true
                        )
                    }
                // A null result from either step, or an empty array, ends the import with false
                // before any file is written.
                if (oriImageFileByteArr == null || oriImageFileByteArr.isEmpty()) {
                    continuation.resume(false)
                    return@launch
                }
                // Write errors are caught inside use, so the stream is still closed. An exception
                // thrown while opening the FileOutputStream is not covered by this try.
                val hasSaveImg = FileOutputStream(photoDirPath).use { fos ->
                    try {
                        fos.write(oriImageFileByteArr)
                        true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        false
                    }
                }
                if (!hasSaveImg) {
                    continuation.resume(false)
                    return@launch
                }
                LogUtil.d("导入照片 复制exif " + photoFile.name)
                // EXIF is copied from the source onto the new file only after its bytes are on
                // disk.
                CsPhotoUtil.copyExif(photoFile, photoDirPath)
                //反查照片exif存储的时间
                val takePhotoTime =
                    getTakePhotoTime(photoFile) ?: photoFile.lastModified()
                // Suspends this job until the default watermark and its details are stored.
                val importWaterInfo = getImportWaterMark(this, takePhotoTime)
                LogUtil.d("导入照片 获取水印信息 $importWaterInfo")
                // These fields change only on the returned object. The time, address and GPS
                // helpers below then work on that same object before it is saved.
                importWaterInfo.htWatermarkInfo.createTime = takePhotoTime
                importWaterInfo.htWatermarkInfo.lastUpdateTime = takePhotoTime
                importWaterInfo.htWatermarkInfo.watermarkSwitch=false
                LogUtil.d("导入照片 更新水印信息 ${importWaterInfo.htWatermarkInfo.id}")
                LogUtil.d("导入照片 更新时间  ${importWaterInfo.htWatermarkInfo.id}")
                importWaterInfo.updateTimePart()
                importWaterInfo.updateAddressPart()
                importWaterInfo.address2GPSDescription()
                LogUtil.d("导入照片 更新GPS 完成 ${importWaterInfo.htWatermarkInfo.id}")
                // This sort time is passed as the takePhotoTime argument, which
                // saveImportPhotoAndWatermarkInfo stores as the album's lastUpdateTime.
                val gallerySortTime = GallerySortUtil.getPhotoSortTime(photoFile)
                val result = saveImportPhotoAndWatermarkInfo(
                    coroutineScope,
                    photoDirPath,
                    importWaterInfo,
                    gallerySortTime,
                    sendUpdateCast
                )
                LogUtil.d("导入照片 保存水印完成  $result")
                if (!result) {
                    LogUtil.d("导入照片 失败193")
                    continuation.resume(false)
                    return@launch
                }
                //处理位置信息
                val mediaLocation = getMediaLocation(photoFile)
                // Only a strictly positive latitude and longitude go on to the address lookup. For
                // example, latitude -33.9 or the 0.0 default resumes true, and the photo still
                // counts as imported.
                if (null == mediaLocation ||
                    !(mediaLocation.latitude > 0) ||
                    !(mediaLocation.longitude > 0)
                ) {
                    continuation.resume(true)
                    return@launch
                }
                //处理地址信息
                saveAddressTip(
                    this,
                    photoDirPath,
                    mediaLocation.latitude,
                    mediaLocation.longitude
                )
                // The result of saveAddressTip is not checked; the import reports true once it
                // finishes.
                continuation.resume(true)
            }
        }

    /**
     * 根据经纬度更新照片水印的地址和GPS信息
     */
    suspend fun saveAddressTip(
        coroutineScope: CoroutineScope,
        photoFile: File,
        amapLat: Double,
        amapLong: Double
    ): Boolean = suspendCoroutine { con ->
        runCatching {
            // This runCatching surrounds only the launch call. Errors inside the launched body are
            // handled by the inner runCatching around the redraw.
            coroutineScope.launch(Dispatchers.IO) {
                //1 更新地址信息
                val address =
                    AppExt.getCsAddress(this, amapLat, amapLong)
                // With a looked-up address, the POI comes from getPoiByCsLocation. Without one, a
                // placeholder with empty strings still carries the same coordinates, so the GPS
                // part can be filled either way.
                val poiItem =
                    if (null != address) {
                        getPoiByCsLocation(
                            address,
                            CsLatLonPoint(amapLat, amapLong)
                        )
                    } else {
                        CsPoiItem(
                            "",
                            "",
                            "",
                            "",
                            "",
                            CsLatLonPoint(amapLat, amapLong),
                            ""
                        )
                    }
                //2 更新部件信息
                val waterMarkInfo =
                    PhotoWaterMarkManager.getWaterMarkByFile(coroutineScope, photoFile)
                        ?: run {
                            // If no watermark is found for the file, the function resumes false
                            // and ends the job before any address row is written.
                            con.resume(false)
                            return@launch
                        }
                //更新地址标签
                val addressWaterMarkDetail = waterMarkInfo.getPartByType("address")
                // A new address row is stored under a fresh UUID. The address detail's content and
                // addressId change only in memory and are handed to updatePictureWaterMark below.
                addressWaterMarkDetail?.let {
                    val addressInfo = poiItem?.toHtAddressInfo()
                    val dbAddressId = UuidExt.getUUID()
                    addressInfo?.id = dbAddressId
                    addressInfo?.let {
                        htAddressDao.add(it)
                        addressWaterMarkDetail.content = addressInfo.name.toString()
                        addressWaterMarkDetail.addressId = dbAddressId
                    }
                }
                //更新GPS标签
                val gpsWaterMarkDetail = waterMarkInfo.getPartByType("latlon")
                // The GPS text is set only when the part is empty and the latitude is above 0. The
                // point is converted from GCJ-02 to WGS-84 and formatted as "<lat>°N, <lon>°E".
                gpsWaterMarkDetail?.let {
                    val addressInfo = poiItem?.toHtAddressInfo()
                    addressInfo?.let { it1 ->
                        if (gpsWaterMarkDetail.content.isNullOrEmpty()) {
                            // A null latitude counts as 0.0, which leaves the GPS content
                            // unchanged.
                            if ((it1.latitude ?: 0.0).toFloat() > 0) {
                                val wgs84Point = GCJ02_WGS84Utils.gcj02_To_Wgs84(
                                    it1.latitude!!,
                                    it1.longitude!!
                                )
                                gpsWaterMarkDetail.content =
                                    "${wgs84Point?.latitude}°N, ${wgs84Point?.longitude}°E"
                            }
                        }
                    }

                }
                LogUtil.d("导入照片 更新导入照片水印的 地址信息  $poiItem")
                // The continuation is resumed with the watermark redraw result, or false if it throws.
                con.resume(
                    runCatching {
                        PhotoWaterMarkManager.updatePictureWaterMark(coroutineScope, waterMarkInfo, photoFile)
                    }.onFailure { e ->
                        e.printStackTrace()
                    }.getOrDefault(false)
                )
            }
        }.onFailure {
            // Only failures in starting the job reach here, and in that case the continuation is
            // not resumed.
            it.printStackTrace()
        }
    }

    /**
     * Returns null for a null location. Otherwise the address fills both the third and fifth
     * fields, the first and last fields both get the current milliseconds as a string, and the
     * point comes from the caller.
     */
    fun getPoiByCsLocation(location: CsLocation?, latLonPoint: CsLatLonPoint): CsPoiItem? {
        return location?.let {
            CsPoiItem(
                System.currentTimeMillis().toString(),
                it.adCode,
                it.address,
                it.district,
                it.address,
                latLonPoint,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * Differs from getPoiByCsLocation in two ways: it uses poiName for the fifth field and takes
     * its point from the location's own latitude and longitude.
     */
    fun getPoiByLocationSingle(location: CsLocation?): CsPoiItem? {
        return location?.let {
            CsPoiItem(
                System.currentTimeMillis().toString(),
                it.adCode,
                it.address,
                it.district,
                it.poiName,
                CsLatLonPoint(it.latitude, it.longitude),
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * 读取照片exif中的经纬度
     */
    fun getMediaLocation(photoFile: File): Location {
        // The Location has no provider and starts at 0.0/0.0, which is what callers get when no
        // coordinates are read.
        val latLng = Location(null as String?)
        // On Android Q and above, coordinates are read only if ACCESS_MEDIA_LOCATION is granted;
        // otherwise 0.0/0.0 is returned without opening the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_MEDIA_LOCATION)) {
                var photoUri = Uri.fromFile(photoFile)
                photoUri = MediaStore.setRequireOriginal(photoUri)
                try {
                    ChenShouApplication.instance.contentResolver.openInputStream(photoUri)?.let {
                        val exifInterface = ExifInterface(it)
                        // latLong returns latitude at index 0 and longitude at index 1, or null
                        // when the EXIF has no position.
                        exifInterface.latLong?.let { latLng.latitude = it[0];latLng.longitude = it[1] }
                        it.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Below Android Q, the EXIF is read straight from the file. Any error is printed and
            // the zero location is returned.
            try {
                var exif = ExifInterface(photoFile)
                exif.latLong?.let { latLng.latitude = it[0];latLng.longitude = it[1] }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return latLng
    }
}
