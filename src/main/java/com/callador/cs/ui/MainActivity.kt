package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.callador.cs.ChenShouApplication
import com.callador.cs.databinding.ActivityMain1Binding
import com.callador.cs.dialog.PrivacyProtocolBottomPop
import com.callador.cs.dialog.UpdateDialog
import com.callador.cs.fragments.DailyRecordsFragment
import com.callador.cs.fragments.FormItemsFragment
import com.callador.cs.fragments.GalleryFragment
import com.callador.cs.ktext.AppExt
import com.callador.cs.receiver.NetworkReceiver
import com.callador.cs.service.UploadExecutors
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.AppConstant
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.bind
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.AppViewModel
import com.callador.cs.viewmodel.LoginViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.wayz.location.WzLocationClient
import kotlinx.coroutines.launch

/**
 * 主界面: 日常记录、表单、相册三个标签页。首次启动先显示隐私协议，同意后才初始化SDK并进入页面。
 */
class MainActivity : BaseKtActivity<ActivityMain1Binding>() {

    companion object {
        lateinit var WXApi: IWXAPI
        lateinit var mTencent: Tencent
    }

    val TAG = "MainActivity"

    /** 服务端键盘数据版本，更新本地键盘数据成功后保存 **/
    var serverKeyBoardVersion: String? = null

    private var csLocationClient: WzLocationClient? = null
    private var networkReceiver: NetworkReceiver? = null
    private val tabTitles = listOf("记录", "表单", "相册")

    private val loginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    private val appViewModel by lazy { ViewModelProvider(this).get(AppViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        if (SPManagerUtils.isPrivacyPolicyShowed()) {
            initAfterPrivacy()
        } else {
            val pop = PrivacyProtocolBottomPop(this)
            pop.onOkClickListener = android.view.View.OnClickListener {
                SPManagerUtils.setPrivacyPolicyShowed(true)
                ChenShouApplication.instance.initSdkList()
                initAfterPrivacy()
            }
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(pop).show()
        }
    }

    private fun initAfterPrivacy() {
        WXApi = WXAPIFactory.createWXAPI(this, AppConstant.WECHAT_APP_ID_PERSON, true)
        WXApi.registerApp(AppConstant.WECHAT_APP_ID_PERSON)
        mTencent = Tencent.createInstance(AppConstant.QQ_ID, applicationContext)
        initPages()
        networkReceiver = NetworkReceiver().also {
            registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        initObserver()
        startCsLocation()
        loginViewModel.getVersion()
        lifecycleScope.launch { loadBaseData(this@MainActivity) }
        ChenShouApplication.mainTime = System.currentTimeMillis()
    }

    private fun initPages() {
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> DailyRecordsFragment.newInstance()
                1 -> FormItemsFragment.newInstance()
                else -> GalleryFragment.newInstance()
            }
        }
        val tabs = LinearLayout(this)
        tabTitles.forEachIndexed { index, title ->
            tabs.addView(TextView(this).apply {
                text = title
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(32, 0, 32, 0)
                setOnClickListener { binding.pager.currentItem = index }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        binding.indicator.addView(tabs)
        binding.pager.bind(binding.indicator) { position ->
            for (i in 0 until tabs.childCount) {
                (tabs.getChildAt(i) as TextView).setTextColor(if (i == position) Color.parseColor("#148DFF") else Color.DKGRAY)
            }
            GalleryStatusCallback(position)
        }
        (tabs.getChildAt(0) as TextView).setTextColor(Color.parseColor("#148DFF"))
        binding.imageView.setOnEffectiveClickListener {
            startActivity(Intent(this, MineActivityV2::class.java))
        }
        binding.childView.setOnEffectiveClickListener {
            startActivity(Intent(this, MessageListActivity::class.java))
        }
    }

    private fun initObserver() {
        loginViewModel.updateLiveData.observe(this) { info ->
            info ?: return@observe
            if (info.isNeedUpdate == "1") {
                UpdateDialog(this, info).apply {
                    onConfirmCancelListener = object : UpdateDialog.OnConfirmCancelListener {
                        override fun onConfirm(value: Any?) {
                            runCatching {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                            }
                        }
                    }
                }.showPopupWindow()
            }
            val h5ZipDownloadUrl = info.h5ZipDownloadUrl
            if (info.isH5NeedUpdate == "1" && !h5ZipDownloadUrl.isNullOrEmpty()) {
                lifecycleScope.launch { downloadH5Patch(this@MainActivity, h5ZipDownloadUrl) }
            }
            if (!info.keyboardVersion.isNullOrEmpty() && info.keyboardVersion != SPManagerUtils.keyBoardVersion) {
                serverKeyBoardVersion = info.keyboardVersion
                appViewModel.getKeyboardLabelContentList()
            }
        }
        appViewModel.keyBoardListData.observe(this) { list ->
            list ?: return@observe
            lifecycleScope.launch { updateLocalKeyBoardData(list, this@MainActivity) }
        }
    }

    /**
     * 单次定位，结果由ActivityLocationListener保存并广播
     */
    private fun startCsLocation() {
        if (csLocationClient != null || !ChenShouApplication.canReGetLocation) {
            return
        }
        csLocationClient = WzLocationClientFactory().apply {
            startLocation(ActivityLocationListener(this@MainActivity))
        }
    }

    fun destroyCsLocation() {
        csLocationClient?.stopLocation()
        csLocationClient?.onDestroy()
        csLocationClient = null
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        listOf(
            "start_get_location", "server_upload_record_data_single", "server_upload_photo_data_single",
            "upload_change_watermark", "upload_delete_tag_use", "upload_delete_record",
            "upload_delete_record_photo_use", "upload_delete_record_audio_use", "auto_upload_user_datas",
            "update_local_user_dept_project"
        ).forEach { filter.addAction(it) }
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        val executors = UploadExecutors.instance
        when (intent.action) {
            "start_get_location" -> startCsLocation()
            "server_upload_record_data_single" -> intent.getStringExtra("dailyRecordId")?.let { executors.addRecordTask(it) }
            "server_upload_photo_data_single" -> intent.getStringExtra("photoName")?.let { executors.addPhoto(listOf(it)) {} }
            "upload_change_watermark" -> executors.uploadPhotoWatermark()
            "upload_delete_tag_use" -> executors.deleteTagUse()
            "update_local_user_dept_project" -> lifecycleScope.launch {
                SPManagerUtils.getUserInfo()?.let { updateDeptDatasForUser(it) }
                if (SPManagerUtils.getProjectInfoV2(AppExt.getCurrentUid().toString()) == null) {
                    SPManagerUtils.getProjectInfoV2("0")?.let { migrationProjectInfo(it) }
                }
            }
            else -> executors.autoLoadAllData()
        }
    }

    override fun onDestroy() {
        destroyCsLocation()
        networkReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }
}
