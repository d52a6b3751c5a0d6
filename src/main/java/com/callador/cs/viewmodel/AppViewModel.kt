/*
 * Runs repository calls in viewModelScope, so they are cancelled when the ViewModel is cleared,
 * and publishes the results to LiveData on that scope's main-thread dispatcher. The keyboard and
 * form-template fetches publish on both success and failure, using null to mark failure. The map
 * lookup only unpacks its result locally and gives observers no update.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callador.cs.reposity.AppRepository
import com.callador.cs.reposity.CsResult
import com.callador.csnet.bean.response.LuoKuangResult
import com.callador.csnet.bean.response.ServerFormTemplate
import com.callador.csnet.bean.response.ServerKeyBoardVo
import kotlinx.coroutines.launch

class AppViewModel : ViewModel() {
    val repo = AppRepository()
    /**
     * Holds null after a failed fetch, so observers must treat null as an error rather than as an
     * empty list.
     */
    val keyBoardListData = MutableLiveData<List<ServerKeyBoardVo>>()
    /**
     * Pairs the requested tid with its template so an observer can match a response to its request
     * when several calls overlap. The second value is null on failure.
     */
    val formTemplateDetailData = MutableLiveData<Pair<String,ServerFormTemplate?>>()
    fun getKeyboardLabelContentList() {
        viewModelScope.launch {
            val result: CsResult<List<ServerKeyBoardVo>> = repo.getKeyboardLabelContentList()
            if (result is CsResult.Success<List<ServerKeyBoardVo>>) {
                val data = result.data
                keyBoardListData.value = data
            }
            if (result is CsResult.Failure) {
                val error = result.code
                val errMsg = result.errMsg
                keyBoardListData.value = null
            }
        }
    }

    fun getMapInfo(
        adCode: String,
        lat: String,
        lon: String,
        keyWord: String,
    ) {
        viewModelScope.launch {
            val result = repo.getMapInfo(adCode, lat, lon, keyWord)
            if (result is CsResult.Success<LuoKuangResult>) {
                val data = result.data
            }
            if (result is CsResult.Failure) {
                val error = result.code
                val errMsg = result.errMsg
            }
        }
    }


    fun getFormTemplateDetail(tid: String) {
        viewModelScope.launch {
            val result = repo.getFormTemplateDetail(tid)
            if (result is CsResult.Success<ServerFormTemplate>) {
                val data = result.data
                formTemplateDetailData.value = Pair(tid,data)
            }
            if (result is CsResult.Failure) {
                val error = result.code
                val errMsg = result.errMsg
                formTemplateDetailData.value = Pair(tid,null)
            }
        }
    }
}
