/*
 * Uploads a batch of recorded user-behaviour events in viewModelScope and records the outcome in a
 * private LiveData. Stored events are cleared only after a success, so on any other result they
 * remain for a later upload. In that case the LiveData gets a placeholder object, and a failure's
 * message is shown as a long toast.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.beans.HtUserBehavior
import com.callador.cs.reposity.BuryingPointRepository
import com.callador.cs.reposity.CsResult
import com.callador.cs.utils.SPManagerUtils
import kotlinx.coroutines.launch

class BuryingPointViewModel : ViewModel() {
    private val repo = BuryingPointRepository()
    private val buryingPointLiveData = MutableLiveData<Any>()
    fun buryingPoint(mBuryingPointBean: List<HtUserBehavior>) {
        viewModelScope.launch {
            val result = repo.buryingPointInfo(mBuryingPointBean)
            if (result is CsResult.Success){
                buryingPointLiveData.value = result.data
                SPManagerUtils.clearBuryingPointArray()
            }else{
                buryingPointLiveData.value = Any()
                if (result is CsResult.Failure){
                    val errCode = result.code
                    val errMsg = result.errMsg
                    ToastUtils.showLong(errMsg)
                }
            }
        }
    }
}
