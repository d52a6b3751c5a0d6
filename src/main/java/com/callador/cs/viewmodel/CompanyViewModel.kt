/*
 * Passes company and department requests to CompanyRepository and reports each outcome to the UI
 * through LiveData. Each public method starts a coroutine in viewModelScope, suspends on one
 * repository call, and turns the CsResult Success or Failure into a Pair or Triple whose first
 * element is the success flag. Observers watch the LiveData that matches the request. When calls
 * overlap, the call that finishes last sets the value. Only the parent department tree request
 * also writes to SPManagerUtils.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.callador.cs.reposity.CompanyRepository
import com.callador.cs.reposity.CsResult
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CompanyItemDetail
import com.callador.csnet.bean.response.GeInviteResult
import com.callador.csnet.bean.response.SimpleDeptBean

import kotlinx.coroutines.launch

class CompanyViewModel : ViewModel() {

    private val repo = CompanyRepository()
    /**
     * The third element returns the caller's companyDetail unchanged, so the observer can tell
     * which company the invite result belongs to.
     */
    val getInviteLiveData = MutableLiveData<Triple<Boolean, GeInviteResult?, CompanyDetailBean>>()
    val selfDeptTreeLiveData = MutableLiveData<Pair<Boolean, List<CompanyDetailBean>?>>()
    val userDeptTreeLiveData = MutableLiveData<Pair<Boolean, List<CompanyDetailBean>?>>()

    val companyDetailLiveData = MutableLiveData<Pair<Boolean, CompanyItemDetail?>>()

    /**
     * The second element is null on success and holds the repository's error message on failure.
     */
    val deleteLiveData = MutableLiveData<Pair<Boolean, String?>>()


    fun getInviteURL(
        companyDetail: CompanyDetailBean,
        deptId: String,
        inviterId: String,
        nickNameEncode: String,
        avatarEncode: String
    ) {
        // Setting .value is allowed here because viewModelScope dispatches on the main thread.
        viewModelScope.launch {
            when (val res = repo.getInviteURL(
                deptId,
                inviterId,
                nickNameEncode,
                avatarEncode
            )) {
                is CsResult.Success -> getInviteLiveData.value = Triple(true, res.data, companyDetail)
                is CsResult.Failure -> {
                    val code = res.code
                    // A failure still emits a non-null GeInviteResult that wraps errMsg, so
                    // observers must check the Boolean rather than test the result for null.
                    getInviteLiveData.value =  Triple(false, GeInviteResult(res.errMsg), companyDetail)
                }
            }
        }
    }

    fun getSelfDeptUserTree() {
        viewModelScope.launch {
            when (val res = repo.getSelfDeptUserTree()) {
                is CsResult.Success -> selfDeptTreeLiveData.value = Pair(true, res.data)
                is CsResult.Failure -> {
                    val code = res.code
                    val errMsg = res.errMsg
                    // The code and message are dropped, so observers receive only false with a
                    // null list.
                    selfDeptTreeLiveData.value = Pair(false, null)
                }
            }
        }
    }

    fun getDeptInfoById(deptId: String) {
        viewModelScope.launch {
            when (val res = repo.getDeptInfoById(deptId)) {
                is CsResult.Success -> {
                    companyDetailLiveData.value = Pair(true, res.data)
                }
                is CsResult.Failure -> {
                    val code = res.code
                    val errMsg = res.errMsg
                    companyDetailLiveData.value = Pair(false, null)
                }
            }
        }
    }

    fun deleteDeptByDeptId(deptId: Long) {
        viewModelScope.launch {
            when (val res = repo.deleteDeptByDeptId(deptId)) {
                is CsResult.Success -> {
                    val data = res.data
                    // The response data is not passed on; success emits only true with a null
                    // message.
                    deleteLiveData.value = Pair(true, null)
                }
                is CsResult.Failure -> {
                    val code = res.code
                    val errMsg = res.errMsg
                    deleteLiveData.value = Pair(false, errMsg)
                }
            }
        }
    }

    fun getDeptAndParentDeptTree() {
        viewModelScope.launch {
            when (val res = repo.getDeptAndParentDeptTree()) {
                is CsResult.Success -> {
                    val data = res.data
                    userDeptTreeLiveData.value = Pair(true, data)
                    // The stored list changes only when the tree is non-null; a successful null
                    // response still emits Pair(true, null) above.
                    data?.let {
                        // toList copies the list, so the stored SimpleDeptBean does not share the
                        // list instance that observers received.
                        SPManagerUtils.userDeptInfoList = SimpleDeptBean(data.toList())
                    }
                }
                is CsResult.Failure -> {
                    val code = res.code
                    val errMsg = res.errMsg
                    userDeptTreeLiveData.value = Pair(false, null)
                }
            }
        }
    }

}
