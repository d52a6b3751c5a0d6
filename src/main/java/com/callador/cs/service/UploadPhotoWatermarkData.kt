/*
 * Uploads every locally pending watermark record to the server in one batch and reports the
 * outcome through resultCallback. Under a shared mutex it reads the pending infos and loads each
 * one's detail parts, creating a logo part if none is stored. It converts the info, its parts and
 * any linked address and weather into server beans, then sends the gathered list as one JSON
 * string. After a successful response it stamps each pending info's upload time and passes true
 * only if every stamp succeeded.
 */
package com.callador.cs.service

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ServerClientBeanExt.toServerData
import com.callador.cs.ktext.UpdateLocalByServerManager
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.csnet.bean.server.ServerWatermarkDetail
import com.callador.csnet.bean.server.ServerWatermarkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun uploadPhotoWatermarkData(
    coroutineScope: CoroutineScope,
    resultCallback: (Boolean) -> Unit)
{
    // The whole read, convert, upload and stamp sequence runs under UploadHelper.waterMutex, so
    // two calls cannot build and send overlapping batches from the same pending rows at once.
    UploadHelper.waterMutex.withLock {
        val list: MutableList<DBWatermarkInfo> = mutableListOf()
        val uploadList: MutableList<ServerWatermarkInfo> = mutableListOf()
        var currCount = 0
       val listData = htWatermarkInfoDao.getAllNeedUploadData()
        // A null pending list ends the call without invoking resultCallback.
        listData ?: return@withLock//表示没有数据
        listData.forEach lit@{
            val curServerId = htWatermarkInfoDao.getWatermarkInfo(it.id)?.serverId
                val watermarkId = it.id
                // The info is read again by id for conversion; when this returns null the item is
                // skipped further down, after its logo part may already have been created.
                val watermarkInfo = htWatermarkInfoDao.getWatermarkInfo(watermarkId)
                val watermarkDetailList =
                    htWatermarkDetailDao.getWatermarkDetails(
                        watermarkId,
                        emptyList()
                    ).toMutableList()
                var logoContent = watermarkDetailList.firstOrNull { it.partType == "logo" }
                //没有logo部分时补建一条
                if (logoContent == null) {
                    val currentTime = System.currentTimeMillis()
                    logoContent = HtWatermarkDetail(
                        UuidExt.getUUID(),
                        partType = "logo",
                        watermarkId = it.id,
                        createTime = currentTime,
                        lastUpdateTime = currentTime,
                        createBy = AppExt.getCurrentUid(),
                        appTenantId = SPManagerUtils.tenantId,
                        appDeptId = SPManagerUtils.deptId
                    )
                    htWatermarkDetailDao.add(logoContent)
                    watermarkDetailList.add(logoContent)
                }
                list.add(
                    DBWatermarkInfo(
                        it,
                        watermarkDetailList.toMutableList()
                    )
                )
                // return@lit only moves on to the next pending item, so this item adds nothing to
                // uploadList and does not raise currCount.
                watermarkInfo?:return@lit
                if (watermarkDetailList.isNotEmpty()) {
                    // The info bean receives the content of the logo part, whether that part was
                    // stored or just created above.
                    val serverWatermarkData = watermarkInfo.toServerData(logoContent.content)
                    val serverWatermarkDetailList: MutableList<ServerWatermarkDetail> = mutableListOf()
                    watermarkDetailList.forEach {hwd->
                        var serverWaterDetail=hwd.toServerData(coroutineScope, false)
                        val addressId = hwd.addressId
                        // Address and weather are attached only when the detail links an id, the
                        // stored row exists and its conversion is non-null; otherwise the detail
                        // is sent without them.
                        if (addressId != null) {
                            val addressInfo = htAddressDao.getHtAddress(addressId)
                            if(addressInfo!=null){
                                val serverAddressInfo=addressInfo.toServerData()
                                if(serverAddressInfo!=null){
                                    serverWaterDetail.htAddressInfo=serverAddressInfo

                                }
                            }
                        }
                        val weatherId = hwd.weatherId
                        if (weatherId != null) {
                            val weatherInfo = htWeatherDao.getHtWeather(weatherId)
                            if(weatherInfo!=null){
                                val serverWeatherInfo=weatherInfo.toServerData()
                                if(serverWeatherInfo!=null){
                                    serverWaterDetail.htWeatherInfo=serverWeatherInfo

                                }
                            }
                        }
                        serverWatermarkDetailList.add(serverWaterDetail)
                    }
                    serverWatermarkData.htWatermarkDetailList=serverWatermarkDetailList
                    uploadList.add(serverWatermarkData)
                    currCount++
                    if (currCount == listData.size) {
                        val uploadJsonStr = GsonUtils.toJson(uploadList)
                        LogUtil.d("新版水印基础逻辑 接收到上传数据: $uploadJsonStr")
                        val data = UpDownRepository().batchSaveOrUpdateWatermarkInfo(
                            uploadJsonStr
                        )

                        if (data is CsResult.Success) {
                            data.data?.let {
                                // The upload time is updated for every info sent in the batch.
                                var resultOk = true
                                // Every pending id is stamped even after one stamp fails, so the
                                // rest are still marked; resultOk only records that some stamp
                                // failed.
                                listData.forEach { pending ->
                                    if (!UpdateLocalByServerManager.updateServerWaterUploadTime(coroutineScope, pending.id)) {
                                        resultOk = false
                                    }
                                }
                                resultCallback.invoke(resultOk)//对上传后的结果进行更新
                            }?: run{
                                resultCallback.invoke(false)//对上传后的结果进行更新
                            }
                        }
                        // A failure result reports false and stamps no upload time on any row.
                        if (data is CsResult.Failure) {
                            val code = data.code
                            val errMsg = data.errMsg
                            resultCallback.invoke(false)//对上传后的结果进行更新
                        }
                    }
                }

        }

        return@withLock
    }
}
