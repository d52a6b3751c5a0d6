package com.callador.cs.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.beans.NeedInfoForNet
import com.callador.cs.beans.WaterMarkInfo
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.account.BindPhoneActivity
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.keyboard.KeyboardStatusWatcher
import com.callador.cs.view.uiwidget.UIChenShouKeyBoardView
import com.callador.csnet.CsNet
import com.callador.csnet.bean.response.RecordShareListResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {

    companion object

    private var SEND_WORD = 0
    private var isSoftInputVisible = false
    private var send_word_voice_photo_count = 0
    private var shareLoadingPop: ShareLoadingPop? = null
    private var upload_index = 0

    private fun showLoginDialog() {
        val confirmCancelDialog = CommonConfirmCancelDialog(
            activity = this,
            title = "提示",
            content = "您还没有登录，无法发送",
            cancelText = "取消",
            confirmText = "立即登录"
        )
        confirmCancelDialog.updateConfirmColor("#ff148dff")
        confirmCancelDialog.setOnConfirmCancelListener(object :
            CommonConfirmCancelDialog.OnConfirmCancelListener {
            override fun onConfirm(value: Any?) {
                openLoginPage()
            }

            override fun onCancel() {

            }

        })
        confirmCancelDialog.showPopupWindow()
    }

    private fun openLoginPage() {
        DialogUtils.showLogin(this, listener = { appUserLoginResult ->
            SPManagerUtils.setUserToken(appUserLoginResult.access_token ?: "")
            if (appUserLoginResult.phonenumber.isNullOrEmpty()) {
                BindPhoneActivity.open(this, appUserLoginResult.access_token ?: "")
            } else {
                SPManagerUtils.setUserPhone(appUserLoginResult.phonenumber)
                SPManagerUtils.setTenantId(appUserLoginResult.tenantId ?: "")
                LogUtil.d("142 tenantId ${appUserLoginResult.tenantId ?: ""}")
                //  发送本地广播
                LocalBroadcastUtil.sendLocalBroadcast(Intent("refresh_user_info"))
                // Re-create the network client after the new token and tenant are saved so later
                // requests carry them.
                CsNet.init(ChenShouApplication.instance, NeedInfoForNet())
                LogUtil.d("组织弹窗 MainActivity 920")
                LogUtil.d("租户组织信息 1104 弹窗")
                AppExt.showSwitchLoginDeptPop(this)
                ToastUtils.showShort("登录成功")
            }
            AppExt.updateRecordPageList()
            AppExt.updateFormPageList()
            AppExt.updateGalleryPageList()
            //更新 底部 登录视图是否显示逻辑
            LocalBroadcastUtil.sendLocalBroadcast(Intent("update_bottom_login_view"))
        })
    }

    private fun resetValue() {
        SEND_WORD = 0
        upload_index = 0
        send_word_voice_photo_count = 0
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Without a loaded record the title shows today. Example: 1700000000000 ms gives
        // "2023年11月15日" (China time), and "周三" becomes "星期三".
        val dateMillis = recordViewModel.recordLiveData.value?.record?.createTime ?: System.currentTimeMillis()
        val dateStr = TimeUtils.millis2String(dateMillis, "yyyy年MM月dd日")
        val yiZhouStr = TimeUtils.getChineseWeek(dateMillis).replace("周", "星期")
        binding.appBarWithWeather.tvTitle.text = "$dateStr $yiZhouStr"
        //点击标签page 过滤内容
        binding.appBarWithWeather.ivTag.setOnEffectiveClickListener {
            openTagFilterPage()
        }
        //分隔线视图
        binding.dividerBB.visibility = View.VISIBLE
    }

    //更新当前 日常记录的天气信息
    private fun initWeatherObserve() {
        weatherViewModel.nowOrHistoryWeather.observe(this) { pairInfo ->
            pairInfo.second?.let { weatherInfo ->
                binding.appBarWithWeather.tvWeather.text =
                    WaterMarkInfo.getWeatherDescription(weatherInfo) ?: ""
                //尝试更新数据库
                lifecycleScope.launch(Dispatchers.IO) {
                    syncWeatherFromObserve(weatherInfo, this@CreateRecordActivity2)
                }
            }
        }
    }

    //更新当前 日常记录的天气信息
    internal fun updateCurrentWeatherRelation(coroutineScope: CoroutineScope, weatherInfo: HtWeatherInfo) {
        coroutineScope.launch(Dispatchers.IO) {
            // Without a loaded record nothing is written.
            val dailyRecordRelation = recordViewModel.recordLiveData.value ?: return@launch
            dailyRecordRelation.weather = weatherInfo
            dailyRecordRelation.record.weatherId = weatherInfo.id
            dailyRecordRelation.record.lastUpdateTime = System.currentTimeMillis()
            // A result of 0 or less is only logged; the in-memory relation keeps the new weather
            // either way.
            val rowId = htDailyRecordDao.update(dailyRecordRelation.record)
            if (rowId > 0) {
                LogUtil.d("更新当前 日常记录的天气数据 成功:${dailyRecordRelation.record.id}  -->:${weatherInfo.id}")
            } else {
                LogUtil.d("更新当前 日常记录的天气数据 失败!! ${dailyRecordRelation.record.id} -->:${weatherInfo.id}")
            }
        }
    }

    private fun initObserve() {
        weatherViewModel.nowOrHistoryWeather.observe(this) { pairInfo ->
            pairInfo.second?.let { weatherInfo ->
                binding.appBarWithWeather.tvWeather.text =
                    WaterMarkInfo.getWeatherDescription(weatherInfo) ?: ""
                //尝试更新数据库
                lifecycleScope.launch(Dispatchers.IO) {
                    syncWeatherFromInitObserve(weatherInfo, this@CreateRecordActivity2)
                }
            }
        }
        shareViewModel.shareResultLiveData.observe(this) { uiStatus ->
            fun getShareId() {
                (uiStatus.data as RecordShareListResult?)?.ids?.let { ids ->
                    val list = listOf(uiStatus.extraParams as DailyRecord)
                    JpushShare.shareRecord2WechatWebWithId(ids, list, false)
                }
            }
            when (uiStatus.status) {
                "start" -> {
                    // The popup is kept so the later "loading", "success" and "failure" events
                    // update and dismiss the same instance.
                    shareLoadingPop = showShareLoadingPop()
                }

                "loading" -> {
                    // A progress value that is not an Int is shown as 100.
                    shareLoadingPop?.setProgress((uiStatus.extraParams as? Int) ?: 100)
                }

                "success" -> {
                    // Dismiss before sharing so the loading popup does not stay over the share
                    // screen.
                    shareLoadingPop?.dismiss()
                    getShareId()
                }

                "failure" -> {
                    shareLoadingPop?.dismiss()
                }

                else -> {
                    shareLoadingPop?.dismiss()
                }
            }
        }
        // This reads the record once, at call time, and is not an observer; if the record has not
        // loaded yet, nothing is synced and no later load triggers it.
        recordViewModel.recordLiveData.value?.record?.let { record ->
            this.lifecycleScope.launch(Dispatchers.IO) {
                syncRecordFromInitObserve(record, this@CreateRecordActivity2)
            }
        }
    }

    private fun checkShowGuideView() {
        NewbieGuide.with(this)
            .setLabel("guide2")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.appBarWithWeather.ivMore)
                    .setLayoutRes(
                        R.layout.view_guide_simple2
                    )
            )
            .show()
    }

    //================}========================> 处理软键盘的弹出和收起 相关代码 <===============》=============================
    private fun initKeyBoard() {
        val keyBoardView = binding.keyBoardView
        keyBoardView.updateMenuStatus(true)
        KeyboardStatusWatcher(this, this) { visible, keyboardHeight ->
            isSoftInputVisible = visible
            // A height of 0 is not applied, so the panel keeps the last keyboard height after the
            // soft keyboard hides.
            if (keyboardHeight > 0) {
                binding.keyBoardView.updateBottomHeight(keyboardHeight)
            }
            // Hiding the soft keyboard does not hide the bottom panel; it stays in place for the
            // custom board.
            if (visible) {
                binding.keyBoardView.updateBottomVisible(true)
            }
        }
        keyBoardView.setOnKeyBoardCallback(object : UIChenShouKeyBoardView.OnKeyBoardCallback {
            override fun closeKeyBoard() {
                KeyboardUtils.showSoftInput(this@CreateRecordActivity2)
            }

            override fun inputText(str: String) {
                fastInput(str)
            }

            override fun clickAction(type: Int) {
                // 0 is voice, 1 is photo, 3 saves; any other type does nothing.
                when (type) {
                    0 -> {
                        //语音
                        KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                        createAudio()
                    }

                    1 -> {
                        KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                        takePhoto()
                    }

                    3 -> {
                        saveLocalData()
                    }
                }
            }

            override fun updateDIYBoard(showBottom: Boolean) {
                if (showBottom) {
                    // With the bottom panel requested, this toggles the soft keyboard based on the
                    // last watched state.
                    if (isSoftInputVisible) {
                        KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                    } else {
                        KeyboardUtils.showSoftInput(this@CreateRecordActivity2)
                    }
                } else {
                    keyBoardView.updateBottomVisible(!showBottom)
                }
            }
        })
    }
}
