package com.callador.cs.utils

import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.convert2HtWeather
import com.callador.cs.ktext.getBackupWaterDetail
import com.callador.cs.ktext.getTimeDescription
import com.callador.cs.ktext.toHtAddressInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends the caller until every row below is written on the IO dispatcher, then returns the id
 * of the new watermark record.
 */
object MMKVData2DB {

    /**
     * 首先把水印信息 持久化到数据库
     */
    suspend fun writerWatermark(waterMarkInfo2: WaterMarkInfo2, isCamera: Boolean): String =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // This id ties together the watermark row, each detail row and the backup row.
                val watermarkId = UuidExt.getUUID()
                //插入数据库
                val htWatermarkInfo = HtWatermarkInfo(
                    id = watermarkId,
                    showWatermark = waterMarkInfo2.showWatermark,
                    positionInPhoto = waterMarkInfo2.positionInPhoto,
                    isCamera = isCamera,
                    createTime = waterMarkInfo2.createAt,
                    lastModifyTime = waterMarkInfo2.lastModifyTime,
                    status = 0,
                    userId = AppExt.currentUid,
                    alpha = 0.7f,
                    scale = 1.0f,
                    margin = 10.0f,
                )
                // The parent row is inserted before the detail rows that carry its id.
                htWatermarkInfoDao.add(htWatermarkInfo)

                val listDB = mutableListOf<HtWatermarkDetail>()
                for (waterMarkPart in waterMarkInfo2.partList) {
                    // Every detail row gets sort 0, so parts keep no stored order.
                    val temp = HtWatermarkDetail(
                        id = UuidExt.getUUID(),
                        watermarkInfoId = watermarkId,
                        partType = waterMarkPart.partType,
                        content = waterMarkPart.content,
                        showLabel = waterMarkPart.switchStatus,
                        partTitle = waterMarkPart.label,
                        createTime = waterMarkInfo2.createAt,
                        lastModifyTime = waterMarkInfo2.lastModifyTime,
                        sort = 0,
                    )

                    when (waterMarkPart.partType) {
                        "date_desc" -> {
                            // The date part's text is rebuilt from lastModifyTime rather than
                            // taken from the part's own content.
                            temp.content = waterMarkInfo2.lastModifyTime.getTimeDescription()
                        }

                        "weather_desc" -> {
                            waterMarkPart.content?.convert2HtWeather()?.let {
                                // Unlike the other ids, this one is generated from createAt.
                                val localWeatherId = UuidExt.getUUID(waterMarkInfo2.createAt)
                                it.id = localWeatherId
                                // Without an address, areaCode keeps whatever the converted
                                // weather carried.
                                if (waterMarkInfo2.address != null) {
                                    it.areaCode = waterMarkInfo2.address?.adcode
                                }
                                htWeatherDao.add(it)
                                temp.weatherId = localWeatherId
                            }
                        }

                        "address" -> {
                            val localAddressId = UuidExt.getUUID()
                            waterMarkInfo2.address?.toHtAddressInfo()?.let {
                                it.id = localAddressId
                                htAddressDao.add(it)
                            }
                            // The address id is set even when no address row was inserted because
                            // the address was null.
                            temp.addressId = localAddressId

                            if (waterMarkPart.content.isNullOrEmpty() && waterMarkInfo2.address != null) {
                                waterMarkPart.content = waterMarkInfo2.address?.name
                            }
                        }
                    }
                    listDB.add(temp)
                }
                // All detail rows are inserted in one call.
                htWatermarkDetailDao.addAll(*listDB.toTypedArray())

                //整体备份水印信息一份
                val backData = getBackupWaterDetail(watermarkId, listDB.toMutableList())
                htWatermarkDetailDao.add(backData)

                LogUtil.d("数据大迁移 mmkvToDb2 保存拍照原始信息")
                // The caller resumes only after the backup row has been written.
                continuation.resume(watermarkId)
            }
        }
}
