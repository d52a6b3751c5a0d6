package com.callador.cs.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.callador.cs.beans.TakePhotoHolder
import com.callador.cs.beans.rich.event.AddRichVoiceEvent
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.HtWeatherInfo
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.CreateVoiceDialog
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.view.richtext.RichTextEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.io.File

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {

    companion object

    private var isAddRecord = false

    private fun checkInnerWeather(
        longitude: Double?, latitude: Double?, areaCode: String?
    ) {
        lifecycleScope.launch {
            val dailyRecord = recordViewModel.recordLiveData.value
            if (null == dailyRecord?.weather) {
                LogUtil.d("校验 日常记录的天气为空 $longitude $latitude")
                // Without coordinates and an area code no weather can be looked up, so the record
                // is left without weather.
                if (null == longitude || null == latitude || null == areaCode) {
                    return@launch
                }
                if (null != dailyRecord?.record) {
                    // getCsAddress takes latitude before longitude, the reverse of this method's
                    // parameter order.
                    val location = AppExt.getCsAddress(this, latitude, longitude)
                    if (location != null) {
                        LogUtil.d("校验 逆地理编码结果 $location")
                        val lastUpdateTime = dailyRecord.record.lastUpdateTime
                        val htWeatherInfo =
                            weatherViewModel.getNowOrHistoryWeather(
                                lastUpdateTime, location.city, areaCode
                            )
                        LogUtil.d("校验 走天气接口获取的数据:${htWeatherInfo.second}")
                        val weatherInfo = htWeatherInfo.second
                        if (weatherInfo == null) {
                            // No weather came back, but the pair is still passed to
                            // applyWeatherPair so the page reflects the result. Nothing is stored
                            // or cached in this case.
                            launch(Dispatchers.Main) {
                                applyWeatherPair(
                                    this@CreateRecordActivity2, htWeatherInfo
                                )
                            }
                            return@launch
                        }
                        weatherInfo.apply {
                            // Empty department or tenant ids are filled from SPManagerUtils before
                            // the row is stored.
                            if (appDeptId.isNullOrEmpty()) {
                                appDeptId = SPManagerUtils.deptId
                            }
                            if (appTenantId.isNullOrEmpty()) {
                                appTenantId = SPManagerUtils.tenantId
                            }
                        }
                        val result = htWeatherDao.add(weatherInfo)
                        // A result above zero counts as a successful insert. The weather is cached
                        // in preferences only when adding a new record.
                        if (result > 0) {
                            if (isAddRecord) {
                                SPManagerUtils.setCurrentWeather(weatherInfo)
                                LogUtil.d("缓存天气 创建日常记录页 369 缓存天气数据:$weatherInfo")
                            }
                            LogUtil.d("校验 当前天气为空 补充天气信息成功 ${weatherInfo.id}")
                            updateCurrentWeather(this, weatherInfo)
                        } else LogUtil.d("校验 当前天气为空 补充天气信息失败!! ${weatherInfo.id}")
                        launch(Dispatchers.Main) {
                            applyWeatherPair(this@CreateRecordActivity2, htWeatherInfo)
                        }
                    }
                }
            } else {
                LogUtil.d("校验 日常记录的天气不为空")
                // weather is a mutable property, so it is read again into a local instead of
                // relying on the null check above.
                val info = dailyRecord.weather ?: return@launch
                val weatherFromDb = htWeatherDao.getHtWeather(info.id)
                if (weatherFromDb != null) {
                    updateCurrentWeather(this, info)
                } else {
                    LogUtil.d("校验 当前天气为空 需要重新入库处理")
                    // The record points at a weather id that has no row in the table, so the
                    // weather is stored again under a fresh UUID.
                    info.id = UuidExt.getUUID()
                    info.apply {
                        if (appDeptId.isNullOrEmpty()) {
                            appDeptId = SPManagerUtils.deptId
                        }
                        if (appTenantId.isNullOrEmpty()) {
                            appTenantId = SPManagerUtils.tenantId
                        }
                    }
                    val result = htWeatherDao.add(info)
                    if (result > 0) {
                        LogUtil.d("校验 当前天气为空 补充天气信息成功 ${info.id}")
                        if (isAddRecord) {
                            LogUtil.d("缓存天气 创建日常记录页 334 缓存天气数据:$info")
                            SPManagerUtils.setCurrentWeather(info)
                        }
                        updateCurrentWeather(this, info)
                    } else LogUtil.d("校验 当前天气为空 补充天气信息失败!! ${info.id}")
                }
                // This runs whether or not the insert succeeded, so the page always shows the
                // record's weather.
                launch(Dispatchers.Main) {
                    applyCurrentWeather(this@CreateRecordActivity2, info)
                }
            }
        }
    }

    /**
     * Runs on Main because it changes the LiveData value in place. weatherId and lastUpdateTime
     * are set together with weather so the record points at the stored row.
     */
    private fun updateCurrentWeather(coroutineScope: CoroutineScope, weather: HtWeatherInfo) {
        coroutineScope.launch(Dispatchers.Main) {
            recordViewModel.recordLiveData.value?.apply {
                this.weather = weather
                this.record.weatherId = weather.id
                this.record.lastUpdateTime = System.currentTimeMillis()
            }
        }
    }

    private fun takePhoto() {
        CsPermission.checkCameraPermission(this, {
            // Clears photos from an earlier camera session before a new one starts.
            TakePhotoHolder.photoUris.clear()
            Intent(this, CameraKtActivity::class.java).apply {
                val extra = Bundle()
                extra.putInt("activity_come_from", 1)
                putExtras(extra)
                startActivity(this)
            }
        })
    }

    private fun createAudio() {
        CsPermission.checkAudioPermissionAndRun(this, {
            val cvd = CreateVoiceDialog.newInstance("", "")
            cvd.pageType = 1
            cvd.show(supportFragmentManager, null)
        })
    }

    /**
     * 录音完成回调
     */
    @Subscribe
    fun onVoiceRecord(model: AddRichVoiceEvent) {
        val file = File(model.path)
        // Recordings whose file fails isValidateFile are dropped without being stored.
        if (file.isValidateFile()) {
            addAudioData2Db(file, model.duration)
        }
    }

    /**
     * The editor's delete and empty-text callbacks are sent back to this activity, which owns the
     * pop-up and the record-detail creation.
     */
    private fun insertNewVoice(item: DailyRecordDetail, isAutoInsert: Boolean = false) {
        binding.viewRichEditor.addVoiceView(
            item,
            isAutoInsert,
            object : RichTextEditor.OnVoiceCallBack {
                override fun onDeleteVoice(
                    view: ViewGroup,
                    recordDetail: DailyRecordDetail
                ) {
                    this@CreateRecordActivity2.showDeleteVoicePop(view, recordDetail)
                }
            },
            object : RichTextEditor.OnTextCallBack {
                override fun onCreateEmptyRecord(view: ViewGroup?, text: String) {
                    this@CreateRecordActivity2.apply {
                        createEmptyRecordDetail(
                            text,
                            newEmptyRecordLoader(view, this)
                        )
                    }
                }
            },
        )
    }

}
