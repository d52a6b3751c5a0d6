/*
 * Shows a bottom popup where the user edits the text of one watermark item and can refill it from
 * fresh weather or coordinate data. onCreate binds the layout and calls initData, which wires the
 * buttons, strips newlines from input, loads part.content and records the trimmed starting text.
 * Confirm writes the trimmed text back into part and hands it to onPartChanged. Reset branches on
 * partType: weather goes through a network check and an off-main-thread lookup, while coordinates
 * are formatted from latLonPoint. Every view change is posted back to the main dispatcher.
 */
package com.callador.cs.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.PermissionUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.databinding.WatermarkResetItemPopBinding
import com.callador.cs.db.entity.CsLatLonPoint
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getDefaultLabel
import com.callador.cs.ktext.getWeatherDescription
import com.callador.cs.ktext.latLng2GpsDescription
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.WeatherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class WatermarkResetItemPop(
    ctx: Context,
    val part: HtWatermarkDetail,
    private val watermarkLastModifyTime: Long?,//水印最后编辑时间，用于查询水印对应的天气
    var latLonPoint: CsLatLonPoint?,
    val onPartChanged: (HtWatermarkDetail) -> Unit
) : BaseBottomPopupView(ctx) {

    lateinit var binding: WatermarkResetItemPopBinding

    //初始内容 用于判断用户是否修改过内容
    lateinit var srcContent: String

    /**
     * Lazy, so the view model is built only on the first weather reset.
     */
    private val weatherViewModel by lazy {
        WeatherViewModel()
    }

    override fun onCreate() {
        super.onCreate()

        binding = WatermarkResetItemPopBinding.bind(popupContentView)

        // Turns off the base popup's automatic focus; initData requests focus itself after layout.
        popupInfo.autoFocusEditText = false

        initData()
    }

    private var hasGetNewLocation = false

    private fun initData() {
        initOnClick()

        binding.tvTitle.text = "设置${part.getDefaultLabel()}"

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText inside afterTextChanged fires the watcher again; that second pass finds no
            // newline and stops, so "a\nb" becomes "ab" after one extra call.
            override fun afterTextChanged(s: Editable?) {
                // 检查文本内容是否包含换行符
                if (s?.contains("\n") == true) {
                    // 去除换行符后重新设置文本内容
                    binding.etContent.setText(s.toString().replace("\n", ""))
                }
            }
        })

        binding.etContent.setText(part.content)
        // Read after setText so it matches what the watcher left; on confirm it is compared with
        // the trimmed field text.
        srcContent = binding.etContent.text.toString().trim()

        // Posted so focus and the cursor-at-end happen once the view is laid out.
        binding.etContent.post {
            binding.etContent.requestFocus()
            binding.etContent.setSelection(binding.etContent.text?.length ?: 0)
        }
    }

    private fun initOnClick() {

        binding.tvSure.setOnEffectiveClickListener {
            val content = binding.etContent.text.toString().trim()
            part.content = content
            // Only a real edit turns switchStatus on; because both sides are trimmed, "  abc "
            // against "abc" counts as unchanged and leaves the flag as it was.
            if(content != srcContent) {
                part.switchStatus = true//内容被修改 认为用户是想使用 则表示开启
            }
            onPartChanged.invoke(part)
            dismiss()
        }

        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }

        binding.tvReset.setOnEffectiveClickListener {
            onResetClick()
        }

    }

    private fun onResetClick() {
        //重置天气
        //重置定位
        when (part.partType) {
            "weather_desc" -> {
                // The network check runs on IO; without network the field is put back to the
                // stored content, or left alone if that is empty.
                MainScope().launch(Dispatchers.IO) {
                    val hasNetworkV2 = AppExt.hasNetworkV2(this, context)
                    if (!hasNetworkV2) {
                        launch(Dispatchers.Main) {
                            if (!part.content.isNullOrEmpty()) {
                                binding.etContent.setText(part.content)
                                binding.etContent.setSelection(part.content!!.length)
                            }
                        }
                    } else {
                        resetWeather()
                    }

                }
            }
            "latlon" -> {
                resetLatLon()
            }
        }
    }

    private fun resetWeather() {

        // Taken when no point was passed and the global location is missing or may be fetched
        // again; this branch only calls setAlarmIntent and fetches no weather, and the permission
        // check only decides logging and hiding the loader.
        if (latLonPoint == null && (SPManagerUtils.currentLocation == null || ChenShouApplication.canReGetLocation)
        ) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LogUtil.d("水印里的天气 定位为空 且有定位权限")
            } else {
                MainScope().launch(Dispatchers.Main) {
                    binding.loadingView.visibility = GONE
                }
                LogUtil.d("水印里的天气 定位为空 没有定位权限")
            }
            LogUtil.d("定位优化  142 当前定位:${SPManagerUtils.currentLocation?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
            LogUtil.d("水印里的天气 定位为空 发起定位")
            AppExt.setAlarmIntent()

        } else {
            LogUtil.d("定位优化  118 当前定位:${SPManagerUtils.currentLocation?.city} 是否能重复获取:${ChenShouApplication.canReGetLocation}")
            if (latLonPoint == null) {
                hasGetNewLocation = true
                LogUtil.d("水印里的天气 定位:从全局获取")
                // Reaching here with latLonPoint null means currentLocation was non-null and
                // canReGetLocation was false, which is what the double-bang relies on.
                latLonPoint = CsLatLonPoint(
                    SPManagerUtils.currentLocation!!.latitude,
                    SPManagerUtils.currentLocation!!.longitude,
                )
                //重新设置了经纬度数据源 通知其他天气更新准备从新的经纬度拿
                LocalBroadcastUtil.sendLocalBroadcast(Intent("get_weather_location_set"))
            }
            MainScope().launch(Dispatchers.IO) {
                launch(Dispatchers.Main) {
                    binding.loadingView.visibility = VISIBLE
                }

                // If the address lookup gives null, the coroutine ends and the field text is not
                // updated.
                val csAddress = AppExt.getCsAddress(this, latLonPoint!!.latitude, latLonPoint!!.longitude) ?: return@launch
                val nowOrHistoryWeather = weatherViewModel.getNowOrHistoryWeather(
                    watermarkLastModifyTime,
                    csAddress.city, csAddress.adCode
                )
                launch(Dispatchers.Main) {
                    // Only the second value of the pair is used; when it is null the field is set
                    // to empty.
                    binding.etContent.setText(nowOrHistoryWeather.second?.getWeatherDescription())
                    binding.etContent.setSelection(binding.etContent.text?.length ?: 0)
                    binding.loadingView.visibility = GONE
                }
            }
        }

    }

    private fun resetLatLon() {
        if (latLonPoint != null) {
            // Without a point the field is cleared; in both cases the cursor then moves to the
            // end.
            binding.etContent.setText(latLonPoint!!.latLng2GpsDescription())
        } else {
            binding.etContent.setText("")
        }
        binding.etContent.setSelection(binding.etContent.text?.length ?: 0)
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // Adds once_location to the actions the base class already listens for.
        filter.addAction("once_location")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        super.dealLocalBroadcast(context, intent)

        when (intent?.action) {
            "once_location" -> {

            }
        }
    }

    /**
     * The layout that onCreate binds through popupContentView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.watermark_reset_item_pop
    }
}
