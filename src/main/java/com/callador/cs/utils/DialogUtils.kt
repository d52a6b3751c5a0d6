/*
 * Shows XPopup dialogs: a year-month-day-hour-minute time picker, a share loading popup, a
 * loading-status popup and a WeChat login sheet. The login path starts at a click on the sheet. It
 * checks for the WeChat client, then thirdPlatformAuth clears any stored authorization and
 * requests user info through JShareInterface. The callback data becomes a ThirdUserInfo, which is
 * sent to LoginViewModel.loginByWechat on the main scope. Results reach the caller only through
 * the onSuccess and onFailure lambdas, and errors and cancellations arrive there as Throwables.
 * The object keeps no state apart from its log tag.
 */
package com.callador.cs.utils

import android.app.Activity
import android.content.Context
import android.view.View
import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.AccessTokenInfo
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.android.utils.Logger
import cn.jiguang.share.wechat.Wechat
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.beans.ThirdUserInfo
import com.callador.cs.dialog.CsTimePickerPopup
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.dialog.WeChatLoginBottomPop
import com.callador.cs.viewmodel.LoginViewModel
import com.callador.csnet.bean.response.LoginResult
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

object DialogUtils {

    /**
     * Tag used by every Logger.dd call in the authorization callbacks.
     */
    private val TAG = "DialogUtils"

    /**
     * 弹出时间选择器
     */
    fun showTimePicker(
        context: Context,
        defaultTime: Long? = null,
        timePickerListener: TimePickerListener?=null
    ) {
        // The lower bound is 1 January 2019, since Calendar months are zero-based and 0 means
        // January; set leaves the hour and minute of the current moment in place.
        val minDateTime: Calendar = Calendar.getInstance()
        minDateTime.set(2019, 0, 1) //开始日期
        // The upper bound is the moment of the call, so future times cannot be chosen; with a null
        // defaultTime the picker also opens at this same moment.
        val maxDateTime: Calendar = Calendar.getInstance()
        val currentTime = if (defaultTime == null)
            maxDateTime
        else {
            // defaultTime is taken as epoch milliseconds and turned into a Calendar for the
            // initial selection.
            Calendar.getInstance().apply { timeInMillis = defaultTime }
        }
        val pop = CsTimePickerPopup(context)
            .setMode(TimePickerPopup.Mode.YMDHM)
            .setDefaultDate(currentTime)
            .setDateRange(minDateTime, maxDateTime) //设置有效时间
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date) {
                    timePickerListener?.onTimeChanged(date)
                }

                override fun onTimeConfirm(date: Date, view: View) {
                    timePickerListener?.onTimeConfirm(date,view)
                }
            })
        XPopup.Builder(context)
            .borderRadius(context.resources.getDimension(R.dimen.dp_12))
            .isDarkTheme(false)
            .asCustom(pop)
            .show()


    }

    /**
     * Returns the popup so the caller can dismiss it later. The back button always closes it, and
     * a touch outside closes it only when canDismissOutside is true.
     */
    fun showShareLoadingPop(context: Context,canDismissOutside:Boolean=false): ShareLoadingPop {
        val codeFrameLoadingPop = ShareLoadingPop(context)
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside (canDismissOutside)
            .asCustom(codeFrameLoadingPop)
            .show()
        return codeFrameLoadingPop
    }

    fun showLogin(
        context: Context,
        onSuccess: ((LoginResult) -> Unit),
        onFailure: ((Throwable) -> Unit)?=null
    ) {

        val loginPop=WeChatLoginBottomPop(context)
        loginPop.setViewAtClick(object : WeChatLoginBottomPop.ViewAtClick{
            override fun viewWeChatLoginAtClick() {
                // Authorization starts only if the WeChat client is installed; otherwise a long
                // toast says it is missing, and neither onSuccess nor onFailure is called.
                if (JShareInterface.isClientValid(Wechat.Name)){
                    thirdPlatformAuth(Wechat.Name,onSuccess,onFailure)
                }else{
                    ToastUtils.showLong("未安装微信客户端")
                }
            }
        })
        XPopup.Builder(context)
            .asCustom(loginPop)
            .show()
    }


    private fun thirdPlatformAuth(
        platform: String,
        onSuccess: (LoginResult) -> Unit,
        onFailure: ((Throwable) -> Unit)?=null
    ) {

        // Dropping an existing authorization first makes getUserInfo run a fresh authorization
        // instead of reusing a cached one.
        if (JShareInterface.isAuthorize(platform)) {
            JShareInterface.removeAuthorize(platform, null)
        }

        // The result comes back through an action code. The code's comments mark 1 as
        // authorization and 8 as personal info, and both branches end in the same loginByWechat
        // call.
        JShareInterface.getUserInfo(platform, object : AuthListener {
            /**获取成功回调*/
            override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
                Logger.dd(
                    TAG,
                    "onComplete:$platform,action:$action,data:$data"
                )
                when (action) {
                    // 授权
                    1 -> {
                        if (data is AccessTokenInfo) {
                            val token = data.token //token
                            val expiration = data.expiresIn //token过期时间
                            val refeshToken = data.refeshToken //refeshToken
                            val openId = data.openid //openId
                            // unionid is not read from a typed field here, so it is parsed out of
                            // the raw JSON in originData.
                            val unionId = JSONObject(data.originData).optString("unionid")
                            LogUtil.d("授权信息时登录 132 :${data.originData}")

                            val userInfo = ThirdUserInfo(openid = openId, unionid = unionId)
                            // Login runs in a coroutine on the main dispatcher. A non-null result
                            // goes to onSuccess, and a null one becomes a failure Throwable, so
                            // each login attempt calls exactly one of the two lambdas.
                            MainScope().launch {
                                val model = LoginViewModel()
                                val result = model.loginByWechat(userInfo)
                                result?.apply {
                                    onSuccess(this)
                                } ?: onFailure?.invoke(Throwable("登录异常"))
                            }
                        }
                    }
                    // 获取个人信息
                    8 -> {
                        if (data is UserInfo) {
                            val openId = data.openid //openId
                            val name = data.name //名字
                            val imageUrl = data.imageUrl //imageUrl，用户头像url链接。
                            val gender = data.gender
                            val data1 = data.originData
                            val unionId = JSONObject(data1).optString("unionid")
                            // Unlike the action-1 branch, which sends only openid and unionid,
                            // this one also sends the name, the avatar URL and the gender as a
                            // string.
                            val userInfo = ThirdUserInfo(
                                openid = openId, name = name,
                                imageUrl = imageUrl,  gender = gender.toString(),
                                unionid = unionId)
                            LogUtil.d("授权信息时登录 156:$data1")

                            MainScope().launch {
                                val model = LoginViewModel()
                                val result = model.loginByWechat(userInfo)
                                result?.apply {
                                    onSuccess(this)
                                } ?: onFailure?.invoke(Throwable("登录异常"))
                            }
                        }
                    }
                }
            }

            /**失败回调*/
            override fun onError(
                platform: Platform,
                action: Int,
                errorCode: Int,
                error: Throwable
            ) {
                Logger.dd(
                    TAG,
                    "onError:$platform,action:$action,error:$error"
                )
                // 返回登录失败相关信息
                MainScope().launch {
                    onFailure?.invoke(error)
                }

            }

            /**取消回调*/
            override fun onCancel(platform: Platform, action: Int) {
                Logger.dd(TAG, "onCancel:$platform,action:$action")
                // For example, action 1 gives a cancelled-authorization message and 8 a
                // cancelled-profile message; any other code gives null, which is reported as "未知".
                val text = when (action) {
                    1 -> "取消授权"
                    8 -> "取消获取个人信息"
                    else -> null
                }
                // 返回取消登录的相关信息
                MainScope().launch {
                    onFailure?.invoke(Throwable(text ?: "未知"))
                }
            }
        })
    }

    /**
     * If the context is a destroyed or finishing Activity, this returns null and shows nothing.
     * Contexts that are not Activities skip this check and always get a popup.
     */
    fun showLoadingStatus(context: Context, status: Int, txt: String): LoadingPopup? {
        if (context is Activity) {
            val destroyed=(context as Activity).isDestroyed
            if (destroyed || context.isFinishing) {
                return null
            }
        }
        val loadingView = LoadingPopup(context)
        // The description and status are set on the popup before showPopupWindow is called.
        loadingView.txtDescription = txt
        loadingView.loadingStatus = status
        loadingView.showPopupWindow()

        return loadingView
    }

}
