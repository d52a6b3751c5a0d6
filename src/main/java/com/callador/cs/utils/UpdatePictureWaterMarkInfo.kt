/*
 * Confirms that a photo file's album row points at the given watermark, then stamps the watermark
 * info and each of its details with a new lastUpdateTime and tells local listeners about the
 * change. Each check that fails (info row gone, file rejected, album row missing or linked to
 * another watermark) returns false before anything is written. The broadcast goes out only after
 * both DAO updates.
 */
package com.callador.cs.utils

import android.content.Intent
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.isValidateFile
import java.io.File

//相册关联水印id,更新水印info和水印detail的lastUpdateTime值
//不更新水印排级

internal suspend fun updatePictureWaterMark(waterMarkInfo: DBWatermarkInfo, photoFile:File?,updateTime:Long):Boolean{
    val waterInfoId = waterMarkInfo.htWatermarkInfo.id
    val waterInfo = waterMarkInfo.htWatermarkInfo

    // The stored row is read only to prove the watermark still exists; the update below writes the
    // passed-in object, not this one.
    val dbWaterInfo = htWatermarkInfoDao.getWatermarkInfo(waterInfoId)
    if (dbWaterInfo==null) {
        LogUtil.d("更新相册水印 水印信息不存在!!!")
        return false
    }

    if (!photoFile.isValidateFile()){
        return false
    }
    val fileName = photoFile!!.name

    val dbPhotoInfo = htPhotoAlbumDao.getPhotoAlbumByFileName(fileName)
    if (dbPhotoInfo==null || dbPhotoInfo.watermarkId != waterInfoId){
        LogUtil.d("更新相册水印 相册和水印不是对应关系!!" + photoFile.name +" 水印id:" + waterInfoId)
        return false
    }

    LogUtil.d("更新相册水印 相册和水印是对应关系.")

    // The info gets the caller's updateTime, while the details below get the current clock, so the
    // two values can differ.
    waterInfo.lastUpdateTime = updateTime
    htWatermarkInfoDao.update(waterInfo)
    LogUtil.d("更新相册水印 info信息:"+waterInfoId)
    val detailList = waterMarkInfo.htWatermarkDetailList
    detailList.map {
        it.lastUpdateTime = System.currentTimeMillis()
    }
    // The list is spread into the DAO's vararg update so that all details are written in one call.
    detailList.toTypedArray().let {
        htWatermarkDetailDao.update(*it)
    }

    LogUtil.d("广播通知 上传水印 209")
    val intent = Intent("update_single_photo_watermark")
    intent.putExtra("path", photoFile.path)
    intent.putExtra("waterMark", waterMarkInfo)
    LocalBroadcastUtil.sendLocalBroadcast(intent)
    return true
}
