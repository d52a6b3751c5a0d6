/*
 * Sends an edited-photo payload string to UpDownRepository and publishes the returned photo albums
 * through updatePhotoLiveData.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.UpDownRepository
import com.callador.csnet.bean.server.ServerPhotoAlbum

import kotlinx.coroutines.launch

class UpLoadDataViewModel : ViewModel() {
    val repo = UpDownRepository()

    internal val updatePhotoLiveData = MutableLiveData<List<ServerPhotoAlbum>>()

    fun getUpdatePhotoLiveData(): MutableLiveData<List<ServerPhotoAlbum>> {
        return updatePhotoLiveData
    }

    fun editPhoto(data: String) {

        // A failure updates nothing, so observers receive a value only on success.
        viewModelScope.launch {
            when (val result = repo.editPhoto(data)) {
                is CsResult.Success -> {
                    result.data.let {
                        // Assigned directly because viewModelScope runs on the main thread. Each
                        // success replaces the whole list.
                        getUpdatePhotoLiveData().value = result.data
                    }
                }
                is CsResult.Failure -> {
                    result.code
                    result.errMsg
                }
            }
        }
    }
}
