/*
 * Shows an about screen with the app version, suffixed by build environment, and rows that open
 * the version page, user agreement, privacy page and memo. onCreate must inflate the binding
 * before initTitleBar and initData, since both read it. A version click checks the network on the
 * IO dispatcher and opens the web page activity only when that check succeeds.
 */
package com.callador.cs.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.beans.CsUrls
import com.callador.cs.databinding.ActivityAboutUsBinding
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.CsAppUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutUsActivity : BaseKtActivity<ActivityAboutUsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initData()
    }

    override fun initTitleBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding.mdToolbar)
    }

    override fun initData() {
        initClick()
        val appEnv = CsAppUtil.appEnv
        var sign = ""
        // Only these two environments add a suffix; for example, version 1.2.0 under "test" shows
        // V1.2.0_qa, and any other environment shows V1.2.0.
        when (appEnv) {
            "development" -> sign = "_dev"
            "test" -> sign = "_qa"
        }
        binding.tvVersion.text = "V${AppUtils.getAppVersionName()}${sign}"
    }

    private fun initClick() {
        binding.llVersion.setOnEffectiveClickListener {
            openVersionPage()
        }
        binding.llUserProtocol.setOnEffectiveClickListener {
            AppExt.openUserAgreement(this)
        }
        binding.llPrivacyProtocol.setOnEffectiveClickListener {
            AppExt.openPrivacyPage(this)
        }
        binding.llMemo.setOnEffectiveClickListener {
            AppExt.openMemo(this)
        }
    }

    private fun openVersionPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The check runs on the IO dispatcher, so it does not block the UI thread.
            val hasNetwork = AppExt.hasNetworkV2(this, this@AboutUsActivity)
            if (hasNetwork) {
                // Building the intent and starting the activity is switched back to the main
                // dispatcher.
                launch(Dispatchers.Main) {
                    val bundle = Bundle()
                    // The version URL is passed to H5Activity as the "h5_url" extra.
                    bundle.putString("h5_url", CsUrls.VERSION_INFO)
                    val intent = Intent(this@AboutUsActivity, H5Activity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                // Without a network, no page opens and a long toast asks the user to try later.
                ToastUtils.showLong("无法连接到网络，请稍后操作")
            }
        }
    }
}
