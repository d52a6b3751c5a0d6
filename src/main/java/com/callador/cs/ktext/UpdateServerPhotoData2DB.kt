package com.callador.cs.ktext

import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.utils.LogUtil
import com.callador.csnet.bean.server.ServerPhotoAlbum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object UpdateLocalByServerManager {

    /**
     * Runs the database work on Dispatchers.IO and resumes the caller only after every album has
     * been walked. It only ever resumes with true, and an empty list resumes at once.
     */
    internal suspend fun updateServerPhotoData2DB(serverPhotoAlbums: List<ServerPhotoAlbum>): Boolean =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // One timestamp is read before the loop, so every record written in this pass gets
                // the same lastUploadTime.
                val currentTime = System.currentTimeMillis()

                // The list that map builds is discarded. map is used only to visit each album in
                // order.
                serverPhotoAlbums.map { serverPhotoAlbum ->
                    // 替换本地照片信息中云端的id
                    if (serverPhotoAlbum.id != null && serverPhotoAlbum.terminalPhotoId.isNotEmpty()) {
                        // The local row is found by the terminal id the server sends back. If no
                        // row matches, this album's photo is left untouched.
                        val photoAlbum = htPhotoAlbumDao.getPhotoAlbumById(serverPhotoAlbum.terminalPhotoId)
                        photoAlbum?.let {
                            it.serverId = serverPhotoAlbum.id
                            it.lastUploadTime = currentTime
                            htPhotoAlbumDao.update(it)
                            LogUtil.d("上传照片成功 后续更新本地  照片 serverId:${it.serverId}")
                        }
                    }

                    // 替换本地水印信息中云端的id
                    if (serverPhotoAlbum.watermarkId != null && serverPhotoAlbum.terminalWatermarkId != null && serverPhotoAlbum.terminalWatermarkId!!.isNotEmpty()) {
                        // Both ids are checked as non-null and the terminal id as non-empty first,
                        // so the !! here cannot throw.
                        val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(serverPhotoAlbum.terminalWatermarkId!!)
                        watermarkInfo?.let {
                            it.serverId = serverPhotoAlbum.watermarkId
                            it.lastUploadTime = currentTime
                            htWatermarkInfoDao.update(it)
                            LogUtil.d("上传照片成功 后续更新本地  水印信息 serverId:${it.serverId}")
                        }
                    }

                    // 替换本地水印详情信息中云端的id
                    serverPhotoAlbum.watermarkInfo?.htWatermarkDetailList?.map { serverWaterDetail ->
                        if (serverWaterDetail.id != null && serverWaterDetail.terminalWatermarkDetailId.isNotEmpty()) {
                            val detail = htWatermarkDetailDao.getWatermarkDetail(serverWaterDetail.terminalWatermarkDetailId)
                            detail?.let {
                                it.serverId = serverWaterDetail.id
                                it.lastUploadTime = currentTime
                                htWatermarkDetailDao.update(it)
                                LogUtil.d("上传照片成功 后续更新本地  水印信息详情 serverId:${it.serverId}")
                            }
                        }

                        // Address and weather hang off each watermark detail and are checked
                        // separately, so a missing one does not skip the other.
                        val serverWatermarkDetailInfo = serverWaterDetail.htAddressInfo
                        if (serverWatermarkDetailInfo != null && serverWatermarkDetailInfo.id != null && serverWatermarkDetailInfo.terminalAddressId.isNotEmpty()) {
                            val htAddress = htAddressDao.getHtAddress(serverWatermarkDetailInfo.terminalAddressId)
                            htAddress?.let {
                                it.serverId = serverPhotoAlbum.id
                                it.lastUploadTime = currentTime
                                htAddressDao.update(it)
                                LogUtil.d("上传照片成功 后续更新本地  地址 serverId:${it.serverId}")
                            }
                        }

                        val serverWatermarkDetailWeatherInfo = serverWaterDetail.htWeatherInfo
                        if (serverWatermarkDetailWeatherInfo != null && serverWatermarkDetailWeatherInfo.id != null && serverWatermarkDetailWeatherInfo.terminalWeatherId.isNotEmpty()) {
                            val htWeather = htWeatherDao.getHtWeather(serverWatermarkDetailWeatherInfo.terminalWeatherId)
                            htWeather?.let {
                                it.serverId = serverPhotoAlbum.id
                                it.lastUploadTime = currentTime
                                htWeatherDao.update(it)
                                LogUtil.d("上传照片成功 后续更新本地  天气 serverId:${it.serverId}")
                            }
                        }
                    }
                }
                continuation.resume(true)
            }
        }
}
