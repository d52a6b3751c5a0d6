package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callador.cs.reposity.CirculationRepository
import com.callador.cs.reposity.CsListResult
import com.callador.cs.reposity.CsResult
import com.callador.csnet.bean.response.AppMessageResponse
import com.callador.csnet.bean.response.CirculationCountBean
import com.callador.csnet.bean.response.CirculationFormItemBean
import com.callador.csnet.bean.response.CirculationRecordItemBean
import com.callador.csnet.bean.response.FlowLookUserBean
import kotlinx.coroutines.launch

/**
 * 流转 (circulation) lists, detail and read marks, and the message list.
 *
 * The paged lists post Triple(isLoadMore, server total, page items); a failed request posts null.
 */
class CirculationViewModel : ViewModel() {
    private val repo = CirculationRepository()

    val recordListData = MutableLiveData<Triple<Boolean, Int, MutableList<CirculationRecordItemBean>?>?>()
    val formListData = MutableLiveData<Triple<Boolean, Int, MutableList<CirculationFormItemBean>?>?>()
    val messageListData = MutableLiveData<Triple<Boolean, Int, List<AppMessageResponse>?>?>()

    /** Counts shown on the mine page; null on failure. */
    val circulationCountBeanData = MutableLiveData<CirculationCountBean?>()

    /** One circulated record with its flow; null on failure. */
    val recordCirculationDetailData = MutableLiveData<CirculationRecordItemBean?>()

    /** Who has read a flow; null on failure. */
    val recordLookListData = MutableLiveData<List<FlowLookUserBean>?>()

    /** The server's answer to marking a flow as read (Unit when it answers no data); null on failure. */
    val circulationLookData = MutableLiveData<Any?>()

    fun getMyDailyRecordList(pageNum: Int, pageSize: Int, isLoadMore: Boolean) {
        viewModelScope.launch {
            val result = repo.getMyDailyRecordList(pageNum, pageSize)
            recordListData.value = if (result is CsListResult.Success) {
                val (total, rows) = result.getDataList()
                Triple(isLoadMore, total, rows.toMutableList())
            } else null
        }
    }

    fun getMyFormList(pageNum: Int, pageSize: Int, isLoadMore: Boolean) {
        viewModelScope.launch {
            val result = repo.getMyFormList(pageNum, pageSize)
            formListData.value = if (result is CsListResult.Success) {
                val (total, rows) = result.getDataList()
                Triple(isLoadMore, total, rows.toMutableList())
            } else null
        }
    }

    fun getMsgList(pageNum: Int, pageSize: Int, isLoadMore: Boolean) {
        viewModelScope.launch {
            val result = repo.getMsgList(pageNum, pageSize)
            messageListData.value = if (result is CsListResult.Success) {
                val (total, rows) = result.getDataList()
                Triple(isLoadMore, total, rows)
            } else null
        }
    }

    fun getFlowCount() {
        viewModelScope.launch {
            val result = repo.getFlowCount()
            circulationCountBeanData.value = if (result is CsResult.Success) result.data else null
        }
    }

    fun getDailyRecordDetail(recordId: String) {
        viewModelScope.launch {
            val result = repo.getRecordDetail(recordId)
            recordCirculationDetailData.value = if (result is CsResult.Success) result.data else null
        }
    }

    fun getFlowLookList(flowId: String) {
        viewModelScope.launch {
            val result = repo.getFlowLookList(flowId)
            recordLookListData.value = if (result is CsResult.Success) result.data else null
        }
    }

    fun commitCirculationLook(flowId: Long) {
        viewModelScope.launch {
            val result = repo.commitCirculationLook(flowId)
            circulationLookData.value = if (result is CsResult.Success) result.data ?: Unit else null
        }
    }
}
