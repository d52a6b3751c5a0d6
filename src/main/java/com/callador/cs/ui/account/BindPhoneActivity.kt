/*
 * Lets a user attach a phone number to an account whose token is passed in at launch. The user
 * sends an SMS code, which starts a 60-second countdown that locks the code button, then submits
 * the phone and code. Results come back through view-model LiveData observers that chain together.
 * A successful bind triggers a user-info fetch, and a non-null user info stores the token and
 * phone, sends refresh broadcasts and a success broadcast, then closes the screen.
 */
package com.callador.cs.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.databinding.ActivityBindPhoneBinding
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.LoginViewModel
import com.callador.csnet.bean.response.CsUserInfo

class BindPhoneActivity : BaseKtActivity<ActivityBindPhoneBinding>() {

    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    /**
     * Stays null when the launch intent lacks the extra. In that case handleUserInfoResult still
     * writes null to the stored token, and bindSuccess sends its broadcast without the token
     * extra.
     */
    var accessToken: String? = null

    companion object {
        const val LOGIN_TOKEN = "login_token"
        /**
         * The extra 50 ms makes the first tick, which arrives with about 60050 ms left, show 60050
         * / 1000 = 60 instead of 59.
         */
        const val LIMIT_CODE_TIME = 60050L
        const val PER_TIME = 1000L

        /**
         * The token travels as an intent extra under LOGIN_TOKEN and is read back in onCreate.
         */
        fun open(context: Context, token: String) {
            val bundle = Bundle()
            bundle.putString(LOGIN_TOKEN, token)
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra(LOGIN_TOKEN)) {
            accessToken = intent.getStringExtra(LOGIN_TOKEN)
        }
        initClick()
        initData()
    }

    fun initClick() {
        binding.ivBack.setOnEffectiveClickListener {
            finish()
        }
        binding.tvGetCode.setOnEffectiveClickListener {
            sendSmg()
        }
        binding.tvBind.setOnEffectiveClickListener {
            bindPhone()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A null or empty field disables the button, and so does any text that is not exactly
            // 11 characters long.
            override fun afterTextChanged(s: Editable?) {
                // the code button is only enabled for an 11-digit phone number
                if (s.isNullOrEmpty()) {
                    binding.tvGetCode.isEnabled = false
                } else {
                    binding.tvGetCode.isEnabled = s.toString().length == 11
                }
            }

        })
    }

    override fun initData() {
        super.initData()
        // Sets up the result chain: send-SMS result, then bind result, then user info. The
        // countdown observer redraws the code button on every tick.
        loginViewModel.sendSmsLiveData.observe(this) {
            handleSendSmsResult(it)
        }
        loginViewModel.bindPhoneLiveData.observe(this) {
            // Null bind results are ignored, so only real responses reach the handler.
            it?.let { handleBindPhoneResult(it) }
        }
        loginViewModel.userInfoData.observe(this) {
            handleUserInfoResult(it)
        }
        countdownTime.observe(this) {
            handleCountdownTime(it)
        }
    }

    private fun handleSendSmsResult(result: Pair<Boolean, String?>) {
        if (result.first) {//请求发送成功
            // Cancelling first makes a repeated success restart the countdown from the full length
            // instead of running two timers.
            countdownTimer.cancel()
            countdownTimer.start()
            ToastUtils.showShort("验证码发送成功")
        } else {
            ToastUtils.showShort(result.second)
        }
    }

    private fun handleBindPhoneResult(result: Triple<String, Boolean, String?>) {
        if (result.second) {//请求绑定手机成功
            // A successful bind does not close the screen yet. Completion waits for the user-info
            // response handled in handleUserInfoResult.
            loginViewModel.getUserInfo()
        } else {//绑定手机失败
            ToastUtils.showShort(result.third)
        }
    }

    private fun handleUserInfoResult(userInfo: CsUserInfo?) {
        if (null != userInfo) {//获取用户信息成功
            // Saved here unconditionally, and saved again in bindSuccess when the token is
            // non-empty.
            SPManagerUtils.userToken = accessToken
            SPManagerUtils.userPhone = userInfo.phonenumber
            LocalBroadcastUtil.sendLocalBroadcast(Intent("update_local_user_dept_project"))
            LocalBroadcastUtil.sendLocalBroadcast(Intent("update_local_user_dept_tree"))
            bindSuccess()
            LogUtil.d("获取用户成功 关闭当前界面")
        } else {//获取用户信息失败
            LogUtil.d("获取用户信息失败 返回错误")
        }
    }

    private val countdownTimer by lazy {
        object : CountDownTimer(LIMIT_CODE_TIME, PER_TIME) {
            override fun onFinish() {
                countdownTime.value = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms remaining displays as 59.
                countdownTime.value = (millisUntilFinished / 1000).toInt()
            }
        }
    }

    val countdownTime = MutableLiveData<Int>()

    private fun handleCountdownTime(time: Int?) {
        // A null time is treated as 0. Either value ends the lock, restoring the button and its
        // default label.
        if ((time ?: 0) > 0) {
            binding.tvGetCode.isEnabled = false
            binding.tvGetCode.text = String.format(
                getString(R.string.some_time_later_to_get_code), time
            )
        } else {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = getString(R.string.title_get_code)
        }
    }

    fun bindSuccess() {
        ToastUtils.showShort("绑定成功")
        val intent = Intent("bind_phone_success").apply {
            if (!accessToken.isNullOrEmpty()) {
                SPManagerUtils.userToken = accessToken
                putExtra(LOGIN_TOKEN, accessToken)
            }
        }
        LocalBroadcastUtil.sendLocalBroadcast(intent)
        finish()
    }

    fun sendSmg() {
        val phone = binding.etPhone.text.toString()
        // Only the leading 1 is checked here. The 11-character length is enforced earlier by the
        // text watcher that enables this button.
        if (!phone.startsWith("1")) {
            ToastUtils.showShort("手机号格式不对")
            return
        }
        loginViewModel.sendSms(phone)
    }

    fun bindPhone() {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        val code = binding.etCode.text.toString()
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        // A code needs at least 4 characters. No upper limit or digit check is applied before it
        // is sent.
        if (code.length < 4) {
            ToastUtils.showShort("验证码长度不够")
            return
        }
        loginViewModel.appBindPhoneNumber(phone, code)
    }

    override fun onDestroy() {
        // Stops the timer so its ticks no longer post values to countdownTime after the activity
        // is gone.
        countdownTimer.cancel()
        super.onDestroy()
    }
}
