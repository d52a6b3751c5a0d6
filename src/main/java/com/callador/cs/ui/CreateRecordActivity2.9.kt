package com.callador.cs.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.databinding.ActivityCreateNewRecordBinding
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.AppExt
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.ui.tag.TagNewListActivity
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreateRecordActivity2 : BaseKtActivity<ActivityCreateNewRecordBinding>() {
    private lateinit var recordId: String
    var popTimer: Timer? = null

    private fun openTagFilterPage() {
        // Does nothing until the record has been loaded into the view model.
        getRecordViewModel().recordLiveData.value?.record?.let {
            val context: Context = this
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("useType", "1")
            bundle.putString("usePlaceId", it.id)
            val intent = Intent(context, TagNewListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Written from permission callbacks and coroutines, so every thread must see the latest value.
     */
    @Volatile
    private var hasLoadLocationData = false //是否从定位中获取到的天气数据
    private fun checkLocationAndWeather() {
        getRecordViewModel().recordLiveData.value?.address?.let {
            hasLoadLocationData = true
            LogUtil.d("新定位 校验 地址不为空 直接校验天气数据")
            checkInnerWeather(it.longitude, it.latitude, it.areaCode)
        } ?: kotlin.run {
            LogUtil.d("校验 地址为空 先授权定位再获取定位")

            //地址为空时 临时使用缓存的天气数据
            SPManagerUtils.getCurrentWeather()?.let {
                lifecycleScope.launch {
                    LogUtil.d("校验 地址为空 临时补充 缓存设置")
                    updateCurrentWeatherRelation(this, it)
                    //刷新定位相关UI等
                    launch(Dispatchers.Main) {
                        applyCurrentWeather(it)
                    }
                }
            }


            // A cached location is reused only when re-fetching is not allowed; otherwise a fresh
            // fix is requested even if a cached one exists.
            if (SPManagerUtils.getCurrentLocation() != null && ChenShouApplication.canReGetLocation.not()) {
                //新定位优化  403 直接使用最后一次位置
                LogUtil.d("新定位 定位优化  403 当前定位:${SPManagerUtils.getCurrentLocation()?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
                hasLoadLocationData = true
                // Non-null is guaranteed by the check above, but each call reads the stored
                // location again.
                checkInnerWeather(SPManagerUtils.getCurrentLocation()!!.longitude, SPManagerUtils.getCurrentLocation()!!.latitude,SPManagerUtils.getCurrentLocation()!!.adCode)
            } else {
                //新定位优化  409  如果用户已经选择了能拿就拿 不能拿就求情
                LogUtil.d("新定位 优化  409 当前定位:${SPManagerUtils.getCurrentLocation()?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    //已经授权定位
                    hasLoadLocationData = false //需要等待定位数据
                    AppExt.setAlarmIntent()
                } else {
                    //未授权
                    CsPermission.checkLocationPermission(this, {
                        LogUtil.d("新定位 校验 授权定位成功")
                        hasLoadLocationData = false //需要等待定位数据
                        AppExt.setAlarmIntent()
                    }, {
                        LogUtil.d("新定位 校验 授权定位 失败 尝试校验天气数据")
                        // Denied permission leaves no location to wait for, so the weather check
                        // is retried without one.
                        hasLoadLocationData = false //不需要等待定位数据
                        launch {
                            retryWeatherCheck()
                        }
                    })
                }
            }
        }
    }

    /**
     * 刷新标签状态
     */
    private fun updateTagStatus() {
        getRecordViewModel().recordLiveData.value?.record?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                RecordManager.updateRecordTag(it, this@CreateRecordActivity2)
            }
        }
    }

    fun showTips() {
        MainScope().launch(Dispatchers.IO) {
            // Stops silently if the record or its details cannot be loaded, and no tips are shown.
            val htDailyRecord = htDailyRecordDao.getHtDailyRecordById(recordId) ?: return@launch
            val dailyRecord  = RecordManager.getSimpleDailyRecord(this, htDailyRecord) ?: return@launch
            // Type "1" details hold images and type "0" details hold audio.
            val imageDetails = dailyRecord.recordDetails.filter {
                it.htDailyRecordDetail.type == "1"
            }
            val audioList = dailyRecord.recordDetails.filter {
                it.htDailyRecordDetail.type == "0"
            }
            val imageList = arrayListOf<PhotoAlbum>()
            imageDetails.map {
                it.photoAlbumList.map { pos ->
                    pos.recordDetailId = it.htDailyRecordDetail.id //回填一下
                    imageList.add(pos)
                }
            }
            LogUtil.i("result -1--imageList=" + imageList.size)
            LogUtil.i("result -2--audioList=" + audioList.size)
            launch(Dispatchers.Main) {
                showTipsOnMain(imageList, this@CreateRecordActivity2, audioList)
            }
        }
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        // Calling super keeps the actions the base class already listens for.
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("update_record_tag") //用于刷新标签
        filter.addAction("update_record_delete_txt")
        filter.addAction("get_current_location_ok")
        filter.addAction("once_location") //用于补充获取定位
        filter.addAction("update_record_all_data_by_image2")
        filter.addAction("close_soft_keyboard_record") //用于关闭软键盘
        filter.addAction("update_record_storey")
        filter.addAction("update_daily_record_text_by_wrap")
        filter.addAction("update_daily_record_upload_status") //用于处理数据上传
        filter.addAction("UPLOAD_RECORD_DATA_INDEX")
        filter.addAction("WORD_DOWNLOAD_STATUS")
    }


    companion object {

    }
}
