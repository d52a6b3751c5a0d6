package com.callador.cs.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.dialog.FormSelectPopup
import com.callador.cs.ktext.audioCount
import com.callador.cs.ktext.imageCount
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CovertFormUtils
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NetWorkUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This screen edits a daily record and saves before either back path leaves it.
 */
class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {

    lateinit var recordId: String

    override fun onBackPressed() {
        // A save only starts when a record is loaded. The loading popup is handed to
        // saveBeforeBack.
        recordViewModel.recordLiveData.value?.record?.let { record ->
            showLoadingStatus(
                content = "保存中"
            ).let {
                lifecycleScope.launch {
                    saveBeforeBack(record, recordList, it, this@CreateRecordActivity2)
                }
            }
        }

    }

    /**
     * navigation 按钮返回
     */
    private fun onClickBackSaveData() {

        // This mirrors onBackPressed but goes through saveBeforeClose, for the navigation back
        // button.
        recordViewModel.recordLiveData.value?.record?.let {
            showLoadingStatus(
                content = "保存中"
            ).let { loadingPopup ->
                lifecycleScope.launch {
                    saveBeforeClose(it, recordList, loadingPopup, this@CreateRecordActivity2)
                }
            }


        }
    }

    private fun startCirculation() {
        lifecycleScope.launch {
            //  校验超限
            val curRecord = htDailyRecordDao.getHtDailyRecordById(recordId)
            val record =
                curRecord?.let { RecordManager.getSimpleDailyRecord(this, it) }
            record?.let {
                val imageCount = it.imageCount
                val audioCount = it.audioCount
                /**
                 * Images are checked before audio, so a record over both limits only shows the
                 * photo message.
                 */
                if (imageCount > 30) {
                    showOverDialog(
                        "当前记录超过30张照片无法全部发送，是否选择部分发送？",
                        dailyRecord = it
                    )
                } else if (audioCount > 10) {
                    showOverDialog(
                        "当前记录超过10条语音无法全部发送，是否选择部分发送？",
                        dailyRecord = it
                    )
                }
            }
        }
    }


    internal fun uploadRecordsToSend(isSuccess: Boolean) {
        //  单次上传
        uploadDailyRecord()
        //  关闭键盘
        LogUtil.d("校验检查键盘 关闭 931")
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 部分分享
     */
    fun sendPart() {
        recordViewModel.recordLiveData.value?.let {
            lifecycleScope.launch {
                sendPartRecord(it, this@CreateRecordActivity2)
            }
        }
    }

    /**
     * 普通上传日记
     *
     */
    private fun uploadDailyRecord() {
        // The upload broadcast is only sent for a logged-in user. It carries just the record id,
        // not the record itself.
        if (SPManagerUtils.isLogin()) {
            lifecycleScope.launch {
                recordViewModel.recordLiveData.value?.record?.let {
                    Intent("server_upload_record_data_single").apply {
                        putExtra("dailyRecordId", it.id)
                    }.let { intent ->
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                    }

                }
            }
        }
    }

    /**
     * 跳转录入单
     */
    fun transToForm() {
        lifecycleScope.launch {
            LogUtil.d("创建日常记录  save2Local  469")
            // The loading view is shown on the main dispatcher, while the lookup and conversion
            // carry on in the outer coroutine.
            launch(Dispatchers.Main) {
                showFormLoading(this@CreateRecordActivity2)
            }

            recordViewModel.recordLiveData.value?.let {
                // The record is read again from the database instead of taken from the live data,
                // so the form reflects what is stored. If the row is missing, nothing further
                // runs.
                val curRecord = htDailyRecordDao.getHtDailyRecordById(it.record.id) ?: return@launch
                RecordManager.getSimpleDailyRecord(this, curRecord)
                    ?.let { curDailyRecord ->
                        // 过滤空文本
                        RecordManager.filterEmptyTxt(curDailyRecord).let {
                            // The Gson round trip turns the filtered record into a separate
                            // DailyRecord, and the form is built from that copy's details.
                            val historyDetails = GsonUtils.toJson(it)
                            val dailyRecord =
                                GsonUtils.fromJson(historyDetails, DailyRecord::class.java)
                            val recordList = dailyRecord.recordDetails
                            val orderInfo = CovertFormUtils.convert2Form(recordList)
                            FormSelectPopup(
                                this@CreateRecordActivity2,
                                orderInfo,
                                curDailyRecord.record.createTime
                            ).showPopupWindow()

                            BuryingPointUtils.trackEvent(
                                "日常记录_详情_生成表单",
                                "android_daily_records_detail_generate_form"
                            )
                        }

                    }
            }

        }


    }

    private fun showOverDialog(msg: String, dailyRecord: DailyRecord) {
        XPopup.Builder(this)
            .enableDrag(false)
            .moveUpToKeyboard(true)
            .asCustom(
                CommonCenterPop(
                    this,
                    "超出发送范围",
                    msg,
                    leftBtnText = "取消",
                    rightBtnText = "去选择",
                    rightColor = "#FF148DFF"
                ).apply { setOnConfirmCancelListener(object : CommonCenterPop.OnConfirmCancelListener {
                    override fun onConfirm() {
                       openPartSend(dailyRecord)
                    }

                }) }
            )
            .show()
    }

    private fun openPartSend(dailyRecord: DailyRecord) {
        // This uses the same extra key as partlyShare, so PartlyShareRecordActivity gets the
        // record the same way from either path.
        val bundle = Bundle().apply {
            putParcelable("params_will_share_record", dailyRecord)
        }
        Intent(this, PartlyShareRecordActivity::class.java).apply {
            putExtras(bundle)
        }.run {
            startActivity(this)
        }
    }


    /**
     * 分享
     */
    fun shareRecordToWechat() {
        recordViewModel.recordLiveData.value?.let {
            lifecycleScope.launch {
                shareRecordToWechatRecord(it, this@CreateRecordActivity2)
            }
        }

    }

    /**
     * 部分分享
     */
    internal fun partlyShare(record: DailyRecord) {
        // Connectivity is checked before any counting, so no limit dialog appears while offline.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort("网络连接不可用")
            return
        }
        val details = record.recordDetails
        // Null and empty detail lists both stop here with a toast.
        if (details.isNullOrEmpty()) {
            ToastUtils.showShort("分享内容不能为空")
            return
        } else {
            //  语音 <= 10
            //  图片<=30
            val audioCount = details.count {
                // Audio counts only type "0" details with a non-empty audioId, and images count
                // the photos inside every type "1" detail. For example, two image details holding
                // 20 and 15 photos give 35, which is over 30.
                it.htDailyRecordDetail.type == "0" &&
                        !(it.htDailyRecordDetail.audioId.isNullOrEmpty())
            }
            val imageCount = details.filter { it.htDailyRecordDetail.type == "1" }.mapNotNull { it.photoAlbumList }.flatten().size
            if (audioCount > 10 || imageCount > 30) {
                //  超限
                val hint = getString(R.string.over_max_share_num).format(
                    if (audioCount > 10) "10条语音" else "30张图片"
                )
                //  弹出弹框，选择部分分享
                XPopup.Builder(this)
                    .enableDrag(false)
                    .moveUpToKeyboard(true)
                    .asCustom(
                        CommonCenterPop(
                            this,
                            "超出发送范围",
                            hint,
                            leftBtnText = "取消",
                            rightBtnText = "去选择",
                            rightColor = "#FF148DFF"
                        ).apply { setOnConfirmCancelListener(object :
                            CommonCenterPop.OnConfirmCancelListener {
                            override fun onConfirm() {
                                val bundle = Bundle().apply {
                                    putParcelable("params_will_share_record", record)
                                }
                                Intent(this@CreateRecordActivity2, PartlyShareRecordActivity::class.java).apply {
                                    putExtras(bundle)
                                }.run {
                                    startActivity(this)
                                }
                            }

                        }) }
                    )
                    .show()
            } else {
                //  直接分享
                shareViewModel.shareSingle(record, false, record)
            }
        }
    }
}
