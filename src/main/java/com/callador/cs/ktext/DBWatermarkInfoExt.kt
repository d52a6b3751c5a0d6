/*
 * Extension helpers for watermark records. They find detail parts by their partType string, read
 * and write the address and weather rows linked to those parts through the DAOs, and build a
 * default set of detail rows. They also map part types to Chinese labels and edit a watermark's
 * in-memory detail list. Two functions wrap a launched coroutine in suspendCoroutine, so the
 * caller suspends until the job resumes it with the DAO result. The add, update and remove helpers
 * change only htWatermarkDetailList and write nothing to the database.
 */
package com.callador.cs.ktext

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.annotation.WatermarkPartDef
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWatermarkInfoDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Returns the first detail whose partType matches, or null when the receiver is null or nothing
 * matches; with two "custom" parts, the first one in list order wins.
 */
fun DBWatermarkInfo?.getPartByType(partType: String): HtWatermarkDetail? {
    if (this == null) return null
    return htWatermarkDetailList.filter { it.partType == partType }.firstOrNull()
}

/**
 * Unlike getPartByType, this returns every "custom" part: an empty list when there are none, and
 * null only for a null receiver.
 */
fun DBWatermarkInfo?.getCustomPartList(): List<HtWatermarkDetail>? {
    if (this == null) return null
    return htWatermarkDetailList.filter { it.partType == "custom" }
}

/**
 * The lookup runs on Dispatchers.IO inside the caller's scope, and the caller stays suspended
 * until that job resumes the continuation on one of its two paths.
 */
suspend fun DBWatermarkInfo.getWaterMarkAddress(
    coroutineScope: CoroutineScope
): HtAddressInfo? = suspendCoroutine { continuation ->
    coroutineScope.launch(Dispatchers.IO) {
        var addressId = ""
        htWatermarkDetailList.filter { it.partType == "address" }
            .forEach {
                // Only a non-empty addressId is taken, so with several "address" parts the last
                // non-empty one wins; null or empty ids leave the earlier value in place.
                it.addressId?.apply {
                    if (isNotEmpty()) {
                        addressId = it.addressId ?: ""
                    }
                }
            }
        // With no usable id, the result is null without touching the database; otherwise the DAO's
        // result, which may itself be null, is returned.
        if (addressId.isEmpty()) {
            continuation.resume(null)
        } else {
            continuation.resume(htAddressDao.getHtAddress(addressId))
        }
    }
}

/**
 * Writes the address id and name into every "address" part, both in memory and through the DAO,
 * then bumps lastUpdateTime on the owning watermark info so that it is seen as changed.
 */
suspend fun DBWatermarkInfo.saveWaterMarkAddress(
    htAddressInfo: HtAddressInfo
) {
    htWatermarkDetailList.filter { it.partType == "address" }
        .forEach {
            it.addressId = htAddressInfo.id
            it.content = htAddressInfo.name
            it.lastUpdateTime = System.currentTimeMillis()
            htWatermarkDetailDao.update(it)

            // The parent row is fetched and updated once for each address part; if it no longer
            // exists, this step is skipped without error.
            htWatermarkInfoDao.getWatermarkInfo(it.watermarkId)?.run {
                lastUpdateTime = System.currentTimeMillis()
                htWatermarkInfoDao.update(this)
                LogUtil.d("发送广播 更新水印数据  DBWK 79")
            }
        }
}

/**
 * Takes weatherId from the last detail of any partType that has a non-empty addressId, even when
 * that detail's weatherId is null. For example, details with weather "w1" then null end with an
 * empty id and callback(null).
 */
suspend fun DBWatermarkInfo.getWaterMarkWeather(
    callback: (HtWeatherInfo?) -> Unit
) {
    var weatherId = ""
    htWatermarkDetailList.filter { !it.addressId.isNullOrEmpty() }.forEach {
        weatherId = it.weatherId ?: ""
    }
    // The callback runs exactly once, on the current coroutine rather than on a switched
    // dispatcher.
    if (weatherId.isEmpty()) callback(null) else callback(htWeatherDao.getHtWeather(weatherId))
}

/**
 * Creates one detail per type returned by WatermarkPartDef.allTypes(), in that order, each with a
 * new UUID, the current user, dept and tenant. Project-unit types take their content from the
 * project info map, "date_desc" takes a time description, and all other types get none.
 */
fun getDefaultWaterDetails(
    watermarkId: String,
    takePhotoTime: Long = System.currentTimeMillis()
): MutableList<HtWatermarkDetail> {

    return WatermarkPartDef.allTypes().map {
        // The timestamp is read once for each part, so createTime can differ slightly between the
        // parts of one call.
        val now = System.currentTimeMillis()
        when (it) {
            "projectName" -> {
                // The cast gives null when the project info or its key is missing, but throws if
                // the stored value is not a String; the same holds for each unit branch below.
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    content = SPManagerUtils.getProjectInfoV2()?.get("projectName") as String?,
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }

            "design_unit" -> {
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    content = SPManagerUtils.getProjectInfoV2()?.get("designUnit") as String?,
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }

            "mange_unit" -> {
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    content = SPManagerUtils.getProjectInfoV2()?.get("controlUnit") as String?,
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }

            "build_unit" -> {
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    content = SPManagerUtils.getProjectInfoV2()?.get("builder") as String?,
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }

            "date_desc" -> {
                // Uses takePhotoTime, which defaults to the call time, rather than the part's own
                // creation time.
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    content = WaterMarkInfo2.getTimeDescription(takePhotoTime),
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }

            "survey_unit" -> {
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    content = SPManagerUtils.getProjectInfoV2()?.get("surveyUnit") as String?,
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }

            "work_unit" -> {
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    content = SPManagerUtils.getProjectInfoV2()?.get("constructionUnit") as String?,
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }

            else -> {
                // Every unlisted type, such as address or weather_desc, starts with no content
                // here; its content is filled in later, for example by saveWaterMarkAddress.
                HtWatermarkDetail(
                    id = UuidExt.getUUID(),
                    watermarkId = watermarkId,
                    partType = it,
                    createBy = AppExt.getCurrentUid(),
                    appDeptId = SPManagerUtils.deptId,
                    appTenantId = SPManagerUtils.tenantId,
                    createTime = now,
                    lastUpdateTime = now
                )
            }
        }
    }.onEach {
        //需要特殊设置开关的
        when (it.partType) {
            "address",
            "weather_desc",
            "date_desc" -> {
                // Along with the two branches below, this turns on exactly five part types
                // (address, weather_desc, date_desc, work_content, work_area); every other type
                // keeps the constructor's default switchStatus.
                it.switchStatus = true
            }

            "work_content" -> {
                it.switchStatus = true
            }

            "work_area" -> {
                it.switchStatus = true
            }
        }
    }.toMutableList()
}

/**
 * Maps each known part type to its fixed Chinese label; unknown types, including "custom" and
 * "original_data", get an empty string.
 */
fun HtWatermarkDetail.getDefaultLabel(): String {
    return when (this.partType) {
        "work_content" -> "施工内容"
        "build_people" -> "施工负责人"
        "address" -> "地点"
        "latlon" -> "经纬度"
        "projectName" -> "项目名称"
        "design_unit" -> "设计单位"
        "mange_unit" -> "监理单位"
        "build_unit" -> "建设单位"
        "weather_desc" -> "天气"
        "date_desc" -> "时间"
        "logo" -> "品牌图"
        "note" -> "备注"
        "manage_people" -> "监理负责人"
        "survey_unit" -> "勘察单位"
        "work_area" -> "施工区域"
        "work_unit" -> "施工单位"
        else -> ""
    }
}

fun HtWatermarkDetail.getDisplayLabel(): String {
    // A null, empty or whitespace-only labelName falls back to the default label for the part
    // type.
    return if (labelName.isNullOrBlank()) getDefaultLabel() else labelName ?: ""
}

/**
 * 添加一份 detail
 */
fun DBWatermarkInfo.addHtWatermarkDetail(
    htWatermarkDetail: HtWatermarkDetail
) {
    // Appends without checking for a duplicate id, so the same id can appear twice.
    htWatermarkDetailList.add(htWatermarkDetail)
}

/***
 * 更新指定detail
 */
fun DBWatermarkInfo.updateHtWatermarkDetail(
    htWatermarkDetail: HtWatermarkDetail
) {
    // Replaces every element whose id matches; when none matches, the list is unchanged and
    // nothing is added.
    htWatermarkDetailList.forEachIndexed { index, it ->
        if (htWatermarkDetail.id == it.id) {
            htWatermarkDetailList[index] = htWatermarkDetail
        }
    }
}

/**
 * 删除指定detail
 */
fun DBWatermarkInfo.removeHtWatermarkDetail(
    htWatermarkDetail: HtWatermarkDetail
) {
    // Matches by the element's equals and removes at most the first match.
    htWatermarkDetailList.remove(htWatermarkDetail)
}

/**
 * Stores a JSON snapshot of the given details as the content of one "original_data" part. The list
 * is copied before serializing, and later edits to the original details do not change the saved
 * string.
 */
fun getBackupWaterDetail(
    watermarkId: String,
    detailList: List<HtWatermarkDetail>
): HtWatermarkDetail {
    val content = GsonUtils.toJson(detailList.toList())
    val now = System.currentTimeMillis()
    return HtWatermarkDetail(
        id = UuidExt.getUUID(),
        watermarkId = watermarkId,
        partType = "original_data",
        content = content,
        labelName = "原始水印数据",
        createTime = now,
        lastUpdateTime = now,
        createBy = AppExt.getCurrentUid(), appDeptId = SPManagerUtils.deptId,
        appTenantId = SPManagerUtils.tenantId
    )
}

/**
 * Returns false at once for a photo with no watermarkId. Otherwise the lookup is launched in the
 * caller's scope without a dispatcher switch, and the result is true only when the info exists and
 * its watermarkSwitch is on.
 */
suspend fun getPhotoHasWaterMark(
    coroutineScope: CoroutineScope, htPhotoAlbum: HtPhotoAlbum
): Boolean = suspendCoroutine { continuation ->
    if (htPhotoAlbum.watermarkId.isNullOrEmpty()) {
        continuation.resume(false)
    } else {
        coroutineScope.launch {
            // The !! depends on the isNullOrEmpty check above; the property is read a second time
            // here.
            val info = htWatermarkInfoDao.getWatermarkInfo(htPhotoAlbum.watermarkId!!)
            if (info != null && info.watermarkSwitch) {
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }
        }
    }
}
