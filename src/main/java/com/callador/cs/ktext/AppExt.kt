/*
 * Gathers helpers the app shares in one object: list and comma-string conversions, image size and
 * snapshot work, mapping server tag and storey beans to local entities, building shared
 * daily-record payloads, date formatting, unit conversion, page openers and a character-level text
 * diff. Many members read or write the session values kept in SPManagerUtils (user info, token,
 * tenant id, dept id, login dept info), so the login and logout helpers set those values before
 * they tell other screens to reload. Screens are told to reload by posting a fresh timestamp on
 * the LiveDataBus keys "update_record", "update_form" and "update_gallery", and by local
 * broadcasts such as "login_success". The suspend helpers launch work in a scope the caller passes
 * in and resume once that work returns.
 */
package com.callador.cs.ktext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.UriUtils
import com.github.difflib.DiffUtils
import com.github.difflib.patch.DeltaType
import com.github.difflib.patch.Patch
import com.callador.cs.ChenShouApplication
import com.callador.cs.beans.CsUrls
import com.callador.cs.beans.EditTextChangeBean
import com.callador.cs.beans.GalleryLiveBean
import com.callador.cs.dialog.BottomSwitchLoginDeptPopup
import com.callador.cs.db.entity.CsLocation
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtAudioUseCase
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.entity.HtTagInfo
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.event.LiveDataBus
import com.callador.cs.ui.WebViewActivity
import com.callador.cs.utils.BitMapTool
import com.callador.cs.utils.BitmapUtils
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NetWorkUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.view.decoration.DefaultDecoration
import com.callador.cs.view.decoration.SpaceItemDecoration
import com.callador.csnet.annotations.EnvConfig
import com.callador.csnet.bean.response.CirculationFormItemBean
import com.callador.csnet.bean.response.CirculationRecordItemBean
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CsUserInfo
import com.callador.csnet.bean.response.DeptUserBean
import com.callador.csnet.bean.response.FlowDailyRecordDetailItem
import com.callador.csnet.bean.response.FlowRecordDetails
import com.callador.csnet.bean.response.ProjectTagBean
import com.callador.csnet.bean.response.ServerStoreyItemBean
import com.callador.csnet.bean.response.ServerTagItemBean
import com.callador.csnet.bean.server.CirculationDailyRecord
import com.callador.csnet.bean.server.FlowDailyRecordDetail
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppExt {

    /**
     * 字符串列表 bigList 是否包含 字符串列表 smallList 里面的元素
     */
    fun containsList(bigList: MutableList<String>, smallList: MutableList<String>): Boolean {
        // Each element of smallList is checked on its own, so an empty smallList gives true and a
        // duplicate in smallList needs only one match in bigList; the first miss returns false at
        // once.
        smallList.forEach {
            if (!bigList.contains(it)) {
                return false
            }
        }
        return true
    }

    /**
     * Joins the id of each wrapped HtPhotoAlbum with commas and no spaces, e.g. ids a, b and c
     * give "a,b,c"; an empty list gives null rather than "".
     */
    fun transMutableList2String(list: MutableList<PhotoAlbum>): String? {
        if (list.isEmpty()) {
            return null
        }
        val builder = StringBuilder()
        list.forEachIndexed { index, htPhotoAlbum ->
            if (index != 0) {
                builder.append(",")
            }
            builder.append(htPhotoAlbum.htPhotoAlbum.id)
        }
        return builder.toString()
    }

    /**
     * Joins plain strings the same way, but an empty list gives "" and never null.
     */
    fun transList2String(list: MutableList<String>): String {
        val builder = StringBuilder()
        list.forEachIndexed { index, id ->
            if (index != 0) {
                builder.append(",")
            }
            builder.append(id)
        }
        return builder.toString()
    }

    /**
     * Like transList2String except that an empty list gives null, for callers that store nothing
     * when nothing is selected.
     */
    fun transList2StringCanNull(list: MutableList<String>): String? {
        if (list.isEmpty()) {
            return null
        }
        val builder = StringBuilder()
        list.forEachIndexed { index, id ->
            if (index != 0) {
                builder.append(",")
            }
            builder.append(id)
        }
        return builder.toString()
    }

    /**
     * Splits a comma-joined id string after dropping only one trailing comma, so "a,b," gives [a,
     * b] and "a" gives [a]; "" gives a list holding one empty string, not an empty list.
     */
    fun transString2List(idList: String): MutableList<String> {
        //处理逗号结尾的字符串
        val newIdList = if (idList.endsWith(",")) {
            idList.substring(0, idList.length - 1)
        } else {
            idList
        }

        val list = if (newIdList.contains(",")) {
            newIdList.split(",").toMutableList()
        } else {
            mutableListOf(newIdList)
        }
        return list
    }


    /**
     * 获取图片的方向
     */
    fun getImageOrientation(imagePath: String): Int {
        // Stays 0 if the EXIF read throws, and 0 is not one of the rotate constants, so an
        // unreadable file yields 0 degrees.
        var orientation = 0
        try {
            val exifInterface = ExifInterface(imagePath)
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the three pure rotation tags map to degrees; ORIENTATION_NORMAL, mirrored and
        // transposed orientations all fall through to 0.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> return 90
            ExifInterface.ORIENTATION_ROTATE_180 -> return 180
            ExifInterface.ORIENTATION_ROTATE_270 -> return 270
            ExifInterface.ORIENTATION_UNDEFINED -> return 0
        }
        return 0
    }


    /**
     * Returns width and height as the image is displayed: the raw size, swapped when EXIF says 90
     * or 270 degrees, e.g. a 4000x3000 file tagged 90 gives (3000, 4000). An empty path gives (0,
     * 0).
     */
    fun getImageWidthHeight(imagePath: String): Pair<Int, Int> {
        if (imagePath.isEmpty()) {
            return Pair(0, 0)
        }

        val opt = BitmapFactory.Options()
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
        // allocated; both stay -1 when the file cannot be decoded.
        opt.inJustDecodeBounds = true

        // 读入图片，此时只获取了图片的边界信息，避免OOM
        try {
            BitmapFactory.decodeFile(imagePath, opt)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var destWidth = opt.outWidth // 获取图片的原始宽度
        var destHeight = opt.outHeight // 获取图片的原始高度
        // The first fallback reads the EXIF size tags, using 1 when a tag is missing.
        if (destHeight == -1 || destWidth == -1) {
            try {
                val exifInterface = ExifInterface(imagePath)
                destHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
                destWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The last fallback decodes the full bitmap only to read its size and recycles it right
        // away; if that decode also fails, the earlier values are returned as they are.
        if (destWidth <= 0 || destHeight <= 0) {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap != null) {
                destWidth = bitmap.width
                destHeight = bitmap.height
                try {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        //获取图片的方向
        val orientation = getImageOrientation(imagePath)
        if (orientation == 90 || orientation == 270) {
            return Pair(destHeight, destWidth)
        }
        return Pair(destWidth, destHeight)
    }


    /**
     * 创建截图
     *
     * @param scale 缩放比例
     */
    fun createSnapshot(
        view: View,
        scale: Float = 1.0f,
        config: Bitmap.Config = Bitmap.Config.RGB_565
    ): Bitmap {
        // Draws the view at its measured size, so the view must already have been measured, since
        // Bitmap.createBitmap rejects a zero width or height; the default RGB_565 has no alpha
        // channel.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, config)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // Scaling makes a second, filtered bitmap, e.g. 0.5 turns 1080x1920 into 540x960; the
        // full-size one is recycled so only the returned bitmap stays live.
        if (scale != 1.0f) {
            val matrix = Matrix()
            matrix.setScale(scale, scale)

            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            return newBitmap
        }

        return bitmap
    }

    /**
     * 0 stands for no logged-in user, since getUserInfo may return null.
     */
    fun getCurrentUid(): Long {
        return SPManagerUtils.getUserInfo()?.userId ?: 0L
    }


    /**
     * 只显示用户手机号的前四后四位其余隐藏掉
     */
    fun getSimplePhoneStr(realPhone: String): String {

        // Masks only 11-character input: characters 0 to 3 and 7 to 10 stay and the three at 4 to
        // 6 become four asterisks, e.g. "12345678901" becomes "1234****8901", 12 characters long.
        // Other lengths come back unchanged.
        if (realPhone.length == 11) {
            //可以处理了
            val first = realPhone.substring(0, 4)
            val last = realPhone.substring(7, 11)
            return first + "****" + last
        }

        return realPhone
    }


    /**
     * 根据登录状态设置页面是否展示
     */
    fun updateLoginVisible(view: View) {
        // The view is visible only while logged out.
        if (SPManagerUtils.isLogin()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }


    /**
     * Logically deletes the user's local company ("1") and project ("2") tags of the dept (those
     * without a dept when selectDeptId is null) before the server's tag list replaces them.
     */
    suspend fun deleteLogicLocalTagV2(coroutineScope: CoroutineScope, selectDeptId: String?, uid: String) {
        // Only tag types "1" and "2" are touched; rows of other types keep their state.
        val tags = if (selectDeptId == null) {
            htTagInfoDao.getTypeListNoSelectDeptId(listOf("1", "2"), uid)
        } else {
            htTagInfoDao.getAllTypeListByDeptId(listOf("1", "2"), selectDeptId, uid)
        }
        if (tags.isEmpty()) return
        // One timestamp is shared by every row in the batch, so they all carry the same
        // lastUpdateTime.
        val time = System.currentTimeMillis()
        tags.forEach {
            // delFlag marks the row as deleted; rows are written back through update, not removed.
            it.delFlag = true
            it.lastUpdateTime = time
        }
        htTagInfoDao.update(*tags.toTypedArray())
    }

    /**
     * 根据接口返回的服务器Tag转换为本地的Tag对象
     */
    fun trans2HtTagInfo(tagItem: ServerTagItemBean, sort: Int, selectDeptId: String): HtTagInfo {
        // A fresh UUID is made per call, so converting the same server tag twice gives two local
        // rows with one serverId; createTime and lastUpdateTime are equal on creation. appDeptId
        // is the dept selected in the app, kept apart from the tag's own deptId.
        val currentTimeMillis = System.currentTimeMillis()
        return HtTagInfo(
            id = UuidExt.getUUID(),
            serverId = tagItem.tagId,
            content = tagItem.tagName,
            type = tagItem.tagType,
            createBy = getCurrentUid(),
            sort = sort,
            deptId = tagItem.deptId,
            deptName = tagItem.deptName,
            parentDeptId = tagItem.parentDeptId,
            parentDeptName = tagItem.parentDeptName,
            provinceCode = tagItem.provinceCode,
            provinceName = tagItem.provinceName,
            onOffStatus = tagItem.onOffStatus,
            createTime = currentTimeMillis,
            lastUpdateTime = currentTimeMillis,
            appTenantId = SPManagerUtils.tenantId,
            appDeptId = selectDeptId
        )
    }


    /**
     * 根据接口返回的服务器Tag转换为本地的Tag对象
     */
    fun trans2HtTagInfo(
        tagItem: ServerTagItemBean,
        parentItem: ServerTagItemBean? = null,
        sort: Int,
        level: Int,
        appDeptId: String? = SPManagerUtils.deptId
    ): HtTagInfo {
        // The child server ids are joined by the list2String extension into childTagIds, and a
        // null children list gives null. parentServerId stays null for a root tag, when parentItem
        // is omitted; level and sort come from the caller walking the tree.
        val currentTimeMillis = System.currentTimeMillis()
        val children = tagItem.children?.map {
            it.tagId.toString()
        }?.toMutableList()?.list2String()
        return HtTagInfo(
            id = UuidExt.getUUID(),
            serverId = tagItem.tagId,
            content = tagItem.tagName,
            type = tagItem.tagType,
            createBy = getCurrentUid(),
            sort = sort,
            deptId = tagItem.deptId,
            deptName = tagItem.deptName,
            parentDeptId = tagItem.parentDeptId,
            parentDeptName = tagItem.parentDeptName,
            provinceCode = tagItem.provinceCode,
            provinceName = tagItem.provinceName,
            onOffStatus = tagItem.onOffStatus,
            createTime = currentTimeMillis,
            lastUpdateTime = currentTimeMillis,
            appTenantId = SPManagerUtils.tenantId,
            appDeptId = appDeptId,
            level = level,
            childTagIds = children,
            parentServerId = parentItem?.tagId,
            ancestors = tagItem.ancestors
        )
    }


    /**
     * 根据接口返回的服务器楼层信息，序列化本地的楼层对象
     */
    fun trans2HtStoreyInfo(
        storeyItem: ServerStoreyItemBean,
        parentItem: ServerStoreyItemBean? = null,
        sort: Int,
        level: Int,
        appDeptId: String? = SPManagerUtils.deptId
    ): HtStoreyInfo {
        // Same mapping as the tag version for WBS storeys, with two defaults for missing server
        // fields: wbsType becomes "" and onOffStatus becomes "0".
        val currentTimeMillis = System.currentTimeMillis()
        val children = storeyItem.children?.map {
            it.wbsId.toString()
        }?.toMutableList()?.list2String()
        return HtStoreyInfo(
            id = UuidExt.getUUID(),
            serverId = storeyItem.wbsId,
            content = storeyItem.wbsName,
            type = storeyItem.wbsType ?: "",
            createBy = getCurrentUid(),
            sort = sort,
            deptId = storeyItem.deptId,
            deptName = storeyItem.deptName,
            parentDeptId = storeyItem.parentDeptId,
            parentDeptName = storeyItem.parentDeptName,
            //未填的数据则填充未0
            onOffStatus = storeyItem.onOffStatus ?: "0",
            createTime = currentTimeMillis,
            lastUpdateTime = currentTimeMillis,
            appTenantId = SPManagerUtils.tenantId,
            appDeptId = appDeptId,
            level = level,
            childStoreyIds = children,
            parentServerId = parentItem?.wbsId,
            ancestors = storeyItem.ancestors
        ).apply {
            LogUtil.d("wbs 当前创建的对象:$this")
        }
    }


    /**
     * Appends the lists in argument order, skipping nulls and keeping duplicates; the result is a
     * new list and the inputs are not changed.
     */
    fun <T> mergeList(vararg lists: MutableList<T>?): MutableList<T> {
        val mergedList = mutableListOf<T>()
        lists.forEach {
            it?.let { list1 ->
                mergedList.addAll(list1)
            }
        }
        return mergedList
    }


    /**
     * 合并当前项目部门下的二级标签列表
     */
    fun mergeCompanyTagList(lists: MutableList<ProjectTagBean>?): MutableList<ServerTagItemBean> {
        // Flattens the tagVOList of every project bean into one list in order; a null input or a
        // null tagVOList adds nothing.
        val mergedList = mutableListOf<ServerTagItemBean>()
        lists?.forEach {
            it.tagVOList?.let { list1 ->
                mergedList.addAll(list1)
            }
        }
        return mergedList
    }


    /**
     * True only when all eight location fields match with ==; a change in any one of them counts
     * as a different address.
     */
    fun HtAddressInfo.isSafeAddress(newInfo: HtAddressInfo): Boolean {
        return latitude == newInfo.latitude
            && longitude == newInfo.longitude
            && address == newInfo.address
            && city == newInfo.city
            && name == newInfo.name
            && district == newInfo.district
            && province == newInfo.province
            && areaCode == newInfo.areaCode
    }


    /**
     * Keeps the first 10 characters, so a "yyyy-MM-dd HH:mm:ss" string shrinks to its "yyyy-MM-dd"
     * part; shorter strings come back whole.
     */
    fun String.dateTimeShort(): String {
        return if (this.length > 10) {
            this.substring(0, 10)
        } else {
            this
        }
    }


    /**
     * A new popup is built and shown on every call.
     */
    fun showSwitchLoginDeptPop(context: Context, isForceSet: Boolean = false, outside: Boolean = true) {
        // A forced choice cannot be closed with the back key; outside decides whether a tap
        // outside the sheet closes it.
        BottomSwitchLoginDeptPopup(context).apply {
            setOutSideDismiss(outside)
            setBackPressEnable(!isForceSet)
        }.showPopupWindow()
    }


    /**
     * 判断是否展示项目标签列表
     */
    fun showProjectTagList(): Boolean {
        // The list is shown only when the login dept type is "1" or "2"; missing login dept info
        // gives false.
        var isShowList = false
        val loginDeptInfo = SPManagerUtils.loginDeptInfo
        if (loginDeptInfo != null) {
            loginDeptInfo.type.let { dt ->
                if (!dt.isNullOrEmpty() && (dt == "1" || dt == "2")) {
                    isShowList = true
                }
            }
        }
        return isShowList
    }


    /**
     * Clears user info, token, tenant, dept and phone before posting the reload events, so pages
     * that reload read the logged-out values.
     */
    fun logout() {
        SPManagerUtils.setUserInfo(null)
        SPManagerUtils.userToken = null
        SPManagerUtils.tenantId = null
        SPManagerUtils.deptId = null
        SPManagerUtils.userPhone = null
        SPManagerUtils.clearUserToken()
        updateRecordPageList()
        updateFormPageList()
        updateGalleryPageList()
    }


    fun getInfoSuccess(
        csUserInfo: CsUserInfo,
        sendLoginCast: Boolean,
        sendUpdateDbCast: Boolean,
        block: (() -> Unit)? = null
    ) {
        SPManagerUtils.setUserInfo(csUserInfo)
        // A missing or empty tenant id is stored as "" rather than null.
        if (csUserInfo.tenantId.isNullOrEmpty()) {
            SPManagerUtils.tenantId = ""
        } else {
            SPManagerUtils.tenantId = csUserInfo.tenantId
            LogUtil.d("59 tenantId ${csUserInfo.tenantId ?: ""}")
        }

        // block runs after user info and tenant id are saved but before deptId is updated, so
        // inside it SPManagerUtils.deptId still holds the previous value.
        block?.invoke()

        // deptId is stored as its string form; null becomes "".
        if (csUserInfo.deptId == null) {
            SPManagerUtils.deptId = ""
        } else {
            SPManagerUtils.deptId = csUserInfo.deptId.toString()
            LogUtil.d("登录时设置组织数据:${SPManagerUtils.deptId}")
        }

        // The two flags are independent: a caller can send the local-db broadcast without the page
        // reloads and the login broadcast, or the other way round.
        if (sendUpdateDbCast) {
            val intent = Intent("update_local_db_for_create_by")
            LocalBroadcastUtil.sendLocalBroadcast(intent)
        }

        // The page reload events are posted before the "login_success" broadcast is sent.
        if (sendLoginCast) {
            updateRecordPageList()
            updateFormPageList()
            updateGalleryPageList()
            val intent = Intent("login_success")
            LocalBroadcastUtil.sendLocalBroadcast(intent)
        }

        LogUtil.d("获取用户信息成功 发送通知完成")
    }


    fun sendMiniProgramMsg(
        context: Context,
        title: String,
        path: String = "/pages/index/index",
        localResIcon: Int,
        sendSuccessCallBack: (Boolean) -> Unit
    ) {
        // Builds a mini-program card with the IWXAPI created here, sends it to a chat session and
        // hands the Boolean from sendReq to the callback.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://www.mini-home.example/#/home"

        // miniprogramType 0 is used only when EnvConfig.APP_ENV is "production"; every other value
        // selects 2.
        when (EnvConfig.APP_ENV) {
            "production" -> {
                miniProgramObj.miniprogramType = 0
            }
            else -> {
                // 其余的均是测试环境
                miniProgramObj.miniprogramType = 2
            }
        }
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" //小程序原始id
        miniProgramObj.path = path // 传给小程序的参数

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title

        val bmp = BitmapFactory.decodeResource(context.resources, localResIcon)
        // The icon resource is scaled by BitMapTool.zoomImage with 216.0 and 174.0 before it is
        // turned into the thumbData bytes.
        val thumbBmp = BitMapTool.zoomImage(bmp, 216.0, 174.0)
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)
        // Both bitmaps are recycled once the bytes are taken, so neither can be drawn afterwards.
        bmp.recycle()
        thumbBmp.recycle()

        val req = SendMessageToWX.Req()
        req.message = msg
        // WXSceneSession sends to a single chat rather than to a timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession

        sendSuccessCallBack.invoke(wxApi.sendReq(req))
    }


    fun canSelectCompany(companyDetail: CompanyDetailBean): Boolean {
        // A null deptDetailType or the type "5" cannot be selected; every other value can.
        return companyDetail.deptDetailType != null && companyDetail.deptDetailType != "5"
    }


    /**
     * 生成分享的流转日志对象
     *
     * 下面的对象，可根据业务需求，选择性传递
     * @param dailyRecord 日报对象
     * @param photoList 照片列表
     * @param audioList 音频列表
     */
    fun getRecordCirculation(
        circulationDailyRecord: CirculationDailyRecord,
        dailyRecord: DailyRecord?,
        photoList: MutableList<HtPhotoAlbum>? = null,
        audioList: MutableList<HtAudioUseCase>? = null,
        isFirst: Boolean,
        isPartShare: Boolean,
    ): CirculationDailyRecord {

        // Detail types map as "0" audio, "1" photos and "2" text; details of any other type are
        // left out of the list.
        val list = mutableListOf<FlowDailyRecordDetail>()
        dailyRecord?.recordDetails?.forEach { detailBean ->
            when (detailBean.htDailyRecordDetail.type) {
                "0" -> {
                    // The audio is matched by id twice, once for serverUrl and once for
                    // fileDuration; no match gives "" and 0.
                    val serverUrl = audioList?.find { audio ->
                        audio.id == detailBean.htDailyRecordDetail.audioId
                    }?.serverUrl ?: ""
                    val length = (audioList?.find { audio ->
                        audio.id == detailBean.htDailyRecordDetail.audioId
                    }?.fileDuration ?: 0)
                    LogUtil.d("流转 语音路径地址:$serverUrl")
                    // An audio detail without an uploaded serverUrl goes out as type "2" instead
                    // of "0", so it reaches the receiver as text only; with isPartShare set, its
                    // text is "" as well.
                    list.add(
                        FlowDailyRecordDetail(
                            serverUrl,
                            //部分分享不需要携带文本信息
                            if (isPartShare) "" else detailBean.htDailyRecordDetail.content ?: "",
                            null,
                            detailBean.htDailyRecordDetail.sort,
                            if (serverUrl.isEmpty()) "2" else "0",
                            length
                        )
                    )
                }
                "1" -> {
                    var urlList = ""
                    // Photos are chosen by testing each album id against the detail's photoIds,
                    // and their serverUrls are joined with list2String; an album without a
                    // serverUrl adds "".
                    photoList?.let { photoList1 ->
                        //转化为ID对象，找到服务器的地址
                        urlList = photoList1.filter { albumItem ->
                            detailBean.htDailyRecordDetail.photoIds?.contains(albumItem.id) ?: false
                        }.map { htPhotoAlbum ->
                            htPhotoAlbum.serverUrl ?: ""
                        }.toMutableList().list2String() ?: ""
                    }
                    LogUtil.d("流转 当前的图片列表:$urlList")
                    // 没有图片地址时不添加
                    if (urlList.isNotEmpty()) {
                        list.add(
                            FlowDailyRecordDetail(
                                null,
                                null,
                                urlList,
                                detailBean.htDailyRecordDetail.sort,
                                "1",
                                null
                            )
                        )
                    }
                }
                "2" -> {
                    // Text details always keep their content, even for a part share.
                    list.add(
                        FlowDailyRecordDetail(
                            null,
                            detailBean.htDailyRecordDetail.content ?: "",
                            null,
                            detailBean.htDailyRecordDetail.sort,
                            "2",
                            null
                        )
                    )
                }
            }
        }

        // isFirst picks the field: flowDailyRecordDetailList for the first share,
        // flowRecordDetailList otherwise. The passed record is changed in place and then returned.
        if (isFirst) {
            circulationDailyRecord.flowDailyRecordDetailList = list
        } else {
            circulationDailyRecord.flowRecordDetailList = list
        }
        return circulationDailyRecord
    }


    fun getCurrentCompanyDept(companyDetailBean: CompanyDetailBean, callback: (CompanyDetailBean) -> Unit) {
        // The stored dept id is compared with each node id as a string; no stored id gives "".
        val currentDeptId = SPManagerUtils.deptId ?: ""
        LogUtil.d("流转接收人 当前节点id: $currentDeptId")

        // Searches depth-first: each child is checked, then its own subtree is searched before the
        // next sibling. The return ends only the current call, so a caller higher up keeps looping
        // over its remaining children, and the callback runs once for every match reached.
        companyDetailBean.children?.let {
            for (i in it.indices) {
                if (it[i].id?.toString() == currentDeptId) {
                    LogUtil.d("流转接收人 查询到一致的数据:${it[i].label} ${it[i].id}")

                    //找到了
                    callback.invoke(it[i])
                    return
                }

                getCurrentCompanyDept(it[i], callback)
            }
        }
    }


    fun toAdapterData(item: CirculationRecordItemBean): FlowRecordDetails {
        // The detail list is assigned by reference, so the adapter entry and the item share one
        // list; isReplyData false marks the entry as not a reply.
        return FlowRecordDetails().apply {
            flowRecordDetailList = item.flowDailyRecordDetailList
            isReplyData = false
        }
    }


    /**
     * Parses the receiver with pattern and formats it against now: the same day gives "HH:mm", the
     * same year but another day gives "MM-dd", and any other year gives "yyyy-MM-dd". A string
     * that does not match the pattern makes parse throw ParseException.
     */
    fun String.elapsedTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val timeFormat = SimpleDateFormat(pattern, Locale.getDefault())

        val source = Calendar.getInstance().also {
            it.time = timeFormat.parse(this)
        }

        val current = Calendar.getInstance().also {
            it.time = Date()
        }

        // Only calendar fields are compared, not elapsed time, so 23:59 yesterday shows as "MM-dd"
        // even a minute later, and 31 December shows with its year on 1 January.
        if (current.get(Calendar.YEAR) == source.get(Calendar.YEAR)) {
            if (current.get(Calendar.DAY_OF_YEAR) == source.get(Calendar.DAY_OF_YEAR)) {
                timeFormat.applyPattern("HH:mm")
                return timeFormat.format(source.time)
            } else {
                timeFormat.applyPattern("MM-dd")
                return timeFormat.format(source.time)
            }
        } else {
            timeFormat.applyPattern("yyyy-MM-dd")
            return timeFormat.format(source.time)
        }
    }

    /**
     * Produces "{year}年{month}月{day}日 星期X" with month and day unpadded, so March shows as 3月; the
     * input must match "yyyy-MM-dd HH:mm:ss" or parse throws.
     */
    fun getChineseWeekTime(oldTime: String): String {
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance().also {
            it.time = timeFormat.parse(oldTime)
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        val weekList = arrayListOf(
            "星期日", "星期一",
            "星期二", "星期三",
            "星期四", "星期五",
            "星期六"
        )
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekList,
        // whose entry 0 is Sunday.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDay = if (dayOfWeek - 1 < 0) {
            0
        } else {
            dayOfWeek - 1
        }
        val week = weekList[weekDay]
        return "${year}年${month}月${day}日 $week"
    }


    /**
     * Same result as getChineseWeekTime except that month and day are zero-padded by the
     * "yyyy年MM月dd日" pattern, e.g. 03月 instead of 3月.
     */
    @Throws(ParseException::class)
    fun getChineseWeekTime1(oldTime: String): String {
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance().also {
            it.time = timeFormat.parse(oldTime)
        }
        val weekList = arrayListOf(
            "星期日", "星期一",
            "星期二", "星期三",
            "星期四", "星期五",
            "星期六"
        )
        // The parser is reused as the formatter once the Calendar already holds the parsed time.
        timeFormat.applyPattern("yyyy年MM月dd日")
        val format = timeFormat.format(calendar.time)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val weekDay = if (dayOfWeek - 1 < 0) {
            0
        } else {
            dayOfWeek - 1
        }
        val week = weekList[weekDay]
        return "$format $week"
    }


    /**
     * Drops the seconds, turning "yyyy-MM-dd HH:mm:ss" input into "yyyy-MM-dd HH:mm"; unmatched
     * input throws from parse.
     */
    fun getShorTime(oldTime: String): String {
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance().also {
            it.time = timeFormat.parse(oldTime)
        }
        timeFormat.applyPattern("yyyy-MM-dd HH:mm")
        return timeFormat.format(calendar.time)
    }


    /**
     * Keeps the content of the first type "2" item with non-empty content; later text items are
     * visited but ignored, and no text item gives "".
     */
    fun getFirstCirculationText(circulationRecordItemBean: CirculationRecordItemBean): String {
        var firstText = ""
        circulationRecordItemBean.flowDailyRecordDetailList?.forEach { dailyRecordBeanItem ->
            if (dailyRecordBeanItem.type == "2") {
                if (!dailyRecordBeanItem.content.isNullOrEmpty() && firstText.isEmpty()) {
                    firstText = dailyRecordBeanItem.content!!
                }
            }
        }
        return firstText
    }


    /**
     * Takes the first URL, split out by ids2List, from the first type "1" item that has any
     * photoUrls; no such item gives "".
     */
    fun getFirstCirculationImage(circulationRecordItemBean: CirculationRecordItemBean): String {
        var firstImage = ""
        circulationRecordItemBean.flowDailyRecordDetailList?.forEach { dailyRecordBeanItem ->
            if (dailyRecordBeanItem.type == "1") {
                if (!dailyRecordBeanItem.photoUrls.isNullOrEmpty() && firstImage.isEmpty()) {
                    firstImage = dailyRecordBeanItem.photoUrls!!.ids2List()[0]
                }
            }
        }
        return firstImage
    }


    /**
     * Same rule for a form item, which holds a single photoUrls string.
     */
    fun getFirstCirculationImage(circulationRecordItemBean: CirculationFormItemBean): String {
        return if (!circulationRecordItemBean.photoUrls.isNullOrEmpty()) {
            circulationRecordItemBean.photoUrls!!.ids2List()[0]
        } else {
            ""
        }
    }


    /**
     * Returns the audioUrl of the first type "0" item that has one, or "".
     */
    fun getCirculationAudioUrl(circulationRecordItemBean: CirculationRecordItemBean): String {
        var audioUrl = ""
        circulationRecordItemBean.flowDailyRecordDetailList?.forEach { dailyRecordBeanItem ->
            if (dailyRecordBeanItem.type == "0") {
                if (!dailyRecordBeanItem.audioUrl.isNullOrEmpty() && audioUrl.isEmpty()) {
                    audioUrl = dailyRecordBeanItem.audioUrl!!
                }
            }
        }
        return audioUrl
    }


    /**
     * Maps the creator fields of a record onto DeptUserBean: the avatar by position, name and id
     * by parameter name.
     */
    fun FlowRecordDetails.toDeptUser(): DeptUserBean {
        return DeptUserBean(createByAvatar, nickName = createByName, userId = createBy)
    }


    /**
     * Runs block to configure a fresh DefaultDecoration before adding it, and returns the
     * RecyclerView so calls can be chained.
     */
    fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
        val decoration = DefaultDecoration(this.context)
        decoration.block()
        this.addItemDecoration(decoration)
        return this
    }


    /**
     * Same pattern with a SpaceItemDecoration built from (1, 1, true) that block can adjust before
     * it is added.
     */
    fun RecyclerView.gridDivider(block: SpaceItemDecoration.() -> Unit): RecyclerView {
        val decoration =
            SpaceItemDecoration(1, 1, true)
        decoration.block()
        this.addItemDecoration(decoration)
        return this
    }


    /**
     * Rounds half up through +0.5 and truncation, e.g. 10dp at density 2.75 is 27.5, plus 0.5
     * gives 28. It uses the application's resources, so no Activity is needed.
     */
    fun dp2px(dipValue: Float): Int {
        val scale = ChenShouApplication.instance.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }


    /**
     * Reads line by line and appends with no separator, so "a\nb" comes back as "ab". If reading
     * throws, both the stream and the reader are closed and null is returned.
     */
    fun getStringByInputStream(inputStream: InputStream): String? {
        val reader = BufferedReader(InputStreamReader(inputStream))
        try {
            val sb = StringBuilder()
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                sb.append(line)
            }
            return sb.toString()
        } catch (e: Exception) {
            try {
                inputStream.close()
                reader.close()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return null
    }


    /**
     * Negation of isNullOrEmpty, so a null collection gives false.
     */
    fun <T> Collection<T>?.isNotNullOrEmpty() = !this.isNullOrEmpty()


    /**
     * Recurses to the top parent first, so the text reads from root to leaf, e.g. parents A then B
     * above C give "A-B-C"; each "-" is colored by updateBlueLine right after it is appended.
     */
    fun getTagInfoWholeContent(tagInfoBean: TagInfoBean, ssb: SpannableStringBuilder) {
        tagInfoBean.parentTag?.let { parentItem ->
            getTagInfoWholeContent(parentItem, ssb)
            ssb.append("-")
            //设置 - 的颜色
            updateBlueLine(ssb)
        }
        ssb.append(tagInfoBean.htTagInfo.content)
    }


    /**
     * Same walk as getTagInfoWholeContent over StoreyInfoBean parents, appending
     * htStoreyInfo.content.
     */
    fun getWbsInfoWholeContent(tagInfoBean: StoreyInfoBean, ssb: SpannableStringBuilder) {
        tagInfoBean.parentTag?.let { parentItem ->
            getWbsInfoWholeContent(parentItem, ssb)
            ssb.append("-")
            updateBlueLine(ssb)
        }
        ssb.append(tagInfoBean.htStoreyInfo.content)
    }


    /**
     * Colors only the last character with #999999; on an empty builder setSpan throws, and
     * runCatching turns that into a log line.
     */
    fun updateBlueLine(ssb: SpannableStringBuilder) {
        kotlin.runCatching {
            //设置最后一个字符 - 的颜色
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                ssb.length - 1,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.exceptionOrNull()?.let {
            LogUtil.d("设置文本颜色报错:${it.message}")
        }
    }


    /**
     * 去掉小数点及其后面的部分
     */
    fun optDoubleString(tid: String): String {
        // Cuts at the first ".", so "12.0" gives "12", "1.2.3" gives "1" and ".5" gives "".
        return if (tid.contains(".")) {
            tid.substring(0, tid.indexOf("."))
        } else {
            tid
        }
    }


    /**
     * Only login dept type "2" has WBS permission; missing login dept info gives false.
     */
    fun hasWbsPermission(): Boolean {
        var hasPermission = false
        if (SPManagerUtils.loginDeptInfo != null) {
            hasPermission = SPManagerUtils.loginDeptInfo?.type == "2"
        }
        return hasPermission
    }


    /**
     * 是否为空项目信息，即没有填写任何值
     */
    fun isEmptyProjectInfo(mapData: HashMap<String, String>): Boolean {
        // True when every value is null or empty, and also for an empty map.
        var canReset = true
        for ((_, value) in mapData) {
            if (!value.isNullOrEmpty()) {
                canReset = false
            }
        }
        return canReset
    }


    /**
     * Uses the external app files directory when external storage is enabled, otherwise the
     * internal app data directory, and appends cs_h5_patch.
     */
    fun getH5PatchDir(): String {
        val downloadPath = if (SDCardUtils.isSDCardEnableByEnvironment()) {
            PathUtils.getExternalAppFilesPath()
        } else {
            PathUtils.getInternalAppDataPath()
        }
        return downloadPath + File.separator + "cs_h5_patch"
    }

    /**
     * The patch counts as present when dist/index.html exists under getH5PatchDir.
     */
    fun isH5ZipFileExists(): Boolean {
        val filePath = getH5PatchDir() + File.separator + "dist" + File.separator + "index.html"
        val file = UriUtils.uri2File(Uri.parse("file://$filePath"))
        return file.exists()
    }


    /**
     * Opens WebViewActivity with the URL and title in the "h5_url" and "h5_title" extras; the next
     * two openers differ only in URL and title.
     */
    fun openPrivacyPage(context: Context) {
        val bundle = Bundle()
        bundle.putString("h5_url", CsUrls.getPrivacyUrl())
        bundle.putString("h5_title", "隐私协议")
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun openUserAgreement(context: Context) {
        val bundle = Bundle()
        bundle.putString("h5_url", CsUrls.getProtocolUrl())
        bundle.putString("h5_title", "用户协议")
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun openMemo(context: Context) {
        val bundle = Bundle()
        bundle.putString("h5_url", CsUrls.getMemo())
        bundle.putString("h5_title", "备案")
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }


    /**
     * Calls setAllowUniversalAccessFromFileURLs(true) on the WebView settings through reflection;
     * lookup and invocation errors are printed and the settings stay as they were.
     */
    fun setAllowUniversalAccessFromFileURLs(webView: WebView) {
        try {
            val webSettingsClass = webView.settings.javaClass
            val method = webSettingsClass.getMethod(
                "setAllowUniversalAccessFromFileURLs",
                Boolean::class.javaPrimitiveType
            )
            method.invoke(webView.settings, true)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }


    suspend fun hasNetwork(coroutineScope: CoroutineScope, context: Context): Boolean {
        // Calls NetWorkUtil.isNetworkAvailable directly on the caller's dispatcher.
        return NetWorkUtil.isNetworkAvailable(context)
    }

    suspend fun hasNetworkV2(coroutineScope: CoroutineScope, context: Context): Boolean {
        // Launches on Dispatchers.IO in the given scope and suspends until that job resumes with
        // the result.
        return suspendCoroutine { cot ->
            coroutineScope.launch(Dispatchers.IO) {
                // The fully qualified name calls the package-level hasNetworkV2(context), not this
                // member, so there is no recursion.
                cot.resume(com.callador.cs.ktext.hasNetworkV2(context))
            }
        }
    }


    /**
     * dip 转 px
     *
     * @param dip dip
     */
    fun forDp2Px(context: Context, dip: Int): Int {
        // The context must be an Activity or the cast throws ClassCastException. The result is
        // rounded up, e.g. 1dp at density 2.1 gives 3 here while dp2px gives 2.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return ceil((dip * displayMetrics.density).toDouble()).toInt()
    }

    /**
     * dip 转 px
     *
     * @param dip dip
     */
    fun forDp2Px(context: Context, dip: Float): Int {
        // Float overload with the same ceiling rule, so 0.5dp at density 3 is 1.5 and gives 2.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return ceil((dip * displayMetrics.density).toDouble()).toInt()
    }


    /**
     * sp 转 px
     *
     * @param sp 数值
     */
    fun sp2px(sp: Int): Int {
        // Uses the system display metrics, not the app's, and truncates, e.g. 14sp at a scaled
        // density of 2.75 is 38.5 and gives 38.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * sp 转 px
     *
     * @param sp 数值
     */
    fun sp2px(sp: Float): Int {
        // Float form of sp2px with the same truncation.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp,
            Resources.getSystem().displayMetrics
        ).toInt()
    }


    /**
     * 获取渐变drawable
     */
    fun getGradientDrawable(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        radii: FloatArray
    ): GradientDrawable {
        // Fills a rectangle with a left-to-right linear gradient from startColor to endColor;
        // radii follows GradientDrawable.setCornerRadii, eight values as x and y pairs for
        // top-left, top-right, bottom-right and bottom-left.
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)
        ).apply {
            //渐变样式
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            cornerRadii = radii
        }
    }


    fun getHexAlpha(oldAlpha: Float): String {
        // Turns an alpha fraction into a two-digit hex string, e.g. 0.5 gives round(127.5) = 128,
        // which is "80", and 0.02 gives 5, padded to "05".
        val intAlpha = Math.round(255 * oldAlpha) //取0～255中位near的数值
        var hexAlpha = Integer.toHexString(intAlpha) //转换为16禁止数值
        if (hexAlpha.length < 2) { //少于2位补一个0
            hexAlpha = "0${hexAlpha}"
        }
        return hexAlpha
    }


    /**
     * 创建截图
     *
     * @param scale 缩放比例
     */
    fun View.createSnapshot(
        scale: Float = 1.0f
    ): Bitmap {
        // Delegates to the three-argument createSnapshot with RGB_565.
        return createSnapshot(this, scale, Bitmap.Config.RGB_565)
    }


    fun updateRecordPageList() {
        // Posts the current time, so every call is a new value and observers reload even when
        // nothing else changed; postValue may be called from any thread.
        LiveDataBus.with<Long>("update_record").postValue(System.currentTimeMillis())
    }


    /**
     * 通知更新云图界面
     */
    fun updateGalleryPageList(retainChoice: Boolean = false) {
        // Same as updateRecordPageList for the gallery, with retainChoice carried along for the
        // observer.
        LiveDataBus.with<GalleryLiveBean>("update_gallery").postValue(
            GalleryLiveBean(
                System.currentTimeMillis(),
                retainChoice
            )
        )
    }


    fun updateFormPageList() {
        // Same timestamp post for the form pages.
        LiveDataBus.with<Long>("update_form").postValue(System.currentTimeMillis())
    }


    suspend fun getCsAddress(coroutineScope: CoroutineScope, amapLat: Double, amapLong: Double): CsLocation? {
        // Launches fetchCsLocation in coroutineScope and resumes with its result, which may be
        // null.
        return suspendCoroutine { cot ->
            coroutineScope.launch {
                cot.resume(fetchCsLocation(amapLat, amapLong))
            }
        }
    }


    fun startLocationTask(context: Context) {
        // Sends the location broadcast only when permission is granted; the denial callback does
        // nothing.
        CsPermission.checkSingleLocationPermission(context, {
            setAlarmIntent()
        }, {
        })
    }


    fun setAlarmIntent() {
        // Starts location fetching by sending the "start_get_location" local broadcast.
        LocalBroadcastUtil.sendLocalBroadcast(Intent("start_get_location"))
    }


    /**
     * 按照换行符，处理文本内容
     */
    fun updateRecordDetailTxtByWrap(text: String): List<String> {
        LogUtil.d("新版键盘 当前文本的长度:${text.length} 当前文本:$text")
        if (text.contains("\n")) {
            LogUtil.d("新版键盘 文本里面有换行符")
            // Scans forward for the first "\n" and backward for the last; equal indexes mean
            // exactly one newline.
            var firstIndex = -1
            val length = text.length
            for (i in 0 until length) {
                if (text[i].toString() == "\n") {
                    firstIndex = i
                    break
                }
            }
            var i = text.length - 1
            var lastIndex = -1
            while (i >= 0) {
                if (text[i].toString() == "\n") {
                    lastIndex = i
                    break
                }
                i--
            }
            LogUtil.d("")
            LogUtil.d("新版键盘 第一个换行符的索引:$firstIndex  最后一个换行符的索引:$lastIndex")
            if (firstIndex == lastIndex) {
                //只有一个换行符
                if (firstIndex == 0) {
                    //第一个字符是换行符
                    LogUtil.d("新版键盘 只有第一行是换行 忽略不处理")
                    // A single leading newline leaves the text as one item.
                    return listOf(text)
                } else {
                    if (firstIndex == text.length) {
                        //单独处理
                        LogUtil.d("新版键盘 最后一行是换行 单独处理")
                        val firstText = text.substring(0, 1)
                        return listOf(firstText, "\n")
                    } else {
                        //单独处理
                        LogUtil.d("新版键盘 中间一行是换行 单独处理")
                        return listOf(text)
                    }
                }
            } else {
                //两个及以上的换行符
                return listOf(text)
            }
        } else {
            LogUtil.d("新版键盘 文本里面没有换行符")
            return listOf(text)
        }
    }


    /**
     * 文本校对
     */
    fun findDiffText(oldText: String, newText: String, block: (EditTextChangeBean) -> Unit) {

        // Kotlin's split("") puts an empty string before the first and after the last character,
        // e.g. "ab" gives ["", "a", "b", ""], so list position p stands for character p - 1 in
        // both texts.
        val orgText: List<String> = oldText.split("").toList()
        val revText: List<String> = newText.split("").toList()

        // Diffs character by character: changing "ab" to "acb" gives one INSERT at target position
        // 2 with lines ["c"].
        val patch: Patch<String> = DiffUtils.diff(orgText, revText)

        patch.deltas?.forEach { deltaItem ->
            deltaItem.type?.let { deltaType ->
                when (deltaType) {
                    DeltaType.INSERT -> {
                        deltaItem.target.apply {
                            LogUtil.d("文本校对 新增:${position + 1}  :${lines}")
                            // INSERT reports the target position and the inserted characters.
                            block.invoke(EditTextChangeBean(DeltaType.INSERT, position, lines))
                        }
                    }
                    DeltaType.CHANGE -> {
                        val source = deltaItem.source
                        val target = deltaItem.target
                        // CHANGE reports both sides, so the observer can replace source.lines at
                        // source.position with target.lines.
                        block.invoke(
                            EditTextChangeBean(
                                DeltaType.CHANGE, source.position, source.lines, target.position, target.lines
                            )
                        )
                        LogUtil.d("文本校对 修改:\$- ${source.position + 1} ${source.lines}+ ${target.position + 1} ${target.lines}")
                    }
                    DeltaType.DELETE -> {
                        deltaItem.source.apply {
                            LogUtil.d("- ${position + 1} ${lines}")
                            LogUtil.d("文本校对 删除: -  ${position + 1}   删除的文案:${lines}")
                            // DELETE reports the source position and the removed characters; EQUAL
                            // and any other type send nothing.
                            block.invoke(EditTextChangeBean(DeltaType.DELETE, position, lines))
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Concatenates the items with no separator, which undoes split("") because its empty items add
     * nothing.
     */
    fun List<String>.toAllText(): String {
        val text = StringBuilder()
        this.forEach {
            text.append(it)
        }
        return text.toString()
    }


    /**
     * 当前是否可以进行数据分享
     * true ： 用户已登录
     * false 用户未登录
     */
    fun canShareData(): Boolean {
        // Sharing is allowed exactly when a user is logged in.
        return SPManagerUtils.isLogin()
    }


    fun getTitleAlpha(oldAlpha: Float): Float {
        // Steps a title alpha up by 0.1 per call and snaps to 1.0 once above 0.9, e.g. 0.5 becomes
        // 0.6 and 0.95 becomes 1.0.
        return if (oldAlpha > 0.9) {
            1.0f
        } else {
            oldAlpha + 0.1f
        }
    }
}
