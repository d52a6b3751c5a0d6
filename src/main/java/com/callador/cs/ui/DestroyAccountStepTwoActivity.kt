/*
 * Confirms account deletion: the OK button asks LoginViewModel to destroy the account, and the
 * result comes back through its LiveData as a success flag plus an optional message. On success it
 * clears the local login, broadcasts "login_out", closes screens back to MineActivityV2 and shows
 * a toast. On failure it only shows a toast.
 */
package com.callador.cs.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.databinding.ActivityDestroyAccountStepTwoBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.LoginViewModel

/**
 * 注销账号
 */
class DestroyAccountStepTwoActivity :
    BaseKtActivity<ActivityDestroyAccountStepTwoBinding>() {

    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this@DestroyAccountStepTwoActivity)[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before initTitleBar and initData, because both read its toolbar
        // and buttons.
        binding = ActivityDestroyAccountStepTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTitleBar()
        initData()
    }

    override fun initTitleBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding.mdToolbar)
    }

    override fun initData() {
        // Observation is tied to this activity's lifecycle, so results are delivered only while it
        // is active.
        loginViewModel.destroyAccountLiveData.observe(
            this@DestroyAccountStepTwoActivity,
            ::onDestroyAccountResult
        )

        binding.btnOk.setOnEffectiveClickListener {
            loginViewModel.destroyAccount()
        }

        binding.btnCancel.setOnEffectiveClickListener {
            // Passing false keeps MineActivityV2 open and finishes every activity above it.
            ActivityUtils.finishToActivity(MineActivityV2::class.java, false)
        }
    }

    private fun onDestroyAccountResult(pair: Pair<Boolean, String?>) {
        if (pair.first) {
            AppExt.logout()
            LocalBroadcastUtil.sendLocalBroadcast(Intent("login_out"))
            ActivityUtils.finishToActivity(MineActivityV2::class.java, false)
            ToastUtils.showLong("账号已注销")
        } else {
            // A null message falls back to the generic failure text.
            ToastUtils.showLong(pair.second ?: "注销失败请稍后再试")
        }
    }
}
