/*
 * Lets the user edit one watermark in a full-screen popup, with a live preview in
 * binding.waterMark. The editable parts are its detail rows, up to five custom rows, its alpha and
 * size, and its logo. initPopupContent binds the layout and loads the watermark in initData,
 * either from the camera or from picPath. loadBaseUiData then builds the content, alpha/size and
 * custom lists, and initMapLocationData fills an empty lat/lon row and missing weather from the
 * stored address. Edits go through onItemChanged or onMainItemChanged, which refresh the lists and
 * preview and, when asked, write the row and set needUploadData. Closing through OK or the toolbar
 * sends an "upload_change_watermark" broadcast only when that flag is set, and local broadcasts
 * from other screens adjust alpha, size, width, project data and location.
 */
package com.callador.cs.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.adapter.WaterSettingAlphaSizeItem
import com.callador.cs.adapter.WaterSettingContentItem
import com.callador.cs.beans.PictureSelectorStyleConfig
import com.callador.cs.beans.WaterMarkInfo2
import com.callador.cs.databinding.PopupWaterDetailSettingBinding
import com.callador.cs.db.htAddressDao
import com.callador.cs.db.htWatermarkDetailDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.entity.CsLatLonPoint
import com.callador.cs.db.entity.CsPoiItem
import com.callador.cs.db.entity.HtAddressInfo
import com.callador.cs.db.entity.HtWatermarkDetail
import com.callador.cs.db.entity.HtWatermarkInfo
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.getPartByType
import com.callador.cs.ktext.getWaterMarkAddress
import com.callador.cs.ktext.getWeatherDescription
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ktext.latLng2GpsDescription
import com.callador.cs.ktext.removeHtWatermarkDetail
import com.callador.cs.ktext.toHtAddressInfo
import com.callador.cs.ktext.toWeatherDescription
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.GlideLoader
import com.callador.cs.utils.ImportPhotoMarkManager
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.getWaterMarkByPhotoPath
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.WaterPatchManager
import com.callador.cs.utils.WatermarkHelper
import com.callador.cs.utils.WatermarkManage
import com.callador.cs.utils.nameToWaterLogoPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.ShareViewModel
import com.callador.cs.viewmodel.WeatherViewModel
import com.callador.csnet.bean.response.CompanyDetailBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

/**
 * watermarkInfo is replaced once the real watermark loads and again on a project-list broadcast,
 * so members read the property each time instead of keeping a copy. picPath and picPathList are
 * handed to every row item and to the patch calls. onWatermarkChanged is invoked only when the
 * project-list broadcast reloads the watermark.
 */
@SuppressLint("ViewConstructor")
class WaterDetailSettingPopup(
    ctx: Context,
    var watermarkInfo: DBWatermarkInfo,
    val picPath: String?,
    val isTakePhoto: Boolean = false,
    val picPathList: List<String>? = null,
    private val onWatermarkChanged: (DBWatermarkInfo) -> Unit,
) : BaseFullPopupView(ctx) {
    /**
     * Bound in initPopupContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: PopupWaterDetailSettingBinding

    /**
     * Set to true while the alpha popup is open and back to false by that popup's restore
     * callback.
     */
    @Volatile
    private var isSettingMode: Boolean = false

    /**
     * Set whenever a detail row is written. It is read on close to decide whether to broadcast
     * "upload_change_watermark", and this class never resets it.
     */
    internal var needUploadData = false

    /**
     * Location of the picture. It is filled from the stored address in initMapLocationData and
     * checkLatLngData, or from the current location in showItemResetPopup. It is used to fill an
     * empty lat/lon row and is handed to the reset popup.
     */
    private var picAmapPoint: CsLatLonPoint? = null
    /**
     * Holds every non-custom row. Each item wraps an HtWatermarkDetail taken from
     * watermarkInfo.htWatermarkDetailList, so changing item.item changes the watermark the preview
     * draws.
     */
    internal val contentItemAdapter = ItemAdapter<WaterSettingContentItem>()
    /**
     * Holds only rows whose partType is "custom"; btnAdd caps it at five entries.
     */
    internal val customItemAdapter = ItemAdapter<WaterSettingContentItem>()
    /**
     * Always gets two rows from initWaterMarkRv: position 0 opens the alpha popup and position 1
     * opens the size popup.
     */
    private val waterMarkAdapter = ItemAdapter<WaterSettingAlphaSizeItem>()
    internal val weatherViewModel: WeatherViewModel by lazy { WeatherViewModel() }
    private val shareViewModel: ShareViewModel by lazy { ShareViewModel() }

    /**
     * Invoked by a row when its switch toggles. A logo row with neither content nor logoUrl opens
     * the gallery instead of switching. A non-logo row switched on while its content is empty
     * opens its editor first. Every other case stores the new switch state through
     * updateItemSwitch.
     */
    internal val onCheckAction: (Boolean, HtWatermarkDetail) -> Unit = { isChecked, item ->
        if (item.partType == "logo") {
            if (item.content.isNullOrEmpty() && item.logoUrl.isNullOrEmpty()) {
                if (item.content.isNullOrEmpty() && item.logoUrl.isNullOrEmpty()) {
                    showSelectSysGallery(item)
                } else {
                    onPartItemClick(item)
                }
            } else {
                updateItemSwitch(isChecked, item)
            }
        } else if (isChecked && item.content.isNullOrEmpty()) {
            onPartItemClick(item)
        } else {
            updateItemSwitch(isChecked, item)
        }
    }

    /**
     * Wraps onItemChanged in a MainScope coroutine and returns its Job, so the caller can wait for
     * or cancel the refresh.
     */
    private val logoDefaultAction: (HtWatermarkDetail) -> Job = { part ->
        MainScope().launch {
            onItemChanged(part)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps the popup from focusing an edit text by itself when it appears.
        popupInfo.autoFocusEditText = false
    }

    /**
     * binding must exist before initData and initOnClick touch views. initMapLocationData(false)
     * only fills gaps and never forces a weather fetch.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        binding = PopupWaterDetailSettingBinding.bind(contentView)
        initData()
        initOnClick()
        initMapLocationData(false)
    }

    /**
     * Reads the watermark's stored address. When it has a latitude, picAmapPoint is set; a
     * non-null latitude is taken to come with a non-null longitude. Weather is checked before the
     * lat/lon row. Passing true for isForceUpdate makes checkWeatherData fetch even when the
     * weather row already has an id.
     */
    fun initMapLocationData(isForceUpdate: Boolean) {
        lifecycleScope.launch {
            val bean = watermarkInfo.getWaterMarkAddress(this)
            if (bean != null) {
                if (bean.latitude != null) {
                    picAmapPoint = CsLatLonPoint(bean.latitude!!, bean.longitude!!)
                    LogUtil.d("重新获取了一次天气数据:172")
                }
                checkWeatherData(bean, isForceUpdate)
                checkLatLngData(bean)
            }
        }
    }


    /**
     * Acts only on the last "latlon" row, and only when its content is empty and the address has a
     * latitude. The coordinates become a GPS description, which is stored on the row and pushed to
     * the photos on the IO dispatcher. After that needUploadData is set, and the list and preview
     * are refreshed on the main thread.
     */
    private fun checkLatLngData(bean: HtAddressInfo) {
        val latLngPart = watermarkInfo.htWatermarkDetailList.findLast { it.partType == "latlon" }
        if (latLngPart != null && latLngPart.content.isNullOrEmpty()) {
            if (bean.latitude != null) {
                val gpsDes = CsLatLonPoint(
                    bean.latitude!!,
                    bean.longitude!!
                ).latLng2GpsDescription()
                LogUtil.d("定位补充 设置经纬度地址 210")
                picAmapPoint = CsLatLonPoint(
                    bean.latitude!!,
                    bean.longitude!!
                )
                latLngPart.content = gpsDes
                lifecycleScope.launch(Dispatchers.IO) {
                    LogUtil.d("140 执行  justUpdateWaterDetail")
                    WaterPatchManager.updateSingleWaterDetails(
                        this, latLngPart,
                        true,
                        picPath,
                        picPathList
                    )
                    needUploadData = true
                    // Nested in the IO coroutine, so the list and preview are touched only on the
                    // main thread after the patch call returns.
                    launch(Dispatchers.Main) {
                        // Updates the content-list row of the same type. When it wraps the same
                        // object as latLngPart, this write repeats the value already set.
                        contentItemAdapter.itemList.items
                            .firstOrNull { it.item.partType == "latlon" }?.item?.content = gpsDes
                        binding.rvContent.adapter?.notifyDataSetChanged()
                        binding.waterMark.setWatermark(watermarkInfo)
                    }

                }
            }
        }
    }


    /**
     * Without force, a refresh happens only when the last weather row exists, has no weatherId,
     * and the last date row has content. For example, a weather row whose weatherId is already
     * set, with isForceUpdate false, returns at once. Forced or not, a fetch still needs an
     * areaCode, date text containing both a dot and a space, and a non-empty province and city.
     */
    fun checkWeatherData(htAddressInfo: HtAddressInfo, isForceUpdate: Boolean) {
        val weatherPart = watermarkInfo.htWatermarkDetailList.findLast { it.partType == "weather_desc" }
        val dataPart = watermarkInfo.htWatermarkDetailList.findLast { it.partType == "date_desc" }
        val dateValid = (dataPart != null && !dataPart.content.isNullOrEmpty())
        val needRefresh = weatherPart != null && weatherPart.weatherId.isNullOrEmpty() && dateValid
        if (!needRefresh && !isForceUpdate) {
            return
        }
        val areaCode = htAddressInfo.areaCode ?: return

        // A missing date row ends the check even when the call is forced.
        val dateTime = dataPart?.content ?: return
        if (dateTime.contains(".") == false || dateTime.contains(" ") == false) {
            return
        }
        if (htAddressInfo.province.isNullOrEmpty() || htAddressInfo.city.isNullOrEmpty()) {
            return
        }
        LogUtil.d("水印里的天气 从设置的时间获取数据:$dateTime")
        lifecycleScope.launch {
            getHistoryWeather(dateTime, areaCode, weatherPart, htAddressInfo.city)
        }
    }

    /**
     * The date text is turned into a time by WaterMarkInfo2.getDescriptionTime and passed to
     * getNowOrHistoryWeather; the Pair's second element is the weather bean, and null stops the
     * method. The bean is stored under a new UUID with the current dept and tenant ids. The
     * weather row is linked to it through weatherId and written, and then the list and preview are
     * refreshed on the main thread.
     */
    suspend fun getHistoryWeather(
        dateStr: String,
        areaCode: String,
        weatherDetail: HtWatermarkDetail?,
        city: String?
    ) {
        val time = WaterMarkInfo2.getDescriptionTime(dateStr)
        // A watermark with no weather row skips the network request.
        if (weatherDetail == null) return
        val weatherBean = weatherViewModel.getNowOrHistoryWeather(time, city ?: "", areaCode)
        val needAddWeather = weatherBean.second ?: return
        weatherDetail.content = needAddWeather.getWeatherDescription()
        val uuid = UuidExt.getUUID()
        needAddWeather.id = uuid
        needAddWeather.appDeptId = SPManagerUtils.deptId
        needAddWeather.appTenantId = SPManagerUtils.tenantId
        htWeatherDao.add(needAddWeather)
        weatherDetail.content = needAddWeather.toWeatherDescription()
        weatherDetail.weatherId = uuid
        // MainScope is not tied to the popup's lifecycle, so this write is not cancelled when the
        // popup is dismissed.
        MainScope().launch {
            htWatermarkDetailDao.update(weatherDetail)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            contentItemAdapter.itemList.items
                .firstOrNull { it.item.partType == "weather_desc" }?.item?.content =
                needAddWeather.toWeatherDescription()
            binding.rvContent.adapter?.notifyDataSetChanged()
            binding.waterMark.setWatermark(watermarkInfo)
        }

    }


    /**
     * The preview is forced visible before loading. In camera mode a null camera watermark ends
     * the load silently. In photo mode an empty path shows the error view and hides the preview. A
     * path that resolves to no watermark keeps the constructor's watermarkInfo, and the lists then
     * stay empty because loadBaseUiData is not called.
     */
    private fun initData() {
        binding.waterMark.isForceVisible = true
        lifecycleScope.launch {
            if (isTakePhoto) {
                val newWatermarkInfo = PhotoWaterMarkManager.getCameraWaterMarkOnly(this) ?: return@launch
                // Assigned before loadBaseUiData runs, because the list builders read
                // watermarkInfo and not their argument.
                this@WaterDetailSettingPopup.watermarkInfo = newWatermarkInfo
                launch(Dispatchers.Main) { loadBaseUiData(newWatermarkInfo) }
            } else {
                if (picPath.isNullOrEmpty()) {
                    launch(Dispatchers.Main) {
                        binding.ivError.isVisible = true
                        binding.waterMark.isVisible = false
                    }
                    return@launch
                }
                val newWatermarkInfo = PhotoWaterMarkManager.getWaterMarkByPhotoPath(this, picPath)
                if (newWatermarkInfo != null) {
                    watermarkInfo = newWatermarkInfo
                    launch(Dispatchers.Main) { loadBaseUiData(newWatermarkInfo) }
                }
            }
        }
    }


    /**
     * Runs on the main thread after initData has replaced watermarkInfo. It draws the preview and
     * builds the three lists. When the logo row's content maps to an existing local file but no
     * logoUrl is recorded yet, the file is uploaded.
     */
    internal fun loadBaseUiData(newWatermarkInfo: DBWatermarkInfo) {
        binding.waterMark.setWatermark(newWatermarkInfo)
        initContentRv()
        initWaterMarkRv()
        initCustomRv()
        val logoPart = newWatermarkInfo.getPartByType("logo")
        // nameToWaterLogoPath turns the logo row's content into a local file path; null content
        // skips the upload check.
        val logoPath = logoPart?.content?.nameToWaterLogoPath()
        if (logoPart != null && logoPath != null) {
            if (logoPart.logoUrl.isNullOrEmpty() && File(logoPath).isValidateFile()) {
                uploadLogo(File(logoPath), logoPart)
            }
        }
    }

    /**
     * A row click goes to onPartItemClick, and a click on the row's iv_logo view opens the gallery
     * for that row. Before wrapping, rows with empty content are filled. Lat/lon is taken from
     * picAmapPoint when it is already known, and the date from the watermark's lastUpdateTime. The
     * address is filled asynchronously, after the row item has been created.
     */
    private fun initContentRv() {
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        val inflater = FastAdapter.with(contentItemAdapter)
        inflater.onClickListener = { _, _, item, _ ->
            onPartItemClick(item.item)
            true
        }
        inflater.addEventHook(object : ClickEventHook<WaterSettingContentItem>() {
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                // The `!!` means every content row layout must contain an iv_logo view, or binding
                // the row throws.
                return mutableListOf<View>(viewHolder.itemView.findViewById(R.id.iv_logo)!!)
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<WaterSettingContentItem>,
                item: WaterSettingContentItem
            ) {
                when (v.id) {
                    R.id.iv_logo -> {
                        showSelectSysGallery(item.item)
                    }
                }
            }

        })
        binding.rvContent.adapter = inflater
        // Custom rows are excluded here because initCustomRv lists them separately.
        val contentList = watermarkInfo.htWatermarkDetailList.filter { it.partType != "custom" }
        contentItemAdapter.add(contentList.map { item ->
            if (item.partType == "latlon" && item.content.isNullOrEmpty() && picAmapPoint != null) {
                item.content = picAmapPoint?.latLng2GpsDescription()
            }
            if (item.partType == "date_desc" && item.content.isNullOrEmpty()) {
                item.content = WatermarkHelper.getProjectTimeDescription(watermarkInfo.htWatermarkInfo.lastUpdateTime)
            }
            if (item.partType == "address" && item.content.isNullOrEmpty()) {
                lifecycleScope.launch {
                    val waterMarkAddress = watermarkInfo.getWaterMarkAddress(this)
                    if (waterMarkAddress != null) {
                        item.content = waterMarkAddress.name ?: ""
                    }
                }
            }
            // Every row except "survey_unit" passes true as the fourth argument, and every row
            // shares onCheckAction.
            return@map WaterSettingContentItem(
                item,
                picPath,
                picPathList,
                item.partType != "survey_unit",
                onCheckAction
            )
        })
        // A weather row that already has a weatherId is re-fetched for lastUpdateTime with
        // needUpdate false. The list and preview are refreshed, but onItemChanged does not write
        // the row or set needUploadData.
        val weatherPart = contentItemAdapter.itemList.items.firstOrNull { it.item.partType == "weather_desc" }?.item
        val hasWeatherId = weatherPart != null && !weatherPart.weatherId.isNullOrEmpty()
        if (hasWeatherId) {
            setWeather(weatherPart!!, null, false)
        }
    }

    private fun initWaterMarkRv() {
        binding.rvWatermark.layoutManager = LinearLayoutManager(binding.rvWatermark.context)
        val inflater = FastAdapter.with(waterMarkAdapter)
        // The position decides the popup: 0 opens alpha, any other position opens size.
        inflater.onClickListener = { _, _, item, position ->
            if (position == 0) {
                showItemWaterMarkAlphaPopup(item.item)
            } else {
                showItemWaterMarkSizePopup(item.item)
            }
            true
        }
        binding.rvWatermark.adapter = inflater
        // Both rows wrap the same htWatermarkInfo and differ only in the two flags.
        waterMarkAdapter.add(WaterSettingAlphaSizeItem(watermarkInfo.htWatermarkInfo, true, true))
        waterMarkAdapter.add(WaterSettingAlphaSizeItem(watermarkInfo.htWatermarkInfo, false, false))
    }

    /**
     * Custom rows use the same click routing as content rows, and every custom row passes true as
     * the fourth argument.
     */
    private fun initCustomRv() {
        binding.rvCustom.layoutManager = LinearLayoutManager(binding.rvCustom.context)
        val inflater = FastAdapter.with(customItemAdapter)
        inflater.onClickListener = { _, _, item, _ ->
            onPartItemClick(item.item)
            true
        }
        binding.rvCustom.adapter = inflater
        val customList = watermarkInfo.htWatermarkDetailList.filter { it.partType == "custom" }
        customItemAdapter.add(customList.map {
            WaterSettingContentItem(it, picPath, picPathList, true, onCheckAction)
        })
    }

    private fun showSelectSysGallery(item: HtWatermarkDetail) {
        // A single image is picked from the gallery, with no camera entry, after the camera
        // permission check. Cancel, or a pick whose logo cannot be compressed, changes nothing.
        CsPermission.checkCameraPermission(context, {
            val model = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
            val selectionMedia = PictureSelectorStyleConfig.getDefaultSelectorStyle(context)
            model.setSelectorUIStyle(selectionMedia)
                .setImageEngine(GlideLoader.createGlideEngine())
                .forResult(SysGalleryResultListener(item, this))
        })
    }

    fun updateItemSwitch(isChecked: Boolean, item: HtWatermarkDetail) {
        // Matches by id, then saves, tells the camera or the photos, marks the change and redraws
        // the preview.
        watermarkInfo.htWatermarkDetailList.forEach { detail ->
            if (detail.id == item.id) {
                // The list entry is usually the same object as item. If several entries share the
                // id, each one gets its own save coroutine.
                detail.switchStatus = isChecked
                lifecycleScope.launch {
                    updateItemSwitchDetail(this, detail, watermarkInfo)
                }

            }
        }
    }

    /**
     * Runs on the IO dispatcher in MainScope, so the upload continues after the popup closes. A
     * null URL from uploadLogoFile means nothing is recorded. Otherwise WatermarkManage maps the
     * file to its URL before the row takes the URL.
     */
    internal fun uploadLogo(logoFile: File, detailItem: HtWatermarkDetail) {
        MainScope().launch(Dispatchers.IO) {
            val logoUrl = shareViewModel.uploadLogoFile(logoFile) ?: return@launch
            WatermarkManage.addLogoUrl(logoFile, logoUrl)
            detailItem.logoUrl = logoUrl
            // The row is stored with its URL and marked for upload.
            onItemChanged(detailItem)
        }
    }

    private fun onPartItemClick(item: HtWatermarkDetail) {
        // Logo rows are handled by the switch and icon paths instead, so a row click does nothing
        // for them.
        if (item.partType == "logo") return
        when (item.partType) {
            "date_desc" -> showTimeSelectDialog(item)

            "address" -> {
                lifecycleScope.launch {
                    showAddressSelectDialog()
                }
            }

            "weather_desc" -> showItemResetPopup(item)
            "latlon" -> showItemResetPopup(item)
            "projectName" -> showProjectEditDialog(item)
            else -> showItemEditDialog(item)
        }
    }

    /**
     * The first callback confirms: it copies the chosen alpha into watermarkInfo, refreshes and
     * saves through onMainItemChanged, and broadcasts "update_watermark_detail_bottom" with the
     * alpha and watermark id. The second callback receives the alpha to restore and reapplies it
     * to the preview.
     */
    private fun showItemWaterMarkAlphaPopup(item: HtWatermarkInfo) {
        val pop = WatermarkAlphaPop(
            context, item,
            {
                watermarkInfo.htWatermarkInfo.alpha = item.alpha
                onMainItemChanged()
                val newIntent = Intent("update_watermark_detail_bottom")
                newIntent.putExtra("alpha", item.alpha)
                newIntent.putExtra("wid", item.id)
                LocalBroadcastUtil.sendLocalBroadcast(newIntent)
            },
            {
                isSettingMode = false
                LogUtil.d("水印透明度 当前应该恢复的透明度:$it")
                // Posted to the view's queue so the alpha is applied on the UI thread after
                // pending view work.
                binding.waterMark.post { binding.waterMark.setWaterAlpha(it) }
            }
        )
        isSettingMode = true
        XPopup.Builder(pop.context).asCustom(pop).show()
    }

    /**
     * The confirm callback copies ratio and width into watermarkInfo, saves them and broadcasts
     * them with the watermark id. The second callback only previews a ratio and width on the view
     * and stores nothing.
     */
    private fun showItemWaterMarkSizePopup(item: HtWatermarkInfo) {
        val pop = WatermarkSizePop(
            context, item,
            {
                watermarkInfo.htWatermarkInfo.ratio = item.ratio
                watermarkInfo.htWatermarkInfo.width = item.width
                onMainItemChanged()
                val newIntent = Intent("update_watermark_detail_bottom")
                newIntent.putExtra("ratio", item.ratio)
                newIntent.putExtra("width", item.width)
                newIntent.putExtra("wid", item.id)
                LocalBroadcastUtil.sendLocalBroadcast(newIntent)
            },
            { ratio, width -> binding.waterMark.post { binding.waterMark.setWaterMarkSizeData(ratio, width) } }
        )
        XPopup.Builder(pop.context).asCustom(pop).show()
    }


    /**
     * The default time is parsed from the date row's text, or falls back to the watermark's
     * lastUpdateTime when that text is empty. picAmapPoint is filled from the current location
     * when no location is known yet. The popup's result is redrawn with upload false, so this
     * method neither writes it nor sets needUploadData.
     */
    private fun showItemResetPopup(item: HtWatermarkDetail) {
        val currentPosTime = watermarkInfo.getPartByType("date_desc")?.content
        val defautltDate = if (currentPosTime.isNullOrEmpty()) {
            watermarkInfo.htWatermarkInfo.lastUpdateTime
        } else {
            WaterMarkInfo2.getDescriptionTime(currentPosTime)
        }
        val currentLocation = SPManagerUtils.currentLocation
        if (picAmapPoint == null && currentLocation != null) {
            LogUtil.d("定位设置 二次补充 683")
            picAmapPoint =
                CsLatLonPoint(
                    currentLocation.latitude,
                    currentLocation.longitude
                )
        }
        val popResetItem = WatermarkResetItemPop(
            context, item, defautltDate, picAmapPoint
        ) { onItemChanged(it, false) }
        XPopup.Builder(popResetItem.context).asCustom(popResetItem).show()
    }

    /**
     * A cancel removes a row only when customItemAdapter already holds its id. It deletes the row
     * from the database, the list and the watermark, then redraws. A cancel on a fresh part from
     * btnAdd finds index -1 and changes nothing. A confirm saves the row, appends it to the list
     * and the watermark, and redraws.
     */
    private fun showAddCustomDialog(item: HtWatermarkDetail) {
        val pop = WatermarkEditItemPop(context, item) { detailItem, isCancel ->
            if (isCancel) {
                val index = customItemAdapter.itemList.items.indexOfFirst { it.item.id == detailItem.id }
                if (index >= 0) {
                    LogUtil.d("新版水印 删除 单个 自定义水印信息")
                    MainScope().launch {
                        deleteAddDialogPart(this@WaterDetailSettingPopup, detailItem)
                    }
                    customItemAdapter.remove(index)
                    watermarkInfo.removeHtWatermarkDetail(detailItem)
                    binding.waterMark.setWatermark(watermarkInfo)
                }
            } else {
                MainScope().launch {
                    addAddDialogPart(this@WaterDetailSettingPopup, detailItem)
                }
                customItemAdapter.add(WaterSettingContentItem(detailItem, picPath, picPathList, true, onCheckAction))
                // RecyclerView throws IllegalStateException when notified while it is computing
                // layout, so the notify is skipped then.
                if (!binding.rvCustom.isComputingLayout) {
                    binding.rvCustom.adapter?.notifyItemChanged(customItemAdapter.adapterItemCount - 1)
                }
                watermarkInfo.htWatermarkDetailList.add(detailItem)
                binding.waterMark.setWatermark(watermarkInfo)
            }
        }
        XPopup.Builder(pop.context).asCustom(pop).show()
    }

    /**
     * The callback passes this popup, the delete flag, the edited row and the original row to
     * applyItemEdit. moveUpToKeyboard keeps the input above the soft keyboard.
     */
    private fun showProjectEditDialog(item: HtWatermarkDetail) {
        val pop = WatermarkProjectEditItemPop(context, picPath, item, picPathList) { detailItem, isDeleteCustom ->
            applyItemEdit(this, isDeleteCustom, detailItem, item)
        }
        XPopup.Builder(pop.context).moveUpToKeyboard(true).asCustom(pop).show()
    }

    private fun showItemEditDialog(item: HtWatermarkDetail) {
        // Generic rows go through the same applyItemEdit path as project rows, only with a plainer
        // editor.
        val pop = WatermarkEditItemPop(context, item) { detailItem, isDeleteCustom ->
            applyItemEdit(this, isDeleteCustom, detailItem, item)
        }
        XPopup.Builder(pop.context).moveUpToKeyboard(true).asCustom(pop).show()
    }


    /**
     * Looks up the POI behind the current address row and opens the picker. Choosing a POI calls
     * setNewPoiLocation and asks for weather again. Typed text becomes the address row's content
     * and is saved, while the lat/lon row is only redrawn, without a write.
     */
    private fun showAddressSelectDialog() {
        lifecycleScope.launch {
            val addressPart = watermarkInfo.getPartByType("address")
            val latLngPart = watermarkInfo.getPartByType("latlon")
            val addressText = addressPart?.content
            var waterMarkAddress = PhotoWaterMarkManager.getPoiByWaterMark(this, addressPart)
            val pop = AddressSelectDialog(context, waterMarkAddress, addressPart, { item ->
                waterMarkAddress = item
                setNewPoiLocation(addressPart, item, regetWeatherData = true)
            }, { detail ->
                addressPart?.content = detail.content
                addressPart?.let { onItemChanged(it) }
                if (latLngPart != null) {
                    onItemChanged(latLngPart, false)
                }
                binding.waterMark.setWatermark(watermarkInfo)
            })
            XPopup.Builder(pop.context).moveUpToKeyboard(false).asCustom(pop).show()
        }
    }


    /**
     * Stores the POI as a new address record under a fresh UUID and points the address row at it.
     * A changed name switches the row on. The photos are patched, the row is timestamped and
     * saved, and the preview is redrawn. Unless justUpdateAddress is true, the lat/lon row follows
     * and initMapLocationData(true) runs. Weather is fetched only when regetWeatherData is true, a
     * weather row exists and the POI has an adcode.
     */
    internal fun setNewPoiLocation(
        addressDetail: HtWatermarkDetail?,
        newPoi: CsPoiItem,
        justUpdateAddress: Boolean = false,
        regetWeatherData: Boolean
    ) {
        lifecycleScope.launch {

            val latLngPart = watermarkInfo.getPartByType("latlon")
            val weatherPart = watermarkInfo.getPartByType("weather_desc")
            // 原来的地址信息 用来判断 更新后的是否一样
            val oldAddressContent = addressDetail?.content
            val info = newPoi.toHtAddressInfo()
            val addressId = UuidExt.getUUID()
            info.id = addressId
            htAddressDao.add(info)
            addressDetail?.apply {
                this.content = newPoi.name ?: ""
                this@apply.addressId = addressId
                // Equal old and new names leave switchStatus alone and pass false as the changed
                // flag to the patch call.
                val addressSame = oldAddressContent == this.content
                if (!addressSame) {
                    this.switchStatus = true
                }
                WaterPatchManager.updateSingleWaterLocationDetails(
                    this@launch,
                    this,
                    newPoi,
                    addressId,
                    !addressSame,
                    true,
                    picPath,
                    picPathList
                )
                // Inside apply this resolves to the address row's lastUpdateTime.
                lastUpdateTime = System.currentTimeMillis()
                onItemChanged(this@apply)
                binding.waterMark.setWatermark(watermarkInfo)
            }

            if (latLngPart != null && !justUpdateAddress) {
                // A custom POI carries no real coordinates, so the lat/lon row is cleared and
                // weather is forced for the new address.
                if (newPoi.typeCode == "key_tip_type_custom_code") {
                    LogUtil.d("水印设置 自定义地址 这里把经纬度同步更新为空")
                    latLngPart.content = ""
                    latLngPart.lastUpdateTime = System.currentTimeMillis()
                    onItemChanged(latLngPart)
                    binding.waterMark.setWatermark(watermarkInfo)
                    checkWeatherData(info, true)
                } else {
                    LogUtil.d("水印设置 非自定义地址 这里把经纬度同步更新为最新的")
                    // Only a positive latitude is written. For example, a point of 30.5 and 114.3
                    // produces "30.5°N,114.3°E", while a null point or a latitude of 0 or below
                    // leaves the row as it was.
                    if ((newPoi.point?.latitude ?: 0.0) > 0) {
                        latLngPart.content =
                            "${newPoi.point!!.latitude}°N,${newPoi.point!!.longitude}°E"
                        latLngPart.lastUpdateTime = System.currentTimeMillis()
                        onItemChanged(latLngPart)
                        binding.waterMark.setWatermark(watermarkInfo)
                        checkWeatherData(info, true)
                    }
                }
            }
            if (!justUpdateAddress) {
                initMapLocationData(true)
            }
            // This weather fetch uses the watermark's lastUpdateTime, the current city and the
            // POI's adcode, unlike checkWeatherData, which uses the date row.
            if (!regetWeatherData || weatherPart == null) {
                return@launch
            }
            if (newPoi.adcode.isNullOrEmpty()) {
                return@launch
            }
            val nowWeather = weatherViewModel.getNowOrHistoryWeather(
                watermarkInfo.htWatermarkInfo.lastUpdateTime,
                SPManagerUtils.currentCity ?: "", newPoi.adcode
            )
            LogUtil.d("获取定位后 重置 天气  获取接口里最新的数据:${nowWeather.second}")
            val weatherBean = nowWeather.second ?: return@launch
            val weatherId = UuidExt.getUUID()
            weatherBean.id = weatherId
            htWeatherDao.add(weatherBean)
            weatherPart.content = weatherBean.getWeatherDescription()
            weatherPart.weatherId = weatherId
            // The row is written and then passed to onItemChanged with upload true, which also
            // sets needUploadData.
            htWatermarkDetailDao.update(weatherPart)
            onItemChanged(weatherPart, true)
        }

    }

    /**
     * Always runs on the main thread through its own MainScope, so callers on any dispatcher may
     * use it. Both lists are redrawn, skipping any list that is mid-layout, and the preview is
     * redrawn. With upload true the row is written and needUploadData is set; with false only the
     * view changes.
     */
    internal fun onItemChanged(detailItem: HtWatermarkDetail, upload: Boolean = true) {
        MainScope().launch(Dispatchers.Main) {
            if (!binding.rvContent.isComputingLayout) {
                binding.rvContent.adapter?.notifyDataSetChanged()
            }
            if (!binding.rvCustom.isComputingLayout) {
                binding.rvCustom.adapter?.notifyDataSetChanged()
            }
            binding.waterMark.setWatermark(watermarkInfo)
            if (upload) {
                htWatermarkDetailDao.update(detailItem)
                needUploadData = true
            }
        }

    }

    /**
     * Refreshes both alpha and size rows, since either popup can change values they show, and
     * redraws the preview. Unless needUpdate is false, it saves the main watermark info through
     * updateMainInfo in a separate coroutine.
     */
    private fun onMainItemChanged(needUpdate: Boolean = true) {
        MainScope().launch(Dispatchers.Main) {
            if (!binding.rvWatermark.isComputingLayout) {
                binding.rvWatermark.adapter?.notifyItemChanged(0)
                binding.rvWatermark.adapter?.notifyItemChanged(1)
            }
            binding.waterMark.setWatermark(watermarkInfo)
            if (needUpdate) {
                MainScope().launch { updateMainInfo(this@WaterDetailSettingPopup) }
            }
        }
    }

    private fun showTimeSelectDialog(item: HtWatermarkDetail) {
        // A date row with null content opens no picker. Otherwise its text is parsed to a time,
        // which becomes the picker's start value and is handed to TimeSelectListener with the row
        // and this popup.
        val contentTime = item.content ?: return
        val time = WaterMarkInfo2.getDescriptionTime(contentTime)
        DialogUtils.showTimePicker(context, time, TimeSelectListener(time, item, this))
    }

    /**
     * Fetches weather for the chosen time and saves the weather row; a watermark without a weather
     * row is left alone.
     */
    internal fun resetWeather(selectTime: Long) {
        val weatherItem = watermarkInfo.getPartByType("weather_desc") ?: return
        setWeather(weatherItem, selectTime, true)
    }

    private fun initOnClick() {
        // The OK button and the toolbar's navigation share the same exit: broadcast the upload
        // request when something changed, then dismiss.
        binding.tvOk.setOnEffectiveClickListener {
            if (needUploadData) {
                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
            }
            dismiss()
        }
        binding.btnAdd.setOnEffectiveClickListener {
            // With five custom rows already present, a toast is shown and no part is created.
            if (customItemAdapter.itemList.size() >= 5) {
                ToastUtils.showLong("最多可添加5条自定义项")
                return@setOnEffectiveClickListener
            }
            val now = System.currentTimeMillis()
            // The new part has a fresh UUID, the watermark's id, type "custom", is switched on, is
            // stamped with the same time for creation and update, and carries the creator, dept
            // and tenant. Nothing is saved until the dialog confirms.
            val newPart = HtWatermarkDetail(
                UuidExt.getUUID(), null, watermarkInfo.htWatermarkInfo.id,
                "custom", true,
                createTime = now,
                lastUpdateTime = now,
                createBy = AppExt.getCurrentUid(),
                appDeptId = SPManagerUtils.deptId, appTenantId = SPManagerUtils.tenantId
            )
            showAddCustomDialog(newPart)
        }
        binding.mdToolbar.setNavigationOnClickListener {
            if (needUploadData) {
                LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_change_watermark"))
            }
            dismiss()
        }
    }

    /**
     * Needs the watermark's address with a latitude above 0; a null latitude counts as 0.0 and
     * stops the method. The time is selectTime when given, otherwise the watermark's
     * lastUpdateTime. The weather is stored under a new UUID, linked to the row, and passed to
     * onItemChanged with needUpdate.
     */
    private fun setWeather(weatherItem: HtWatermarkDetail, selectTime: Long?, needUpdate: Boolean) {
        lifecycleScope.launch {
            val waterMarkAddress = watermarkInfo.getWaterMarkAddress(this)
            LogUtil.d("重置 天气 获取水印里的地址信息:$waterMarkAddress")
            if (waterMarkAddress == null || (waterMarkAddress.latitude ?: 0.0) <= 0) {
                LogUtil.d("水印天气数据 这里没有获取到关联的天气数据 1071")
                return@launch
            }
            MainScope().launch {
                val time = selectTime ?: watermarkInfo.htWatermarkInfo.lastUpdateTime
                val weather = weatherViewModel.getNowOrHistoryWeather(
                    time,
                    waterMarkAddress.city ?: "",
                    waterMarkAddress.areaCode ?: ""
                )
                val weatherBean = weather.second ?: return@launch
                val weatherId = UuidExt.getUUID()
                weatherBean.id = weatherId
                htWeatherDao.add(weatherBean)
                weatherItem.content = weatherBean.getWeatherDescription()
                weatherItem.weatherId = weatherId
                onItemChanged(weatherItem, needUpdate)
            }
        }
    }

    /**
     * Subscribes to five actions, all handled in dealLocalBroadcast.
     * "update_watermark_detail_bottom", which this popup sends, is not among them.
     */
    override fun wrapLocalBroadcastFilter(intentFilter: IntentFilter) {
        intentFilter.addAction("update_photo_detail_project_list")
        intentFilter.addAction("update_watermark_detail_alpha")
        intentFilter.addAction("update_watermark_detail_size")
        intentFilter.addAction("update_watermark_detail_width")
        intentFilter.addAction("get_weather_location_set")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_water_detail_setting
    }

    /**
     * The alpha, width and size actions change only the preview, and only when "wid" matches this
     * watermark's id; missing extras default to 0.7 for alpha and 1 for width and size. The
     * project-list action reloads the whole watermark. The location action rewrites every lat/lon
     * row and every address row from the current location.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            "update_watermark_detail_alpha" -> {
                val aimId = intent.getStringExtra("wid")
                if (aimId != null && aimId == watermarkInfo.htWatermarkInfo.id) {
                    val alpha = intent.getFloatExtra("alpha", 0.7f)
                    binding.waterMark.post { binding.waterMark.setWaterAlpha(alpha) }
                }
            }
            "update_watermark_detail_width" -> {
                val aimId = intent.getStringExtra("wid")
                if (aimId != null && aimId == watermarkInfo.htWatermarkInfo.id) {
                    val width = intent.getFloatExtra("width", 1f)
                    binding.waterMark.post { binding.waterMark.setWaterMarkSizeData(null, width) }
                }
            }
            "update_photo_detail_project_list" -> {
                // The bean must be present, but its value is not used.
                intent.getParcelableExtra<CompanyDetailBean>("companyDetailBean") ?: return
                lifecycleScope.launch(Dispatchers.IO) {
                    // Reloads the watermark from its main info on the IO dispatcher.
                    // onWatermarkChanged is then invoked from that background thread, and only the
                    // preview redraw is moved to the main thread.
                    val newWatermarkInfo = PhotoWaterMarkManager.getWaterMarkByInfo(this, watermarkInfo.htWatermarkInfo)
                    this@WaterDetailSettingPopup.watermarkInfo = newWatermarkInfo
                    onWatermarkChanged(newWatermarkInfo)
                    launch(Dispatchers.Main) { binding.waterMark.setWatermark(newWatermarkInfo) }
                }
            }

            "get_weather_location_set" -> {
                val currentLocation = SPManagerUtils.currentLocation
                if (currentLocation != null) {
                    val latLngDes =
                        CsLatLonPoint(currentLocation.latitude, currentLocation.longitude).latLng2GpsDescription()

                    // Each lat/lon row gets the same description and is saved with upload true.
                    watermarkInfo.htWatermarkDetailList.filter { it.partType == "latlon" }
                        .forEach { selectLatlonPart ->
                            LogUtil.d("水印里的天气 级联设置经纬度")
                            selectLatlonPart.content = latLngDes
                            onItemChanged(selectLatlonPart, true)
                        }

                    // The POI lookup runs once for each address row. setNewPoiLocation is then
                    // called with justUpdateAddress true and no weather fetch, so the lat/lon rows
                    // set above are not touched again.
                    watermarkInfo.htWatermarkDetailList.filter { it.partType == "address" }.forEach { p ->
                        val poiByCurrentLocation = ImportPhotoMarkManager.getPoiByLocationSingle(currentLocation)
                        if (poiByCurrentLocation != null) {
                            LogUtil.d("水印里的天气 级联设置地址")
                            setNewPoiLocation(p, poiByCurrentLocation, true, false)
                        }
                    }
                }
            }
            "update_watermark_detail_size" -> {
                val aimId = intent.getStringExtra("wid")
                if (aimId != null && aimId == watermarkInfo.htWatermarkInfo.id) {
                    val size = intent.getFloatExtra("size", 1f)
                    binding.waterMark.post { binding.waterMark.setWaterMarkSizeData(size, null) }
                }
            }
        }
    }


}
