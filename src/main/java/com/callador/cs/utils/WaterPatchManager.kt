/*
 * Runs each watermark change off the caller's thread while letting the caller await a plain
 * true/false result. Every public function on WaterPatchManager opens a suspendCoroutine, launches
 * a coroutine on Dispatchers.IO in the scope it is given, and hands the work to a package-level
 * function of the same purpose. In all but the DIY-add path, that function receives the
 * continuation itself and must resume it exactly once, because suspendCoroutine throws on a second
 * resume. The caller stays suspended until that resume happens.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.csnet.bean.response.CompanyDetailBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WaterPatchManager {

    /**
     * 批量变更一份自定义模版 业务：可能同时处理多个水印图片
     */
    suspend fun updatePatchWaters(
        scope: CoroutineScope, htWatermarkInfo: HtWatermarkInfo, picPath: String, picPathList: List<String>?
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        // The counter is boxed in an IntRef starting at zero, so every function it is handed to
        // reads and updates the same value for this call. It is never shared with another call.
        val startSmallDelayCount = Ref.IntRef().apply { element = 0 }
        scope.launch(Dispatchers.IO) {
            // orEmpty turns a null list into an empty one here, while the other entry points pass
            // a null list on unchanged. This path receives the outer scope, not the launched
            // coroutine's own scope.
            migratePatchWaters(htWatermarkInfo, picPathList.orEmpty(), scope, startRunTime, startSmallDelayCount, cont)
        }
    }

    /**
     * 单个更新info
     */
    suspend fun updateSingleWaterInfos(
        scope: CoroutineScope, htWatermarkInfo: HtWatermarkInfo, needNotify: Boolean, picPath: String? = null, picPathList: List<String>? = null
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        // Each call gets a new counter and start time, so two concurrent updates never share
        // state.
        val startSmallDelayCount = Ref.IntRef().apply { element = 0 }
        scope.launch(Dispatchers.IO) {
            updateSingleWaterInfo(picPathList, htWatermarkInfo, startRunTime, needNotify, picPath, cont, startSmallDelayCount)
        }
    }

    /**
     * 单个更新detail
     */
    suspend fun updateSingleWaterDetails(
        scope: CoroutineScope, htWatermarkDetail: HtWatermarkDetail, needNotify: Boolean, picPath: String? = null, picPathList: List<String>? = null
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        val startSmallDelayCount = Ref.IntRef().apply { element = 0 }
        scope.launch(Dispatchers.IO) {
            // This passes the launched IO coroutine's own scope, so any child work it starts is
            // tied to that coroutine's lifetime.
            updateSingleWaterDetailsBlock(this, picPathList, htWatermarkDetail, startRunTime, needNotify, picPath, cont, startSmallDelayCount)
        }
    }

    /**
     * 单个更新团队水印detail
     */
    suspend fun updateSingleDeptWaterDetails(
        scope: CoroutineScope,
        companyDetailBean: CompanyDetailBean,
        waterMarkId: String,
        needNotify: Boolean,
        picPath: String? = null,
        picPathList: List<String>? = null
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        val startSmallDelayCount = Ref.IntRef().apply { element = 0 }
        scope.launch(Dispatchers.IO) {
            // The full package name is needed because an unqualified call inside the object would
            // resolve to this member function instead of the package-level one.
            com.callador.cs.utils.updateSingleDeptWaterDetails(this, picPathList, companyDetailBean, waterMarkId, needNotify, picPath, cont, startSmallDelayCount)
        }
    }

    /**
     * 单个添加diy水印
     */
    suspend fun addSingleDiyWaterDetails(
        scope: CoroutineScope, htWatermarkDetail: HtWatermarkDetail, needNotify: Boolean, picPath: String? = null, picPathList: List<String>? = null
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        // No counter is created, because the add path returns its result directly.
        scope.launch(Dispatchers.IO) {
            // The package-level add returns the Boolean, and it is resumed here. If that call
            // throws, resume is never reached.
            cont.resume(com.callador.cs.utils.addSingleDiyWaterDetails(this, picPathList, htWatermarkDetail, startRunTime, needNotify, picPath))
        }
    }

    /**
     * 单个更新diy水印
     */
    suspend fun updateSingleDiyWaterDetails(
        scope: CoroutineScope, htWatermarkDetail: HtWatermarkDetail, needNotify: Boolean, picPath: String? = null, picPathList: List<String>? = null
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        val startSmallDelayCount = Ref.IntRef().apply { element = 0 }
        scope.launch(Dispatchers.IO) {
            updateSingleDiyWaterDetailsBlock(this, picPathList, htWatermarkDetail, startRunTime, needNotify, picPath, cont, startSmallDelayCount)
        }
    }

    /**
     * 单个删除diy水印
     */
    suspend fun deleteSingleDiyWaterDetails(
        scope: CoroutineScope, htWatermarkDetail: HtWatermarkDetail, needNotify: Boolean, picPath: String? = null, picPathList: List<String>? = null
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        val startSmallDelayCount = Ref.IntRef().apply { element = 0 }
        scope.launch(Dispatchers.IO) {
            // This is qualified for the same reason as the team-watermark call, since the member
            // shares its name.
            com.callador.cs.utils.deleteSingleDiyWaterDetails(this, picPathList, htWatermarkDetail, startRunTime, needNotify, picPath, cont, startSmallDelayCount)
        }
    }

    /**
     * 单个更新位置
     */
    suspend fun updateSingleWaterLocationDetails(
        scope: CoroutineScope,
        htWatermarkDetail: HtWatermarkDetail,
        addressPoi: CsPoiItem,
        addressId: String,
        addressIsCheck: Boolean,
        needNotify: Boolean,
        picPath: String? = null,
        picPathList: List<String>? = null
    ): Boolean = suspendCoroutine { cont ->
        val startRunTime = System.currentTimeMillis()
        // The address POI, id and check flag are forwarded together with the shared counter and
        // continuation, and the called function resumes the continuation.
        val startSmallDelayCount = Ref.IntRef().apply { element = 0 }
        scope.launch(Dispatchers.IO) {
            updateSingleWaterLocationDetailsBlock(
                picPathList, htWatermarkDetail, startRunTime, addressPoi, addressIsCheck, needNotify, picPath, cont, startSmallDelayCount, addressId
            )
        }
    }
}
