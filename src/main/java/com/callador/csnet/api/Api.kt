package com.callador.csnet.api

import com.callador.cs.beans.HtUserBehavior
import com.callador.csnet.bean.request.FinishFlowBean
import com.callador.csnet.bean.request.UpdateLoginDeviceBean
import com.callador.csnet.bean.response.AppMessageResponse
import com.callador.csnet.bean.response.CirculationCountBean
import com.callador.csnet.bean.response.CirculationFormItemBean
import com.callador.csnet.bean.response.CirculationRecordItemBean
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CompanyItemDetail
import com.callador.csnet.bean.response.CsListResponse
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.response.DeptUserBean
import com.callador.csnet.bean.response.FlowLookUserBean
import com.callador.csnet.bean.response.GeInviteResult
import com.callador.csnet.bean.response.LoginResult
import com.callador.csnet.bean.response.LuoKuangResult
import com.callador.csnet.bean.response.QiNiuUp
import com.callador.csnet.bean.response.RecordShareListResult
import com.callador.csnet.bean.response.ServerFormTemplate
import com.callador.csnet.bean.response.ServerKeyBoardVo
import com.callador.csnet.bean.response.ServerStoreyItemBean
import com.callador.csnet.bean.response.ServerTagResponse
import com.callador.csnet.bean.response.ShareResponseBean
import com.callador.csnet.bean.response.SvDailyRecord
import com.callador.csnet.bean.response.UpdateInfo
import com.callador.csnet.bean.response.UserDataWrapper
import com.callador.csnet.bean.response.YiYuanAreaWeather
import com.callador.csnet.bean.server.CirculationDailyRecord
import com.callador.csnet.bean.server.ServerAudioFileRecord
import com.callador.csnet.bean.server.ServerDailyRecord
import com.callador.csnet.bean.server.ServerFormRecord
import com.callador.csnet.bean.server.ServerPhotoAlbum
import com.callador.csnet.bean.server.ServerStoreyUse
import com.callador.csnet.bean.server.ServerTagManagement
import com.callador.csnet.bean.server.ServerTagUse
import com.callador.csnet.bean.server.ServerWatermarkInfo
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app's server. A JSON string the app builds itself goes as the form field "data" (or the
 * multipart part "data" beside a file); ids lists go comma-joined as "ids".
 */
@JvmSuppressWildcards
interface Api {

    // 登录、用户
    @POST("/system/user/loginByWechat")
    suspend fun loginByWechat(@Body param: Map<String, String>): CsResponse<LoginResult>

    @GET("/system/user/getInfo")
    suspend fun getUserInfo(): CsResponse<UserDataWrapper>

    @GET("/system/version/getVersion")
    suspend fun getVersion(): CsResponse<UpdateInfo>

    @POST("/system/user/logout")
    suspend fun logout(): CsResponse<Any>

    @POST("/system/user/destroyAccount")
    suspend fun destroyAccount(): CsResponse<Any>

    @GET("/system/user/sendSms")
    suspend fun sendSms(@Query("phone") phone: String): CsResponse<String>

    @FormUrlEncoded
    @POST("/system/user/appBindPhoneNumber")
    suspend fun appBindPhoneNumber(@Field("data") data: String): CsResponse<Any>

    @POST("/system/user/updateLoginDevice")
    suspend fun updateLoginDevice(@Body loginDevice: UpdateLoginDeviceBean): CsResponse<Any>

    @POST("/system/user/refreshToken")
    suspend fun refreshToken(): CsResponse<Any>

    // 日常记录
    @GET("/system/dailyrecord/list")
    suspend fun getDailyRecordList(): CsResponse<List<SvDailyRecord>>

    @GET("/system/dailyrecord/getDailyRecord")
    suspend fun getDailyRecord(@Query("id") id: Long): CsResponse<SvDailyRecord>

    @FormUrlEncoded
    @POST("/system/dailyrecord/deleteDailyRecords")
    suspend fun deleteDailyRecords(@Field("ids") ids: String): CsResponse<Any>

    @POST("/system/dailyrecord/saveOrUpdateDailyRecord")
    suspend fun saveOrUpdateDailyRecord(@Body data: HashMap<String, SvDailyRecord>): CsResponse<Any>

    @FormUrlEncoded
    @POST("/system/dailyrecord/saveOrUpdateDailyRecord")
    suspend fun saveOrUpdateDailyRecord(@Field("data") data: String): CsResponse<List<ServerDailyRecord>>

    @FormUrlEncoded
    @POST("/system/dailyrecord/saveOrUpdateDailyRecord")
    suspend fun upLoadDailyRecord(@Field("data") data: String): CsResponse<List<ServerDailyRecord>>

    // 表单
    @FormUrlEncoded
    @POST("/system/formrecord/saveOrUpdateFormRecord")
    suspend fun saveOrUpdateFormRecord(@Field("data") data: String): CsResponse<List<ServerFormRecord>>

    @FormUrlEncoded
    @POST("/system/formrecord/saveOrUpdateFormRecord")
    suspend fun upLoadFormRecord(@Field("data") data: String): CsResponse<List<ServerFormRecord>>

    @Multipart
    @POST("/system/formrecord/saveOrUpdateFormRecord")
    suspend fun uploadFormAndFiles(@Part files: List<MultipartBody.Part>, @Part("data") data: String): CsResponse<List<ServerFormRecord>>

    @Streaming
    @GET("/system/formrecord/downloadWord")
    suspend fun downloadFileWithUrl(@Query("id") id: Long): ResponseBody?

    @GET("/system/formtemplate/getFormTemplateList")
    suspend fun getFormTemplateList(): CsResponse<List<ServerFormTemplate>>

    @GET("/system/formtemplate/getFormTemplateDetail")
    suspend fun getFormTemplateDetail(@Query("tid") tid: String): CsResponse<ServerFormTemplate>

    // 照片、语音、水印
    @FormUrlEncoded
    @POST("/system/photoalbum/editPhoto")
    suspend fun editPhoto(@Field("data") data: String): CsResponse<List<ServerPhotoAlbum>>

    @Multipart
    @POST("/system/photoalbum/uploadPhotoPic")
    suspend fun uploadPhotoPic(@Part file: MultipartBody.Part, @Part("data") data: String): CsResponse<ServerPhotoAlbum>

    @Multipart
    @POST("/system/photoalbum/uploadPicAndSyntheticWatermark")
    suspend fun uploadDailyRecordPhoto(@Part file: MultipartBody.Part, @Part("data") data: String): CsResponse<String>

    @Multipart
    @POST("/system/audiofilerecord/uploadAudioOnly")
    suspend fun uploadDailyRecordAudio(@Part file: MultipartBody.Part, @Part("content") content: String): CsResponse<String>

    @Multipart
    @POST("/system/audiofilerecord/uploadAudio")
    suspend fun uploadRecordAudio(@Part file: MultipartBody.Part, @Part("data") data: String): CsResponse<ServerAudioFileRecord>

    @FormUrlEncoded
    @POST("/system/watermarkinfo/batchSaveOrUpdateWatermarkInfo")
    suspend fun batchSaveOrUpdateWatermarkInfo(@Field("data") data: String): CsResponse<List<ServerWatermarkInfo>>

    // 标签、楼层（WBS）
    @FormUrlEncoded
    @POST("/system/tag/getTagListForApp")
    suspend fun getTagListForApp(@Field("data") data: String): CsResponse<ServerTagResponse>

    @FormUrlEncoded
    @POST("/system/tag/addTagForApp")
    suspend fun addTagForApp(@Field("data") data: String): CsResponse<List<ServerTagManagement>>

    @FormUrlEncoded
    @POST("/system/taguse/addTagUse")
    suspend fun addTagUse(@Field("data") data: String): CsResponse<List<ServerTagUse>>

    @FormUrlEncoded
    @POST("/system/taguse/deleteTagUseByIds")
    suspend fun deleteTagUseByIds(@Field("ids") ids: String): CsResponse<Any>

    @GET("/system/wbs/getWbsListForApp")
    suspend fun getWbsListForApp(@Query("deptId") deptId: String): CsResponse<List<ServerStoreyItemBean>>

    @FormUrlEncoded
    @POST("/system/wbsuse/addStoreyUse")
    suspend fun addStoreyUse(@Field("data") data: String): CsResponse<List<ServerStoreyUse>>

    @FormUrlEncoded
    @POST("/system/wbsuse/deleteStoreyUseByIds")
    suspend fun deleteStoreyUseByIds(@Field("ids") ids: String): CsResponse<Any>

    // 基础数据
    @GET("/system/keyboard/getKeyboardLabelContentList")
    suspend fun getKeyboardLabelContentList(): CsResponse<List<ServerKeyBoardVo>>

    @GET("/system/map/getMapInfo")
    suspend fun getMapInfo(
        @Query("adcode") adcode: String, @Query("lat") lat: String, @Query("lon") lon: String, @Query("keyWord") keyWord: String
    ): CsResponse<LuoKuangResult>

    @GET
    suspend fun historyWeather(@Url url: String, @QueryMap params: Map<String, String>): YiYuanAreaWeather

    @POST("/system/buryingpoint/buryingPointInfo")
    suspend fun buryingPointInfo(@Body behaviors: List<HtUserBehavior>): CsResponse<Any>

    // 企业、部门
    @GET("/system/dept/getInviteURL")
    suspend fun getInviteURL(
        @Query("deptId") deptId: String, @Query("inviterId") inviterId: String,
        @Query("nickName") nickNameEncode: String, @Query("avatar") avatarEncode: String
    ): CsResponse<GeInviteResult>

    @GET("/system/dept/getSelfDeptUserTree")
    suspend fun getSelfDeptUserTree(): CsResponse<List<CompanyDetailBean>>

    @GET("/system/dept/getDeptInfoById")
    suspend fun getDeptInfoById(@Query("deptId") deptId: String): CsResponse<CompanyItemDetail>

    @FormUrlEncoded
    @POST("/system/dept/deleteDeptByDeptId")
    suspend fun deleteDeptByDeptId(@Field("deptId") deptId: Long): CsResponse<Any>

    @GET("/system/dept/getDeptAndParentDeptTree")
    suspend fun getDeptAndParentDeptTree(): CsResponse<MutableList<CompanyDetailBean>>

    @GET("/system/dept/getDeptUserList")
    suspend fun getDeptUserList(@Query("deptId") deptId: String): CsResponse<List<DeptUserBean>>

    // 流转、消息
    @POST("/system/flow/addDailyRecordCirculation")
    suspend fun addDailyRecordCirculation(@Body flowDailyRecord: CirculationDailyRecord): CsResponse<Any>

    @POST("/system/flow/flowDailyRecordCirculation")
    suspend fun flowDailyRecordCirculation(@Body flowDailyRecord: CirculationDailyRecord): CsResponse<Any>

    @GET("/system/flow/getMyDailyRecordList")
    suspend fun getMyDailyRecordList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): CsListResponse<CirculationRecordItemBean>

    @GET("/system/flow/getMyFormList")
    suspend fun getMyFormList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): CsListResponse<CirculationFormItemBean>

    @GET("/system/flow/getRecordDetail")
    suspend fun getRecordDetail(@Query("recordId") recordId: String): CsResponse<CirculationRecordItemBean>

    @POST("/system/flow/finishFlow")
    suspend fun finishFlow(@Body flowId: FinishFlowBean): CsResponse<Any>

    @GET("/system/flow/getFlowCount")
    suspend fun getFlowCount(): CsResponse<CirculationCountBean>

    @GET("/system/flowlook/getFlowLookList")
    suspend fun getFlowLookList(@Query("flowId") flowId: String): CsResponse<List<FlowLookUserBean>>

    @FormUrlEncoded
    @POST("/system/flowlook/commitCirculationLook")
    suspend fun commitCirculationLook(@Field("flowId") flowId: Long): CsResponse<Any>

    @GET("/system/message/getMyUnreadMsgCount")
    suspend fun getMyUnreadMsgCount(): CsResponse<Int>

    @GET("/system/message/getMsgList")
    suspend fun getMsgList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): CsListResponse<AppMessageResponse>

    // 分享
    @GET("/system/qiniu/getUpToken")
    suspend fun getUpToken(): CsResponse<QiNiuUp>

    @FormUrlEncoded
    @POST("/system/flava/shareMultiRecord")
    suspend fun shareMultiRecord(@Field("data") data: String): CsResponse<RecordShareListResult>

    @GET("/system/flava/getFlavaInfo")
    suspend fun getFlavaInfo(@Query("ids") ids: String): CsResponse<ShareResponseBean>
}
