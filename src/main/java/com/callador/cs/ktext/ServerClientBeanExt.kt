/*
 * Converts local database entities into server request beans, and a few server beans back into
 * entities. The plain conversions copy fields synchronously, and usually map the local id to a
 * terminal…Id field, serverId to id, Boolean flags to "1"/"0" strings and lastUpdateTime to
 * terminalUpdateTime. The suspend conversions launch a coroutine in the caller's scope and suspend
 * the caller until that coroutine yields the bean. Most of them hand the work to same-package
 * top-level functions imported under the aliases toServerDataBlock and toCirculationDataBlock,
 * which keeps those functions apart from the member extensions here that share their names. The
 * daily-record conversion reads weather, address, detail and photo-use rows through DAOs and
 * assembles one nested bean. Conversions into entities take tenant, dept and creator from
 * SPManagerUtils and AppExt at call time.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtDeptProject
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtFormTemplate
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.csnet.bean.response.ServerFormTemplate
import com.callador.csnet.bean.response.UserDeptRole
import com.callador.csnet.bean.server.ServerAddressInfo
import com.callador.csnet.bean.server.ServerAudioFileRecord
import com.callador.csnet.bean.server.ServerCirculationPhoto
import com.callador.csnet.bean.server.ServerCirculationWatermarkDetail
import com.callador.csnet.bean.server.ServerDailyRecord
import com.callador.csnet.bean.server.ServerDailyRecordDetail
import com.callador.csnet.bean.server.ServerFormRecord
import com.callador.csnet.bean.server.ServerPhotoAlbum
import com.callador.csnet.bean.server.ServerPhotoUseCase
import com.callador.csnet.bean.server.ServerStoreyManagement
import com.callador.csnet.bean.server.ServerStoreyUse
import com.callador.csnet.bean.server.ServerTagManagement
import com.callador.csnet.bean.server.ServerTagUse
import com.callador.csnet.bean.server.ServerWatermarkDetail
import com.callador.csnet.bean.server.ServerWatermarkInfo
import com.callador.csnet.bean.server.ServerWeatherInfo

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.callador.cs.ktext.toServerData as toServerDataBlock
import com.callador.cs.ktext.toCirculationData as toCirculationDataBlock
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.utils.LogUtil

/**
 * 服务端数据转数据库、数据库数据转服务端数据
 *
 * 》注明事项：当本地数据库变更时，需要重新查看是否需要更新方法
 */
object ServerClientBeanExt {

    /**
     * 地址
     */
    fun HtAddressInfo.toServerData() : ServerAddressInfo{
        // createBy is sent as a string. The local lastUpdateTime maps to terminalUpdateTime, and
        // appDeptId maps to deptId.
        return ServerAddressInfo(
            id = serverId,
            areaCode = areaCode,
            address = address,
            city = city,
            district = district,
            terminalAddressId = id,
            latitude = latitude,
            longitude = longitude,
            name = name,
            province = province,
            terminalCreateTime = createTime,
            tenantId = appTenantId,
            createBy = createBy.toString(),
            terminalUpdateTime = lastUpdateTime,
            deptId = appDeptId,
        )
    }

    /**
     * 音频
     */
    fun HtAudioUseCase.toServerData() : ServerAudioFileRecord{
        // The server takes the delete flag as "1" for deleted and "0" for not deleted, and the
        // file path is the server url, not a local path. The local lastUpdateTime is sent as
        // terminalUpdateTime, and appDeptId as deptId.
        return ServerAudioFileRecord(
            tenantId = appTenantId,
            createBy = createBy.toString(),
            terminalCreateTime = createTime,
            delFlag = if (delFlag) "1" else "0",
            deptId = appDeptId,
            terminalFileName = fileName,
            fileSize = fileSize,
            terminalAudioFileId = id,
            id = serverId,
            terminalUpdateTime = lastUpdateTime,
            filePath = serverUrl,
        )
    }

    /**
     * 施工日志
     *
     * Builds the server bean in a coroutine launched on [coroutineScope] and resumes the caller with it.
     */
    suspend fun HtDailyRecord.toServerData(coroutineScope: CoroutineScope): ServerDailyRecord =
        suspendCoroutine { continuation ->
            var result: ServerDailyRecord? = null
            // This launch uses the scope's own context, while the other suspend wrappers in this
            // object launch on Dispatchers.IO. The DAO reads below therefore run wherever that
            // scope dispatches.
            coroutineScope.launch {
                // Inside launch, a bare this is the CoroutineScope, so the labelled receiver is
                // captured to reach the record's own fields. The bare serverId on the next lines
                // still resolves to the record, because CoroutineScope has no such member.
                val htDailyRecordInfo = this@toServerData
                // Only the flat fields are set here. weatherId, addressId, the nested beans and
                // the child lists are filled in below, so any field read before the launched block
                // ends is incomplete.
                val serverDailyRecord = ServerDailyRecord(
                    createBy = htDailyRecordInfo.createBy.toString(),
                    id = serverId,
                    terminalDailyRecordId = htDailyRecordInfo.id,
                    terminalWeatherId = htDailyRecordInfo.weatherId,
                    terminalAddressId = htDailyRecordInfo.addressId,
                    delFlag = if (htDailyRecordInfo.delFlag) "1" else "0",
                    terminalCreateTime = htDailyRecordInfo.createTime,
                    terminalUpdateTime = htDailyRecordInfo.lastUpdateTime,
                    tenantId = htDailyRecordInfo.appTenantId,
                    deptId = htDailyRecordInfo.appDeptId
                )

                // The weather row's serverId fills weatherId only when a local row exists.
                // Otherwise weatherId stays null.
                serverDailyRecord.terminalWeatherId?.let { terminalWeatherId ->
                    val weatherInfo = htWeatherDao.getHtWeather(terminalWeatherId)
                    // If no weather row matches the terminal id, weatherId stays unset even though
                    // terminalWeatherId carries a value.
                    weatherInfo?.run {
                        serverDailyRecord.weatherId = weatherInfo.serverId
                    }
                }

                // The same rule applies as for weather: a missing address row leaves addressId
                // null.
                serverDailyRecord.terminalAddressId?.let { terminalAddressId ->
                    val addressInfo = htAddressDao.getHtAddress(terminalAddressId)
                    // If the address row is missing, the bean still sends terminalAddressId but no
                    // server addressId.
                    addressInfo?.run {
                        serverDailyRecord.addressId = addressInfo.serverId
                    }
                }

                // When the receiver's serverId is null, the row is read again by its local id, and
                // that row's serverId is used if it has one. If the row is not found, id stays
                // null, and the log line shows null.
                if (serverDailyRecord.id == null) {
                    val dailyRecordInfo = htDailyRecordDao.getHtDailyRecordById(serverDailyRecord.terminalDailyRecordId)
                    serverDailyRecord.id = dailyRecordInfo?.serverId
                    LogUtil.d("补充设置 日常记录的服务id:${serverDailyRecord.id}")
                }

                // This second address lookup fetches the whole row to nest as addressInfo, while
                // the lookup above only took its serverId. A null terminal id is replaced by an
                // empty key instead of skipping the query.
                val htAddressInfo = htAddressDao.getHtAddress(serverDailyRecord.terminalAddressId?:"")
                // This calls the HtAddressInfo conversion defined above. A missing row leaves
                // addressInfo null.
                val addressInfo = htAddressInfo?.toServerData()

                // This follows the same pattern as the address: the full weather row becomes the
                // nested weatherInfo through the weather conversion defined in this object.
                val htWeatherInfo = htWeatherDao.getHtWeather(serverDailyRecord.terminalWeatherId?:"")
                val weatherInfo = htWeatherInfo?.toServerData()

                // Details of type "2" whose content is null or empty are dropped, and all others
                // are kept. Example: with details of type "1" and empty content, type "2" and
                // empty content, and type "2" with content "x", the first and third are kept.
                val recordDetailList = htDailyRecordDetailDao.loadDetails(dailyRecordId = htDailyRecordInfo.id)
                    .filterNot { it.type == "2" && it.content.isNullOrEmpty() }.map {
                    // map is inline, so this suspend call is allowed. Each detail is converted one
                    // after another, and each conversion waits for its own IO coroutine before the
                    // next starts.
                    it.toServerData(coroutineScope)
                }

                // The query takes the record's local id and the literal "1". If the DAO returns
                // null, the photo-use list stays null rather than becoming empty.
                val photoUseList = htPhotoUseCaseDao.getPhotosUseByPlaceId(htDailyRecordInfo.id, "1")
                    ?.map {
                        it.toServerData(coroutineScope)
                    }

                // The nested parts are attached only after every lookup and conversion above has
                // finished. The detail list is always set, though it may be empty, while the photo
                // list can be null.
                serverDailyRecord.weatherInfo = weatherInfo
                serverDailyRecord.addressInfo = addressInfo
                serverDailyRecord.htDailyRecordDetailList = recordDetailList.toMutableList()
                serverDailyRecord.htPhotoUseCaseList = photoUseList?.toMutableList()

                // The caller resumes only after every field above has been filled.
                result = serverDailyRecord
            }.invokeOnCompletion { cause ->
                if (cause == null) continuation.resume(result!!) else continuation.resumeWithException(cause)
            }
        }

    /**
     * 语音使用记录 转 待上传的语音文件名列表
     */
    fun toDGUseCaseList(list: List<HtAudioUseCase>, coroutineScope: CoroutineScope): List<String> =
        list.map { it.fileName }

    /**
     * 施工日志明细
     */
    suspend fun HtDailyRecordDetail.toServerData(
        coroutineScope: CoroutineScope
    ) : ServerDailyRecordDetail{
        // Same pattern; the top-level toServerData of the detail does the conversion.
        return suspendCoroutine { continuation ->
            var result: ServerDailyRecordDetail? = null
            // The detail conversion runs on IO, and the same scope is passed on to the top-level
            // function for any nested work. If the job is cancelled or fails, invokeOnCompletion
            // hands that cause to the caller as an exception.
            coroutineScope.launch(Dispatchers.IO) {
                // result is written only inside the job, and the completion handler reads it only
                // when there is no cause, so result!! runs only after a normal finish.
                result = this@toServerData.toServerDataBlock(coroutineScope)
            }.invokeOnCompletion { cause ->
                if (cause == null) continuation.resume(result!!) else continuation.resumeWithException(cause)
            }
        }
    }

    /**
     * 表单记录
     */
    suspend fun HtFormRecord.toServerData(
        coroutineScope: CoroutineScope
    ) : ServerFormRecord {
        // Here the continuation is resumed directly from inside the launched block, with the value
        // from the top-level form-record conversion, instead of through a completion handler.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                continuation.resume(this@toServerData.toServerDataBlock(coroutineScope))
            }
        }
    }

    /**
     * 相册
     */
    suspend fun HtPhotoAlbum.toServerData(
        coroutineScope: CoroutineScope
    ): ServerPhotoAlbum {
        // An album is converted by fillPhotoAlbumServerData, not by a toServerDataBlock alias.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The caller stays suspended until fillPhotoAlbumServerData returns on the IO
                // dispatcher.
                continuation.resume(this@toServerData.fillPhotoAlbumServerData(coroutineScope))
            }
        }
    }

    /**
     * 相册照片使用
     */
    suspend fun HtPhotoUseCase.toServerData(
        coroutineScope: CoroutineScope
    ) : ServerPhotoUseCase {
        // The daily-record conversion calls this once for each photo use, so each photo use gets
        // its own short IO coroutine.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The top-level photo-use conversion takes no scope argument, unlike the form,
                // tag-use and detail versions.
                continuation.resume(this@toServerData.toServerDataBlock())
            }
        }
    }

    /**
     * 标签管理
     */
    fun HtTagInfo.toServerData() : ServerTagManagement{
        // The tag's content is sent as name and its sort as terminalSort. The remaining fields
        // keep their names, with the dept and province names copied as they are.
        return ServerTagManagement(
            deptId = appDeptId,
            tenantId = appTenantId,
            name = content,
            createBy = createBy.toString(),
            terminalCreateTime = createTime,
            delFlag = if (delFlag) "1" else "0",
            terminalTagId = id,
            onOffStatus = onOffStatus,
            id = serverId,
            terminalSort = sort,
            type = type,
            terminalUpdateTime = lastUpdateTime,
            parentDeptId = parentDeptId,
            parentDeptName = parentDeptName,
            deptName = deptName,
            provinceCode = provinceCode,
            provinceName = provinceName,
        )
    }

    /**
     * 标签使用
     */
    suspend fun HtTagUseCase.toServerData(
        coroutineScope: CoroutineScope
    ) : ServerTagUse {
        // This follows the same wrapper pattern as the form record: the result comes from the
        // top-level tag-use conversion, which receives the scope.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                continuation.resume(this@toServerData.toServerDataBlock(coroutineScope))
            }
        }
    }

    /**
     * 水印明细
     */
    suspend fun HtWatermarkDetail.toServerData(
        coroutineScope: CoroutineScope,
        needServerId:Boolean = true
    ) : ServerWatermarkDetail {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // needServerId is passed through unchanged and defaults to true. What it controls
                // lies in the top-level watermark-detail conversion.
                continuation.resume(this@toServerData.toServerDataBlock(needServerId))
            }
        }
    }

    /**
     * 水印信息
     */
    fun HtWatermarkInfo.toServerData(
        logoUrl:String?
    ) : ServerWatermarkInfo{
        // logoUrl comes from the caller's argument, not from the entity. watermarkSwitch is sent
        // as "1" when true and "0" when false.
        return ServerWatermarkInfo(
            deptId = appDeptId,
            tenantId = appTenantId,
            createBy = createBy.toString(),
            terminalCreateTime =  createTime,
            terminalWatermarkId = id,
            id = serverId,
            terminalUpdateTime = lastUpdateTime,
            logoUrl = logoUrl,//水印logo
            watermarkLocation = watermarkLocation,//水印位置
            watermarkSwitch = if (watermarkSwitch) "1" else "0",//水印开关
        )
    }

    /**
     * 天气信息
     */
    fun HtWeatherInfo.toServerData() : ServerWeatherInfo{
        // The local lastUpdateTime maps to terminalUpdateTime. The temperatures and wind values are
        // copied as they are.
        return ServerWeatherInfo(
            deptId = appDeptId,
            tenantId = appTenantId,
            areaCode = areaCode,
            createBy = createBy.toString(),
            terminalCreateTime = createTime,
            terminalWeatherId = id,
            maxTemperature = maxTemperature,
            minTemperature = minTemperature,
            id = serverId,
            temperature = temperature,
            terminalUpdateTime = lastUpdateTime,
            weather = weather,
            windDirection = windDirection,
            windPower = windPower,
        )
    }

    /**
     * 表单模板
     */
    fun HtFormTemplate.toServerData() : ServerFormTemplate{
        // Unlike the other outgoing beans, the template keeps id and createTime under their own
        // names, with no terminal fields and no tenant, dept or creator.
        return ServerFormTemplate(
            content = content,
            createTime = createTime,
            id = id,
            imageUrl = imageUrl,
            name = name,
            provinceIds = provinceIds,
            status = status,
            usingNum = usingNum,
        )
    }

    /**
     * 表单模板
     */
    fun ServerFormTemplate.toDBData() : HtFormTemplate{
        // The first two arguments are positional: the server template id becomes the local id, and
        // the second parameter is true for every converted template. Tenant, dept and creator are
        // read from the current session when this runs, not taken from the server bean.
        return HtFormTemplate(
            id,
            true,
            appDeptId = SPManagerUtils.deptId,
            appTenantId = SPManagerUtils.tenantId,
            content = content,
            createBy = AppExt.getCurrentUid(),
            createTime = createTime,
            imageUrl = imageUrl,
            name = name,
            provinceIds = provinceIds,
            status = status,
            usingNum = usingNum,
        )
    }

    /**
     * 用户领域公司
     */
     fun UserDeptRole.toDBData(isDefaultDept:Boolean = false):HtDeptProject {
         // Each call creates a new random UUID as the local id, so converting the same role twice
         // gives two rows with different ids. isDefault is false unless the caller passes true.
         return HtDeptProject(
             id = UuidExt.getUUID(),
             projectName = projectName,
             builder = builder,
             constructionUnit = constructionUnit,
             controlUnit = controlUnit,
             designUnit = designUnit,
             surveyUnit = surveyUnit,
             deptId = deptId,
             deptName = deptName,
             parentDeptId = parentDeptId,
             parentDeptName = parentDeptName,
             deptType = deptType,
             provinceCode = provinceCode,
             orderNum = orderNum,
             parentOrderNum = parentOrderNum,
             appTenantId = SPManagerUtils.tenantId,
             appDeptId = SPManagerUtils.deptId,
             createBy = AppExt.getCurrentUid(),
             isDefault = isDefaultDept,
         )
     }

    /**
     * This is the reverse of the role conversion above. The local id, tenant, dept, creator and
     * isDefault are dropped, so a role converted to a row and back keeps only the fields listed
     * here.
     */
    fun HtDeptProject.toServerData() : UserDeptRole{
        return UserDeptRole(
            builder = builder,
            constructionUnit = constructionUnit,
            controlUnit = controlUnit,
            designUnit = designUnit,
            surveyUnit = surveyUnit,
            deptId = deptId,
            deptName = deptName,
            parentDeptId = parentDeptId,
            parentDeptName = parentDeptName,
            deptType = deptType,
            provinceCode = provinceCode,
            projectName = projectName,
            orderNum = orderNum,
            parentOrderNum = parentOrderNum,
        )
    }

    /**
     * 流转照片
     */
    suspend fun HtPhotoAlbum.toCirculationData(
        coroutineScope: CoroutineScope
    ) : ServerCirculationPhoto?{
        // This builds the circulation form of an album (null when the album has no watermark). It
        // runs on the IO dispatcher in the given scope, and the caller waits for the result.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The top-level circulation conversion receives the same scope, and its nullable
                // result reaches the caller unchanged.
                continuation.resume(this@toCirculationData.toCirculationDataBlock(coroutineScope))
            }
        }
    }

    /**
     * 流转水印
     */
    suspend fun HtWatermarkDetail.toCirculationData(
        coroutineScope: CoroutineScope
    ) : ServerCirculationWatermarkDetail {
        // Same pattern for circulation watermark details, done by the top-level toCirculationData.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Unlike the album form, a watermark detail's circulation result is non-null.
                continuation.resume(this@toCirculationData.toCirculationDataBlock(coroutineScope))
            }
        }
    }

    /**
     * 楼层管理
     */
    fun HtStoreyInfo.toServerData() : ServerStoreyManagement{
        // Unlike the other conversions, id here carries the local id and serverId keeps its own
        // name. appTenantId is parsed to a Long, so "12" becomes 12 and a non-numeric value such
        // as "abc" becomes null. createBy is passed without conversion to a string.
        return ServerStoreyManagement(
            appTenantId = appTenantId?.toLongOrNull(),
            content = content,
            createBy = createBy,
            createTime = createTime,
            delFlag = if (delFlag) "1" else "0",
            deptId = deptId,
            id = id,
            onOffStatus = onOffStatus,
            serverId = serverId,
            type = type,
            updateTime = lastUpdateTime,
        )
    }

    /**
     * 楼层使用
     */
    suspend fun HtStoreyUseCase.toServerData(
        coroutineScope: CoroutineScope
    ) : ServerStoreyUse {
        // Same pattern, with the top-level toServerData getting only the use-case record.
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The top-level storey-use conversion takes no scope, like the photo-use version.
                continuation.resume(this@toServerData.toServerDataBlock())
            }
        }
    }

}
