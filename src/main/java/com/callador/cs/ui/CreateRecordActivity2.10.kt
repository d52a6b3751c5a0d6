package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.ktext.toHtAddressInfo
import com.callador.cs.service.UploadExecutors
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.view.richtext.RichTextEditor
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView
import java.io.File
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {

    companion object

    private var SEND_WORD = 0
    private var currentEditRecord: DailyRecord? = null
    private var hasGetAddressLiveData = false
    lateinit var recordId: String
    private var popTimer: Timer? = null
    private var upload_index = 0
    private var shareWordLoadingPop: ShareLoadingPop? = null
    private var send_word_voice_photo_count = 0

    /**
     * Broadcasts are handled by action. A null intent or action is ignored.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        super.dealLocalBroadcast(context, intent)
        intent?.action?.let {
            when (it) {
                "close_soft_keyboard_record" -> {
                    // 关闭软键盘
                    KeyboardUtils.hideSoftInput(this@CreateRecordActivity2)
                }

                "update_record_tag" -> {
                    // 处理标签更新
                    updateTagStatus()
                }

                "update_daily_record_text_by_wrap" -> {
                    // 文本校对修正通知
                    val did = intent.getStringExtra("did") ?: return
                    val newIndex = intent.getIntExtra("newIndex", 0)

                    LogUtil.d("文本校对修正 广播传递的did:$did 当前日常记录的id:${currentEditRecord?.record?.id}")
                }


                "update_record_all_data_by_image2" -> {
                    LogUtil.d("更新编辑照片 从数据库查询最新数据填充:$recordId")
                }

                "once_location" -> {
                    // 一次性定位回调 将当前位置与日常记录关联
                    val addressInfo =
                        SPManagerUtils.getCurrentLocation()?.toHtAddressInfo() ?: return
                    // 只在首次收到定位时查询地址
                    if (!hasGetAddressLiveData) {
                        lifecycleScope.launch {
                            // The flag is set when the lookup starts, so later once_location
                            // broadcasts skip the address query.
                            hasGetAddressLiveData = true
                            val existAddress = htAddressDao
                                .getHtAddress(addressInfo.id)
                            if (existAddress != null) {
                                // 新定位 校验 地址id有db数据 继续检查天气数据
                                LogUtil.d("新定位 校验 地址id有db数据 继续检查天气数据")
                                updateCurrentAddressRelation(this, existAddress)
                                checkInnerWeather(
                                    existAddress.longitude,
                                    addressInfo.latitude,
                                    addressInfo.areaCode
                                )
                            } else {

                                // 当前地址不存在 添加到db
                                LogUtil.d("新定位 校验 当前地址为空 需要重新入库处理")
                                // An address not found in the db gets a fresh id and the current
                                // dept and tenant before it is inserted.
                                addressInfo.id = UuidExt.getUUID()
                                addressInfo.appDeptId = com.callador.cs.utils.SPManagerUtils.deptId
                                addressInfo.appTenantId =
                                    com.callador.cs.utils.SPManagerUtils.tenantId
                                val addId = addressInfo.let { htAddressDao.add(it) }

                                // Only a positive returned id counts as stored. Otherwise the
                                // record is not linked and no weather check runs.
                                if (addId > 0) {
                                    LogUtil.d("新定位 校验 当前地址为空 补充地址信息成功 $addressInfo")
                                    updateCurrentAddressRelation(this, addressInfo)
                                    LogUtil.d("新定位 校验 继续检查天气数据:${addressInfo.city} ${addressInfo.areaCode}")
                                    checkInnerWeather(
                                        addressInfo.longitude,
                                        addressInfo.latitude,
                                        addressInfo.areaCode
                                    )
                                } else {
                                    LogUtil.d("新定位 校验 当前地址为空 补充地址信息失败!! ${addressInfo.id}")
                                }
                            }
                        }
                    }
                }

                "update_record_delete_txt" -> {

                    // 接受广播 处理对应的数据
                    intent.getStringExtra("recordId")?.let { recordIDByNotify ->

                        LogUtil.d("收到通知 需要更新日常记录页内容:$recordIDByNotify")
                        if (recordId == recordIDByNotify) {
                            // 是同一个日常记录的数据
                            LogUtil.d("收到通知 是同一个日常记录的数据 需要更新")
                        }
                    }
                }


                // 日常记录上传状态更新
                "update_daily_record_upload_status" -> {
                    val status = intent.getStringExtra("status") ?: return
                    LogUtil.i("upload success- ---")
                    // The word download starts only when a word share was requested and the upload
                    // status is "2".
                    if (SEND_WORD == 1 && status == "2") {
                        // 上传成功后下载word
                        UploadExecutors.getInstance()?.downloadWord(recordId)
                    }
                }

                "WORD_DOWNLOAD_STATUS" -> {
                    // 收到word下载完成通知 关闭进度弹窗并分享文件

                    LogUtils.i(" word 下载完成收到通知 ")
                    resetValue()

                    // The timer is cancelled before progress is set to 100, so no pending
                    // simulated tick can overwrite the full bar.
                    popTimer?.apply {
                        cancel()
                        popTimer = null
                    }
                    shareWordLoadingPop?.progressDetail = 100
                    // Blocks the calling thread for 500 ms so the bar is seen at 100 before the
                    // share opens and the dialog is dismissed.
                    runBlocking {
                        delay(500)
                    }

                    val filePath = intent.getStringExtra("filePath")
                    val file = File(filePath)
                    JpushShare.shareFile2Wechat(this, file)

                    shareWordLoadingPop?.apply {
                        dismiss()
                    }
                }
                // 进度条更新通知
                "UPLOAD_RECORD_DATA_INDEX" -> {
                    shareWordLoadingPop?.let { pop ->
                        val currIndex = intent.getIntExtra("currIndex", -1)
                        // Index 0 marks a new upload, so the bar restarts at 0 with a maximum of
                        // 100.
                        if (currIndex == 0) {
                            pop.progressDetail = 0
                            pop.setProgressMax(100)
                        }

                        LogUtil.d("上传成功 ---currIndex:$currIndex")

                        val popauto = intent.getBooleanExtra("popauto", false)
                        if (popauto) {
                            LogUtil.d("上传成功 ---图片和语音都已上传 模拟进度条更新")
                            // An existing timer is reused, so each popauto broadcast schedules one
                            // more task on it.
                            if (popTimer == null) {
                                popTimer = Timer()
                            }
                            // 定时模拟进度条前进
                            val task = object : TimerTask() {
                                // Simulated progress starts at 70, where the per-item progress
                                // below tops out. The first tick comes after 1 s, then one more
                                // every 3 s: 71, 72, and so on.
                                private var simulatedProgress = 70

                                override fun run() {
                                    simulatedProgress++
                                    this@CreateRecordActivity2.runOnUiThread {
                                        pop.progressDetail = simulatedProgress
                                    }
                                }
                            }
                            popTimer?.schedule(task, 1000, 3 * 1000.toLong())
                        } else {
                            lifecycleScope.launch(Dispatchers.IO) {
                                send_word_voice_photo_count = binding.viewRichEditor.buildRichData().size
                                LogUtil.d("上传成功 ---itemAdapter.itemList.size = $send_word_voice_photo_count")
                                // This counts upload broadcasts received, not the currIndex sent
                                // with them.
                                upload_index++

                                if (send_word_voice_photo_count == 0) {
                                    send_word_voice_photo_count = 100
                                }
                                val decimalFormat = DecimalFormat("#0.00")
                                // The share of items done is rounded to two decimals, then scaled
                                // to the 0 to 70 range. For example, 1 of 4 items gives 0.25,
                                // times 70 is 17.5, shown as 17.
                                val percentF = decimalFormat.format(upload_index.toDouble() / send_word_voice_photo_count)
                                val toFloat = percentF.toFloat()
                                val progress = toFloat * 70
                                LogUtil.d("上传成功 ---currIndex:$currIndex-- upload_index:$upload_index--percentF:$percentF---progress:$progress")
                                LogUtil.d("上传成功 ---send_word_voice_photo_count:$send_word_voice_photo_count")

                                // The dialog is a view, so its progress is set on the main thread.
                                withContext(Dispatchers.Main) {
                                    // 弹窗进度更新
                                    pop.progressDetail = progress.toInt()
                                }
                            }

                        }
                    }
                }


            }
        }
    }

    /**
     * This keeps an editable text row at the end of the editor. If the last child is something
     * else, an empty text row is appended. The cursor moves there only after its record detail has
     * been created.
     */
    private fun updateEditTxt(updateCursor: Boolean = true) {
        val lastChildView = binding.viewRichEditor.getLastChildView()
        if (lastChildView != null) {
            if (lastChildView !is CreateTextContainerView) {
                // 如果末尾不是可编辑EditText 就新增一个文字空行到尾部
                binding.viewRichEditor.addEditTextAtIndex(-1, "", object : RichTextEditor.OnTextCallBack {
                    override fun onCreateEmptyRecord(
                        view: ViewGroup?, text: String
                    ) {

                        createEmptyRecordDetail(text, object : RichTextEditor.OnLoaderDataCallBack {
                            override fun onLoaderData() {
                                view?.let { updateCursor(it, updateCursor) }
                            }
                        })
                    }
                })
                // The cursor for the new row is set in the callback, so it is not set here on the
                // old last child.
                return
            }
            updateCursor(lastChildView,updateCursor)
        }
    }

}
