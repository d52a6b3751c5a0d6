/*
 * Bottom popup that shows and edits watermark settings for a camera shot, a single photo or a
 * batch of photos. onCreate binds the view, wires the click handlers, then loads the watermark
 * record in lifecycleScope and fills the switch and position views from it. Switch and position
 * edits change waterMarkInfo.htWatermarkInfo in place, then updateWaterInfo stores it and
 * watermarkSettingListener is told. Local broadcasts whose id matches patch alpha, width and ratio
 * on that same object.
 */
package com.callador.cs.dialog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.callador.cs.R
import com.callador.cs.databinding.WatermarkSettingBottomPopBinding
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.interfaces.WatermarkSettingListener
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getViewModel
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.getWaterMarkByPhotoPath
import com.callador.cs.utils.WaterPatchManager
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.WeatherViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * waterMarkInfo is the initial record and is replaced by whichever record initData or the detail
 * popup supplies. A non-empty picPathList marks batch mode.
 */
class WatermarkSettingBottomPop(
    private val ctx: Context,
    var waterMarkInfo: DBWatermarkInfo,
    private val childFragmentManager: FragmentManager,
    val picPath: String? = null,
    private val isTakePhoto: Boolean = false,
    val picPathList: List<String>? = null) :
    BaseBottomPopupView(ctx), CoroutineScope by MainScope() {

    private var _binding: WatermarkSettingBottomPopBinding? = null
    /**
     * Throws if read before onCreate has bound the inflated child view.
     */
    private val binding get() = _binding!!
    private var weatherViewModel: WeatherViewModel? = null
    var watermarkSettingListener: WatermarkSettingListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.watermark_setting_bottom_pop
    }

    override fun onCreate() {
        super.onCreate()
        _binding = WatermarkSettingBottomPopBinding.bind(getChildAt(0))
        popupInfo.autoFocusEditText = false

        // Inside an AppCompatActivity the view model comes from getViewModel on that activity; any
        // other context gets a fresh WeatherViewModel.
        weatherViewModel = if (ctx is AppCompatActivity)
            ctx.getViewModel(WeatherViewModel::class.java)
        else WeatherViewModel()
        // Must run after binding is set, since both the click setup and the info display read
        // binding.
        initData()
    }

    private fun initData(){
        initOnClick()
        // The record is chosen by priority: camera mode first, then no photo path, then the
        // photo's own record.
        lifecycleScope.launch {
            when {
                isTakePhoto -> {
                    // If no camera record is found the coroutine ends, so the views keep their
                    // layout defaults and waterMarkInfo stays the one passed in.
                    waterMarkInfo = PhotoWaterMarkManager.getCameraWaterMarkOnly(this) ?: return@launch
                    initWatermarkInfo(waterMarkInfo)
                }
                picPath.isNullOrEmpty() -> {
                    //未选中时 则按照dbBean的数据进行展示
                    initWatermarkInfo(waterMarkInfo)
                }
                else -> {
                    // A null result skips the display update and any batch propagation.
                    PhotoWaterMarkManager.getWaterMarkByPhotoPath(this@launch,picPath)?.let {
                        waterMarkInfo = it
                        initWatermarkInfo(it)
                        // In batch mode the loaded photo's watermark settings are applied to the
                        // paths in picPathList while a loading popup stays up.
                        if (!picPathList.isNullOrEmpty()) {
                            val loading = LoadingPopup(context)
                            loading.txtDescription = "加载中"
                            loading.loadingStatus = 0
                            loading.showPopupWindow()
                            WaterPatchManager.updatePatchWaters(
                                this@launch, it.htWatermarkInfo,
                                picPath, picPathList)
                            // Dismissal runs only after updatePatchWaters returns.
                            loading.dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun initWatermarkInfo(waterMarkInfo: DBWatermarkInfo) {
        binding.ivSwitch.isSelected = waterMarkInfo.htWatermarkInfo.watermarkSwitch
        // Location 1 and 2 map to their own labels; 0 or any other value falls through to the
        // default label.
        binding.tvWatermarkPosition.text = when (waterMarkInfo.htWatermarkInfo.watermarkLocation) {
            1 -> "居中"
            2 -> "右下角"
            else -> "左下角"
        }
    }

    //更新全局和批量水印信息
    internal fun updateWaterInfo(){
        // The true flag and both path arguments are passed as given, so one call covers the single
        // photo and the whole batch.
        lifecycleScope.launch {
            WaterPatchManager.updateSingleWaterInfos(
                this,
                waterMarkInfo.htWatermarkInfo,
                true,
                picPath, picPathList)
        }
    }

    private fun initOnClick() {
        binding.run {
            //水印开关 点了就默认切换
            ivSwitch.setOnEffectiveClickListener {
                // The new state is computed from the view itself, so the view and the stored flag
                // stay in step even after repeated clicks.
                val isSelect = !it.isSelected
                it.isSelected = isSelect
                LogUtil.d("新版设置水印 这里修改了水印开关")
                updateSwitchStatus(isSelect)
            }
            //水印位置
            clWatermarkPosition.setOnEffectiveClickListener {
                val watermarkLocationDialog = WatermarkLocationDialog.newInstance("", "")
                watermarkLocationDialog.setWatermarkLocationSelectListener(object :
                    WatermarkLocationDialog.WatermarkLocationSelectListener{
                    override fun onSelect(position: Int) {
                        // The chosen position is written into the shared record before the label
                        // is refreshed, so the label is derived from the stored value rather than
                        // from the raw argument.
                        waterMarkInfo.htWatermarkInfo.watermarkLocation = position
                        binding.tvWatermarkPosition.text =
                            when (waterMarkInfo.htWatermarkInfo.watermarkLocation) {
                                1 -> "居中"
                                2 -> "右下角"
                                else -> "左下角"
                            }
                        updateWaterInfo()
                        watermarkSettingListener?.onChanged(waterMarkInfo,picPath)
                    }

                })
                watermarkLocationDialog.show(childFragmentManager,null)
            }
            //水印详情设置
            clSetContent.setOnEffectiveClickListener{
                val waterDetailSettingPopup =
                    WaterDetailSettingPopup(context, waterMarkInfo,
                        picPath, isTakePhoto, picPathList) {
                        // The detail popup hands back a record that replaces this popup's copy, so
                        // later switch and position edits act on it.
                        waterMarkInfo = it
                        watermarkSettingListener?.onChanged(it,picPath)
                    }
                XPopup.Builder(waterDetailSettingPopup.context).asCustom(waterDetailSettingPopup).show()
            }

            tvSure.setOnEffectiveClickListener {
                dismiss()
            }

        }
    }

    //更新水印开关状态
    @Synchronized
    fun updateSwitchStatus( isChecked: Boolean ){
        waterMarkInfo.htWatermarkInfo.watermarkSwitch = isChecked

        updateWaterInfo()

        watermarkSettingListener?.onChanged(waterMarkInfo,picPath)
        // The gallery refresh is told whether batch mode is active.
        AppExt.updateGalleryPageList(!picPathList.isNullOrEmpty())
    }


    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // Registers the only action handled in dealLocalBroadcast.
        filter.addAction("update_watermark_detail_bottom")
    }

    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        super.dealLocalBroadcast(context, intent)
        intent?.let{
            when(it.action){
                "update_watermark_detail_bottom" -> {
                    val wid = it.getStringExtra("wid")
                    // Broadcasts for another watermark id, or with no id, are ignored.
                    if (wid != null && wid == waterMarkInfo.htWatermarkInfo.id){
                        // Each field changes only when its extra is present, so a broadcast
                        // carrying just alpha leaves width and ratio untouched. These edits stay
                        // on the in-memory record; no storage update or listener call happens
                        // here.
                        if (it.hasExtra("alpha")) {
                            //透明度
                            waterMarkInfo.htWatermarkInfo.alpha = it.getFloatExtra("alpha", 0.7f)
                        }
                        if (it.hasExtra("width")) {
                            //宽度
                            waterMarkInfo.htWatermarkInfo.width = it.getFloatExtra("width", 10f)
                        }
                        if( it.hasExtra("ratio") ){
                            waterMarkInfo.htWatermarkInfo.ratio = it.getFloatExtra("ratio", 1f)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }
}
