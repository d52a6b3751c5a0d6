/*
 * Wraps login, account and device requests to the shared CsApiService.api client, each run through
 * safeCall from BaseRepository and returned as a CsResult. The methods keep no state of their own
 * and need no call order; only loginByPhone builds its request body before calling.
 */
package com.callador.cs.reposity

import com.callador.cs.beans.ThirdUserInfo
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.request.UpdateLoginDeviceBean
import com.callador.csnet.bean.response.LoginResult
import com.callador.csnet.bean.response.UpdateInfo
import com.callador.csnet.bean.response.UserDataWrapper

class LoginRepository : BaseRepository() {
    //微信
    suspend fun loginByPhone(thirdUserInfo: ThirdUserInfo): CsResult<LoginResult> {
        // The map keys are the field names sent to the server, so imageUrl, name and gender go out
        // as headimgurl, nickname and sex.
        val param = hashMapOf(
            "unionid" to thirdUserInfo.unionid,
            "headimgurl" to thirdUserInfo.imageUrl,
            "nickname" to thirdUserInfo.name,
            "openid" to thirdUserInfo.openid,
            "sex" to thirdUserInfo.gender
        )
        // The request goes to the loginByWechat endpoint, whatever the method's own name.
        return safeCall { CsApiService.api.loginByWechat(param) }
    }

    //用户信息
    suspend fun getUserInfo(): CsResult<UserDataWrapper> {
        return safeCall { CsApiService.api.getUserInfo() }
    }


    //版本信息
    suspend fun getVersion(): CsResult<UpdateInfo> {
        return safeCall {
            CsApiService.api.getVersion()
        }
    }

    //注销
    suspend fun logout(): CsResult<Any> {
        return safeCall {
            CsApiService.api.logout()
        }
    }

    //注销
    suspend fun destroyAccount(): CsResult<Any> {
        return safeCall {
            CsApiService.api.destroyAccount()
        }
    }

    /**
     * The phone string is forwarded unchanged, with no format check in this layer.
     */
    suspend fun sendSms(phone: String): CsResult<String> {
        return safeCall { CsApiService.api.sendSms(phone) }
    }

    /**
     * The data string is passed through as given.
     */
    suspend fun appBindPhoneNumber(data: String): CsResult<Any> {
        return safeCall { CsApiService.api.appBindPhoneNumber(data) }
    }


    suspend fun updateLoginDevice(loginDevice: UpdateLoginDeviceBean): CsResult<Any> {
        return safeCall { CsApiService.api.updateLoginDevice(loginDevice) }
    }


    suspend fun refreshToken(): CsResult<Any> {
        return safeCall { CsApiService.api.refreshToken() }
    }


}
