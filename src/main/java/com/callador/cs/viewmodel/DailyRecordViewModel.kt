/*
 * Holds daily-record state for a screen. It exposes a replaying shared flow as read-only, exposes
 * an Int LiveData also as a Flow, and fetches the record list from the repository in the
 * ViewModel's coroutine scope.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.callador.cs.reposity.DailyRecordRepository
import com.callador.csnet.bean.response.SvDailyRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DailyRecordViewModel : ViewModel() {
    private val repo: DailyRecordRepository by lazy { DailyRecordRepository() }

    /**
     * replay = 1 keeps the latest record, so a collector that starts later, for example after a
     * rotation, still receives it.
     */
    private val _dailyRecordStateFlow = MutableSharedFlow<SvDailyRecord>(replay = 1)

    /**
     * 用于通知具体的状态
     */
    val dailyRecordSateFlow: SharedFlow<SvDailyRecord> = _dailyRecordStateFlow.asSharedFlow()

    val intLiveData = MutableLiveData<Int>()

    /**
     * asFlow emits the LiveData's current value and then its later updates while it is being
     * collected.
     */
    val intFlow: Flow<Int> = intLiveData.asFlow()

    /**
     * 获取日志列表
     */
    fun getDailyRecordList() {
        // viewModelScope cancels this request when the ViewModel is cleared.
        viewModelScope.launch {
            repo.getRecordList().let { result ->

            }
        }
    }
}
