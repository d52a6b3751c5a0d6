/*
 * Shows the signed-in user's avatar, nickname and phone number, and offers logout and account
 * deletion. On creation it draws the cached profile from SPManagerUtils, then keeps it current by
 * observing LoginViewModel. A "bind_phone_success" local broadcast triggers a refetch, whose
 * result reaches the userInfoData observer. Logout runs only when a network is available, and its
 * completion is handled by the logoutLiveData observer.
 */
package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callador.cs.R
import com.callador.cs.databinding.ActivityAccountInfoBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.LoginViewModel
import com.callador.csnet.bean.response.CsUserInfo
import kotlinx.coroutines.launch

class AccountInfoActivity : BaseKtActivity<ActivityAccountInfoBinding>() {

    val loginViewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setContentView and before the init calls, since they
        // all read its views.
        binding = ActivityAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initObs()
        initData()
    }

    override fun initTitleBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding.mdToolbar)
    }

    override fun initData() {
        val userInfo=SPManagerUtils.getUserInfo()
        LogUtil.d("当前用户信息:$userInfo")
        setUserInfo(userInfo)
        binding.tvLogout.setOnEffectiveClickListener {
            lifecycleScope.launch{
                // Without a network the logout request is never sent, so the screen stays open and
                // only the toast appears.
                if(!AppExt.hasNetwork(this, this@AccountInfoActivity)){
                    ToastUtils.showShort("网络不好 请检查后再试")
                    return@launch
                }
                // The result comes back through logoutLiveData, which initObs observes.
                loginViewModel.logout()
            }
        }
        binding.slvCancel.setOnEffectiveClickListener {
            startActivity(Intent(this,DestroyAccountStepOneActivity::class.java))
        }
    }

    private fun setUserInfo(userInfo: CsUserInfo?) {
        // A null user leaves the name and phone rows untouched and shows only the default avatar.
        userInfo?.let {
            Glide.with(this)
                .load(it.avatar)
                .error(R.drawable.icon_avatar)
                .into(binding.ivAvatar)
            binding.slvName.setData(it.nickName?:"")
            // A blank number shows an unbound label whose click opens phone binding, passing an
            // empty string when no token is stored.
            if(it.phonenumber.isNullOrBlank()){
                binding.slvPhone.setData("未绑定",true)
                binding.slvPhone.setOnEffectiveClickListener {
                    BindPhoneActivity.open(this,SPManagerUtils.userToken?:"")
                }
            }else{
                // The !! cannot fail here, because isNullOrBlank returned false.
                binding.slvPhone.setData(AppExt.getSimplePhoneStr(it.phonenumber!!))
            }
        }?:run{
            Glide.with(this).load(R.drawable.icon_avatar).into(binding.ivAvatar)
        }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("bind_phone_success")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        when(intent?.action){
            "bind_phone_success"->{
                // The refreshed profile is delivered through userInfoData and redrawn by the
                // observer in initObs.
                loginViewModel.getUserInfo(false, false, false)
            }
        }
    }

    private fun initObs(){
        loginViewModel.userInfoData.observe(this){
            // Updates that arrive after logout, or that carry null, are ignored.
            if(SPManagerUtils.isLogin()&&it!=null){
                setUserInfo(it)
            }
        }
        loginViewModel.logoutLiveData.observe(this){
            // Local session state is cleared first, then other screens are told through
            // "login_out", then this screen closes.
            AppExt.logout()
            LocalBroadcastUtil.sendLocalBroadcast(Intent("login_out"))
            finish()
        }
    }
}
