/*
 * Fetches the tag list for a department and publishes it as a Triple of error message, response
 * and requested department id. On success the first part is null; on failure the second part is
 * null.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.TagRepository
import com.callador.csnet.bean.response.ServerTagResponse

import kotlinx.coroutines.launch

class TagViewModel : ViewModel() {
    private val repo = TagRepository()

    internal val allTagLiveData = MutableLiveData<Triple<String?, ServerTagResponse?,String>>()

    fun getAllTagLiveData(): MutableLiveData<Triple<String?, ServerTagResponse?,String>> {
        return allTagLiveData
    }

    fun getTagListForApp(selectedDeptId :String) {
        val map = hashMapOf<String, String>()
        map["selectedDeptId"] = selectedDeptId
        // Sends the id as a JSON object body, for example {"selectedDeptId":"42"}.
        val obj = GsonUtils.toJson(map)
        viewModelScope.launch {
            when (val result = repo.getTagListForApp(obj)) {
                is CsResult.Success -> {
                    result.data.let {
                        // Assigning value directly works because viewModelScope runs on the main
                        // thread. Echoing selectedDeptId lets an observer tell which request a
                        // result belongs to.
                        getAllTagLiveData().value =
                            Triple(null, result.data, selectedDeptId)
                    }
                }
                is CsResult.Failure -> {
                    result.code
                    getAllTagLiveData().value =
                        Triple(result.errMsg, null, selectedDeptId)
                }
            }
        }
    }
}
