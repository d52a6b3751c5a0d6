/*
 * Runs login and account requests through LoginRepository in viewModelScope and publishes each
 * outcome to a LiveData field for the UI to observe. Each method launches a coroutine, branches on
 * CsResult and sets a value. Failures become null, or a Pair or Triple whose Boolean is false and
 * which carries errMsg. loginByWechat is also a suspend function, so a caller can await the same
 * result the LiveData receives.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.callador.cs.beans.ThirdUserInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.reposity.CsResult
import com.callador.cs.reposity.LoginRepository
import com.callador.csnet.bean.response.CsUserInfo
import com.callador.csnet.bean.response.LoginResult
import com.callador.csnet.bean.response.UpdateInfo
import com.callador.csnet.bean.response.UserDataWrapper
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LoginViewModel : ViewModel() {

    private val repo: LoginRepository = LoginRepository()

    // 微信登录
    val wechatLoginLiveData = MutableLiveData<LoginResult?>()
    // 获取用户信息
    val userInfoData = MutableLiveData<CsUserInfo?>()
    /**
     * The first value echoes the isFromMainFirst argument of getUserInfo, and the second is the
     * user, or null on failure. Observers can therefore tell a startup fetch from other fetches.
     */
    val userMainInfoData = MutableLiveData<Pair<Boolean, CsUserInfo?>>()
    // 获取版本更新信息
    val updateLiveData = MutableLiveData<UpdateInfo?>()
    // 注销账号
    val destroyAccountLiveData = MutableLiveData<Pair<Boolean, String?>>()
    // 登出
    val logoutLiveData = MutableLiveData<Boolean>()
    // 发送短信验证码
    val sendSmsLiveData = MutableLiveData<Pair<Boolean, String?>>()
    // 手机号绑定
    val bindPhoneLiveData = MutableLiveData<Triple<String, Boolean, String?>?>()


    /**
     * 微信登录
     */
    suspend fun loginByWechat(thirdUserInfo: ThirdUserInfo): LoginResult? = suspendCoroutine { cont ->
        // The request runs in viewModelScope; the caller is resumed with its result
        viewModelScope.launch {
            when (val result = repo.loginByPhone(thirdUserInfo)) {
                is CsResult.Success -> {
                    // The LiveData is set before resuming, so observers and the awaiting caller
                    // get the same LoginResult.
                    wechatLoginLiveData.value = result.data
                    cont.resume(result.data)
                }

                else -> {
                    // Any non-Success result resumes with null rather than throwing, so callers
                    // must check for null. Each branch resumes exactly once, because a second
                    // resume on a suspendCoroutine continuation throws.
                    wechatLoginLiveData.value = null
                    cont.resume(null)
                }
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(isFromMainFirst: Boolean = false, sendLoginCast : Boolean = true, sendUpdateDbCast : Boolean = true) {
        viewModelScope.launch {

            when (val result = repo.getUserInfo()) {
                is CsResult.Success -> {
                    // If a Success carries null data or a null user, neither LiveData is updated,
                    // and observers receive nothing.
                    result.data?.user?.let {
                        // Both LiveData values are set only inside the callback passed to
                        // AppExt.getInfoSuccess. They update only when that function invokes it,
                        // and the two broadcast flags are forwarded to it unchanged.
                        AppExt.getInfoSuccess(it, sendLoginCast, sendUpdateDbCast){
                            userInfoData.value = it
                            userMainInfoData.value = Pair(isFromMainFirst, it)
                        }
                    }
                }

                else -> {
                    userInfoData.value = null
                    userMainInfoData.value = Pair(isFromMainFirst, null)
                }

            }
        }
    }

    /**
     * 获取版本更新信息
     */
    fun getVersion() {
        viewModelScope.launch {
            when (val result = repo.getVersion()) {
                is CsResult.Success -> {
                    updateLiveData.value = result.data
                }

                is CsResult.Failure -> {
                    updateLiveData.value = null
                }
            }
        }
    }

    /**
     * 注销账号
     */
    fun destroyAccount() {
        viewModelScope.launch {
            when (val result = repo.destroyAccount()) {
                is CsResult.Success -> {
                    // Success uses an empty message, so observers should read the Boolean for the
                    // outcome and use the String only when it is false.
                    destroyAccountLiveData.value = Pair(true, "")
                }

                is CsResult.Failure -> {
                    destroyAccountLiveData.value = Pair(false, result.errMsg)
                }
            }
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        viewModelScope.launch {
            // The result payload is ignored, and any result other than Success reports false.
            when (repo.logout()) {
                is CsResult.Success -> logoutLiveData.value = true
                else -> logoutLiveData.value = false
            }
        }
    }

    fun refreshToken() {
        viewModelScope.launch {
            // The refresh result is discarded, and no LiveData is updated, so callers get no
            // signal of success or failure.
            repo.refreshToken()
        }
    }

    /**
     * 发送验证码
     */
    fun sendSms(phone: String) {
        viewModelScope.launch {
            when (val result = repo.sendSms(phone)) {
                is CsResult.Success -> {
                    sendSmsLiveData.value = Pair(true, "")
                }

                is CsResult.Failure -> {
                    sendSmsLiveData.value = Pair(false, result.errMsg)
                }
            }
        }

    }

    /**
     * 绑定手机号
     */
    fun appBindPhoneNumber(phone: String, code: String) {
        viewModelScope.launch {
            // The request body is a JSON object with the keys phonenumber and validateCode. For
            // example, phone "p" and code "c" give {"phonenumber":"p","validateCode":"c"}, with
            // key order not fixed by HashMap.
            val data = GsonUtils.toJson(
                hashMapOf(
                    "phonenumber" to phone,
                    "validateCode" to code,
                )
            )
            when (val result = repo.appBindPhoneNumber(data)) {
                is CsResult.Success -> {
                    // The phone number is echoed as the first element, so an observer can match
                    // the outcome to the number that was submitted.
                    bindPhoneLiveData.value = Triple(phone, true, "")
                }

                is CsResult.Failure -> {
                    bindPhoneLiveData.value = Triple(phone, false, result.errMsg)
                }
            }
        }
    }
}
