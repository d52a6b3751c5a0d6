/*
 * Exposes the circulation module's server calls as suspend functions. Each method passes its
 * arguments unchanged to the matching CsApiService.api endpoint inside a safeCall or safeListCall
 * block inherited from BaseRepository, so each return type comes from those wrappers. The class
 * holds no state, so calls need no order beyond running in a coroutine.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.request.FinishFlowBean
import com.callador.csnet.bean.response.AppMessageResponse
import com.callador.csnet.bean.response.CirculationCountBean
import com.callador.csnet.bean.response.CirculationFormItemBean
import com.callador.csnet.bean.response.CirculationRecordItemBean
import com.callador.csnet.bean.response.DeptUserBean
import com.callador.csnet.bean.response.FlowLookUserBean
import com.callador.csnet.bean.response.ShareResponseBean
import com.callador.csnet.bean.server.CirculationDailyRecord

/**
 * 流转模块 Repository
 */
class CirculationRepository : BaseRepository() {

    suspend fun addDailyRecordCirculation(flowDailyRecord: CirculationDailyRecord) =
        safeCall { CsApiService.api.addDailyRecordCirculation(flowDailyRecord) }

    suspend fun flowDailyRecordCirculation(flowDailyRecord:CirculationDailyRecord) =
        safeCall { CsApiService.api.flowDailyRecordCirculation(flowDailyRecord) }

    /**
     * Paged lists, here and in getMyFormList and getMsgList, go through safeListCall instead of
     * safeCall; pageNum and pageSize are forwarded without any range checks.
     */
    suspend fun getMyDailyRecordList(pageNum: Int, pageSize: Int) =
        safeListCall { CsApiService.api.getMyDailyRecordList(pageNum, pageSize) }

    suspend fun getMyFormList(pageNum: Int, pageSize: Int) =
        safeListCall { CsApiService.api.getMyFormList(pageNum, pageSize) }

    suspend fun getRecordDetail(recordId: String) =
        safeCall { CsApiService.api.getRecordDetail(recordId) }

    suspend fun getFlowLookList(flowId: String) =
        safeCall { CsApiService.api.getFlowLookList(flowId) }

    /**
     * Takes the flow id as Long, while getFlowLookList takes it as String, so callers must convert
     * between the two.
     */
    suspend fun commitCirculationLook(flowId: Long)=
        safeCall { CsApiService.api.commitCirculationLook(flowId)}

    suspend fun getDeptUserList(deptId: String) =
        safeCall { CsApiService.api.getDeptUserList(deptId)}

    suspend fun finishFlow(flowId: FinishFlowBean) =
        safeCall { CsApiService.api.finishFlow(flowId)}

    suspend fun getFlowCount() =
        safeCall { CsApiService.api.getFlowCount()}

    suspend fun getMyUnreadMsgCount() =
        safeCall { CsApiService.api.getMyUnreadMsgCount()}

    suspend fun getMsgList(pageNum:Int, pageSize:Int) =
        safeListCall { CsApiService.api.getMsgList(pageNum,pageSize)}

    /**
     * ids is passed on as one String with no parsing or validation here.
     */
    suspend fun getFlavaInfo(ids: String) =
        safeCall { CsApiService.api.getFlavaInfo(ids)}
}
