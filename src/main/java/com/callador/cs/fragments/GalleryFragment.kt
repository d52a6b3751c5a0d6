/*
 * Shows the photo album as a list of grouped photos under sticky headers, and lets the user change
 * the sort order, filter by tags, enter multi-select mode, and import, delete, watermark, share or
 * add photos. Every reload goes through updatePhotoData, which runs loadPhotoData on an IO
 * coroutine with this fragment as its argument. Reloads are triggered by resume, local broadcasts,
 * EventBus events, the LiveDataBus channel, pull-to-refresh and load-more. Those triggers share
 * the fields isMultipleChoice, currentSelectPhoto, filterTagIdList and isSortByTakeTime. Selected
 * photos are read back by scanning itemAdapter's GalleryItem entries for their isSelected flags.
 */
package com.callador.cs.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.ChenShouApplication
import com.callador.cs.R
import com.callador.cs.adapter.GalleryHeaderAdapter
import com.callador.cs.adapter.GalleryItem
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.GalleryLiveBean
import com.callador.cs.beans.PictureSelectorStyleConfig
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.beans.event.DBPhotoEvent
import com.callador.cs.beans.event.DBWaterMarkEvent
import com.callador.cs.databinding.GalleryFragmentBinding
import com.callador.cs.db.entity.HtDailyRecord
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.dialog.BottomNewTagListFilterPop
import com.callador.cs.dialog.CommonBottomSelectDialog
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.dialog.ShareLoadingPop
import com.callador.cs.event.LiveDataBus
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ktext.toFile
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.GlideLoader
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.NetWorkUtil
import com.callador.cs.utils.PermissionHelper
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.WatermarkHelper
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.viewmodel.ShareViewModel
import com.callador.csnet.annotations.EnvConfig
import com.callador.csnet.bean.response.RecordShareListResult
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 相册界面
 */
class GalleryFragment : BaseFragment() {

    @Volatile
    var currentOffset: Int = 0
    /**
     * Used for the photo count label in refreshSelectedStatus and closeMultie; a value of 120
     * shows as "共120张".
     */
    var currentTotalCount=0
    /**
     * Assigned in initData around itemAdapter and then wrapped by the header adapter; it is
     * lateinit, so touching it before initData runs throws.
     */
    lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>
    @Volatile
    var hasLoadOver = false // 是否已加载完所有数据
    /**
     * Set in onCreateView; every click, broadcast and LiveData handler in this class reads it, so
     * none of them may run before the view exists.
     */
    internal lateinit var binding: GalleryFragmentBinding

    /**
     * Its shareResultLiveData drives the share progress popup handled in initObserver.
     */
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Kept so that later "loading", "success" and "failure" updates reach the same popup that
     * "start" opened; it stays null until the first "start".
     */
    private var shareLoadingPop: ShareLoadingPop? = null

    /**
     * The list model; getCurrentSelectPhotos, getCurrentSelectPhotoPath and
     * getCurrentPhotoListCount scan it and count only its GalleryItem entries.
     */
    var itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>> = ItemAdapter()

    /**
     * In this class it changes only through updateFilterContent, which reloads the list when the
     * value flips.
     */
    @Volatile
    var isSortByTakeTime = true // 默认照片时间排序

    /**
     * 50 when EnvConfig.APP_ENV equals "production", and 40 for any other environment string.
     */
    val PAGE_SIZE: Int = if (EnvConfig.APP_ENV == "production") 50 else 40

    /**
     * Ids of the selected photos, kept in step by "update_gallery_photo" broadcasts: an id is
     * added only if absent and removed only if present, so it never holds duplicates. It is
     * cleared whenever multi-select is left or reset.
     */
    var currentSelectPhoto = mutableListOf<String>()
    val onNoListener = GalleryChoiceNumListener(this)
    /**
     * openMultie sets this to true; closeMultie, pull-to-refresh, resets with needUpdateStatus and
     * several broadcasts set it to false. Most reloads pass it on as isMultipleChoiceData.
     */
    var isMultipleChoice = false
    /**
     * Null or empty means no tag filter. It is set by the "filter_photo_list_tag" broadcast and
     * cleared by onResume, "clear_photo_list_tag_wbs" and LiveDataBus updates, and
     * tvTags.isSelected is toggled alongside it.
     */
    var filterTagIdList: ArrayList<String>? = null  //过滤tag
    /**
     * Time stamp for the "update_gallery" LiveDataBus channel: only a bean with a later
     * currentTime triggers a reload, so a value not newer than the last one handled, including one
     * posted before this fragment was created, is ignored.
     */
    private var currentTime = System.currentTimeMillis()

    companion object {

        fun newInstance() = GalleryFragment()
    }

    /**
     * The first onResume only sets this flag, because initData has already loaded the list in
     * onViewCreated.
     */
    private var hasFirstOnResume = false
    /**
     * On later resumes, an active tag filter is dropped and the list reloads unfiltered with
     * needUpdateStatus true, which also leaves multi-select. Coming back with filter ["a"] gives a
     * null filter, an unselected tag button and a full list. With no filter active, nothing
     * reloads.
     */
    override fun onResume() {
        super.onResume()
        if (hasFirstOnResume) {
            if (filterTagIdList != null && filterTagIdList!!.isNotEmpty()) {
                filterTagIdList = null
                binding.tvTags.isSelected = false
                LogUtil.d("相册界面 数据更新机制: 有筛选数据")
                LogUtil.d("相册列表页updatePhotoData 131 onResume()更新处理")
                updatePhotoData(false, false, isMultipleChoice,true)
            }
        }else{
            hasFirstOnResume =true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GalleryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initData runs before registerBusEvent, so EventBus events only arrive once the adapters and
     * binding are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        registerBusEvent()
    }

    /**
     * Order matters: fastAdapter must exist before headerAdapter.wrap uses it. Observers and
     * refresh listeners are attached before the first load, which passes needUpdateStatus true to
     * start outside multi-select, and the LiveDataBus observer comes last.
     */
    override fun initData() {
        initClick()
        val headerAdapter = GalleryHeaderAdapter<IItem<out RecyclerView.ViewHolder>>()
        fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter.setHasStableIds(true)
        binding.rvPhotos.layoutManager = LinearLayoutManager(context)
        // The RecyclerView gets the header adapter wrapping fastAdapter, and the sticky decoration
        // takes its headers from that same headerAdapter.
        binding.rvPhotos.adapter = headerAdapter.wrap(fastAdapter)
        val headersDecor = StickyRecyclerHeadersDecoration(headerAdapter)
        binding.rvPhotos.addItemDecoration(headersDecor)
        // Registered on the header adapter so that it is told about changes to the wrapped list,
        // together with the decoration that draws the headers.
        headerAdapter.registerAdapterDataObserver(GalleryStickyHeaderObserver(headersDecor))
        initObserver()

        initRefresh()

        LogUtil.d("相册列表页updatePhotoData 205 初始化")
        updatePhotoData(false,false, false,true)

        initLiveData()
    }

    /**
     * Maps share status strings to the popup: "start" opens it, "loading" updates its progress,
     * "success" closes it and shares the result to WeChat or QQ, and "failure" or any other status
     * just closes it.
     */
    private fun initObserver() {
        shareViewModel.shareResultLiveData.observe(viewLifecycleOwner){
            when(it.status){
                "start"->{
                    shareLoadingPop =showShareLoadingPop()
                }
                "loading"->{
                    // Falls back to 100 when extraParams is not an Int.
                    shareLoadingPop?.setProgress(it.extraParams as? Int ?:100)
                }
                "success"->{
                    shareLoadingPop?.dismiss()
                    // After the popup is closed, sharing stops here if the data is not a
                    // RecordShareListResult or its ids are null.
                    val data = it.data as? RecordShareListResult ?:return@observe
                    val ids = data.ids ?:return@observe
                    // The Pair carries the channel name first and the DailyRecord second; send()
                    // passes Pair("wechat", record), and the QQ branch is skipped while the
                    // fragment has no activity.
                    val type = it.extraParams as? Pair<*,*>
                    if (type?.first =="wechat"){
                        JpushShare.shareRecord2WechatWebWithId(ids,listOf(type.second as DailyRecord),true)
                    }else if (type?.first == "qq"){
                        activity?.apply {
                            JpushShare.shareRecord2QqWebWithId(this,ids,listOf(type.second as DailyRecord),true)
                        }
                    }
                }
                "failure"->{
                    shareLoadingPop?.dismiss()
                }
                else->{
                    shareLoadingPop?.dismiss()
                }
            }
        }
    }

    /**
     * Closing the popup, including when the user closes it, cancels the view model's "share" job
     * through onDismissAction.
     */
    private fun showShareLoadingPop(): ShareLoadingPop {
        return DialogUtils.showShareLoadingPop(requireContext()).apply {
            onDismissAction = {
                shareViewModel.cancelJob("share")
            }
        }
    }


    /**
     * Changes only views whose layoutParams are MarginLayoutParams and leaves any other view
     * untouched; requestLayout makes the new margins take effect.
     */
    private fun margin(v: View, l: Int, t: Int, r: Int, b: Int ) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Clears the selection and restores the bar to its normal look, but unlike closeMultie it
     * neither changes isMultipleChoice nor reloads the list.
     */
    internal fun refreshSelectedStatus() {
        currentSelectPhoto.clear()
        binding.tvImageNum.visibility = View.VISIBLE
        binding.tvMultipleChoice.visibility = View.VISIBLE
        binding.llExitChoice.visibility = View.GONE
        binding.tvImageNum.setTextColor(Color.parseColor("#e6000000"))
        binding.tvImageNum.text = "共" + currentTotalCount + "张"
        // setCompoundDrawables draws using the bounds exactly as given, so without setBounds the
        // icon would have zero size.
        val duoxuan = resources.getDrawable(R.mipmap.cs_home_multiselect)
        duoxuan.setBounds(0, 0, duoxuan.minimumWidth, duoxuan.minimumHeight)
        binding.tvMultipleChoice.setCompoundDrawables(duoxuan, null, null, null)
        binding.tvMultipleChoice.setTextColor(Color.parseColor("#e6000000"))
        binding.tvMultipleChoice.text = "多选"
    }

    // 在IO线程中加载并更新照片数据
    internal fun updatePhotoData(
        isLoadMore: Boolean,
        showFinishToast: Boolean,
        isMultipleChoiceData: Boolean,
        needUpdateStatus: Boolean
    ) {
        // The reset happens on the caller's thread before the coroutine starts, so code that reads
        // isMultipleChoice right after this call already sees false.
        if (needUpdateStatus) {
            isMultipleChoice = false
        }
        // Tied to lifecycleScope, so loading is cancelled when the fragment is destroyed; each
        // call starts its own coroutine, and calls are not serialized here.
        lifecycleScope.launch(Dispatchers.IO) {
            loadPhotoData(
                this@GalleryFragment, isLoadMore,
                showFinishToast, isMultipleChoiceData,needUpdateStatus
            )
        }
    }

    /**
     * Wires every toolbar and bottom-bar button through setOnEffectiveClickListener.
     */
    private fun initClick() {
        binding.llExitChoice.setOnEffectiveClickListener {
            closeMultie()
        }

        binding.tvMultipleChoice.setOnEffectiveClickListener {
            openMultie()
        }

        binding.tvImportPhotos.setOnEffectiveClickListener {
            importPhotos()
        }

        binding.tvDelete.setOnEffectiveClickListener {
            showDeletePhoto()
        }

        binding.tvWatermark.setOnEffectiveClickListener {
            waterMark()
        }

        binding.tvSend.setOnEffectiveClickListener {
            // Sending checks its conditions in order: nothing selected, more than 30 photos, then
            // no network. Selecting 31 photos shows the limit toast and sends nothing.
            val selectedPhotoPaths = getCurrentSelectPhotos()
            if (selectedPhotoPaths.isNullOrEmpty()) {
                ToastUtils.showShort("请选择图片")
                return@setOnEffectiveClickListener
            }
            if (selectedPhotoPaths.size > 30) {
                ToastUtils.showShort("已选内容超过30张图片无法发送")
                return@setOnEffectiveClickListener
            }
            if (!NetWorkUtil.isNetworkAvailable(requireContext())) {
                ToastUtils.showLong("网络连接不可用")
                return@setOnEffectiveClickListener
            }
            send(selectedPhotoPaths)
        }

        binding.tvAdd.setOnEffectiveClickListener {
            // Unlike send, adding works on file paths built from each photo's fileName by
            // nameToPhotoPath.
            val selectedPhotoPaths = getCurrentSelectPhotoPath()
            if (selectedPhotoPaths.isNullOrEmpty()) {
                ToastUtils.showShort("请选择图片")
                return@setOnEffectiveClickListener
            }
            addTo(selectedPhotoPaths)
        }

        binding.tvFilter.setOnEffectiveClickListener {
            showFilterPopup()
        }

        binding.tvTags.setOnEffectiveClickListener {
            showTagFilterDialog()
        }

    }

    /**
     * Leaves multi-select: the bar is restored, the selection cleared and the list reloaded.
     * needUpdateStatus is false because isMultipleChoice was already set to false above.
     */
    private fun closeMultie() {
        isMultipleChoice = false
        binding.tvImageNum.visibility = View.VISIBLE
        binding.tvImportPhotos.visibility = View.VISIBLE
        binding.llExitChoice.visibility = View.GONE
        binding.clNoBottom.visibility = View.GONE
        currentSelectPhoto.clear()
        binding.tvImageNum.setTextColor(Color.parseColor("#e6000000"))
        binding.tvImageNum.text = "共" + currentTotalCount + "张"
        val duoxuan = resources.getDrawable(R.mipmap.cs_home_multiselect)
        duoxuan.setBounds(0, 0, duoxuan.minimumWidth, duoxuan.minimumHeight)
        binding.tvMultipleChoice.visibility = View.VISIBLE
        binding.tvMultipleChoice.setCompoundDrawables(duoxuan, null, null, null)
        binding.tvMultipleChoice.setTextColor(Color.parseColor("#e6000000"))
        binding.tvMultipleChoice.text = "多选"
        LogUtil.d("相册列表页updatePhotoData 526 退出多选")
        updatePhotoData(false, false, isMultipleChoice,false)
    }

    /**
     * Enters multi-select and reloads with isMultipleChoiceData true. needUpdateStatus must stay
     * false here, because true would immediately set isMultipleChoice back to false.
     */
    private fun openMultie() {
        val duoxuan = resources.getDrawable(R.mipmap.cs_home_multiselect)
        duoxuan.setBounds(0, 0, duoxuan.minimumWidth, duoxuan.minimumHeight)
        val tuichu = resources.getDrawable(R.drawable.icon_sign_out)
        tuichu.setBounds(0, 0, duoxuan.minimumWidth, duoxuan.minimumHeight)
        margin(binding.rvPhotos, 0, 0, 0, 0 )

        isMultipleChoice = true
        binding.llExitChoice.visibility = View.VISIBLE
        binding.clNoBottom.visibility = View.VISIBLE
        binding.tvImportPhotos.visibility = View.GONE
        binding.tvMultipleChoice.visibility = View.GONE
        binding.tvImageNum.visibility = View.GONE
        LogUtil.d("相册列表页updatePhotoData 564  点击多选")
        updatePhotoData(false, false,isMultipleChoice, false)
    }

    /**
     * The rationale step always asks again. The callback always calls initLocationAndWeather,
     * whatever was granted. If every permission is granted, Android Q and later go through the
     * media location check with separate granted and denied handlers, while older versions open
     * the picker directly.
     */
    private fun importPhotos() {
        // From TIRAMISU (API 33) on, READ_MEDIA_IMAGES replaces the external
        // storage permissions.
        val permissions = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        PermissionUtils.permission(
            *permissions
        ).rationale { _, shouldRequest -> shouldRequest.again(true) }
            .callback { allGranted, _, deniedForever, _ ->
                initLocationAndWeather()
                if (allGranted) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        CsPermission.checkMediaLocationPermission(
                            requireContext(),
                            GalleryInitAlbumOnGranted(this),
                            GalleryInitAlbumOnDenied(this)
                        )
                    } else {
                        initAlbum()
                    }
                } else {
                    // The settings dialog appears only when READ_MEDIA_IMAGES or CAMERA is among
                    // the permanently denied permissions; any other denial still opens the picker.
                    // For example, if only location is permanently denied, initAlbum runs.
                    if (deniedForever.any {
                            mutableListOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.CAMERA
                            ).contains(it)
                        }) {
                        PermissionHelper.showOpenAppSettingDialog(
                            requireContext(),
                            deniedForever
                        )
                    } else {
                        initAlbum()
                    }
                }
            }
            .request()
    }

    /**
     * Asks for confirmation before deleting; the listener gets the selected HtPhotoAlbum entries
     * and the popup itself, so it can act on the choice and close the popup.
     */
    private fun showDeletePhoto() {
        val selectedPhotoPaths = getCurrentSelectPhotos()
        if (selectedPhotoPaths.isNullOrEmpty()) {
            ToastUtils.showShort("请选择图片")
        } else {
            //删除
            val confirmPop = CommonCenterPop(
                requireContext(),
                "删除照片",
                getString(R.string.cs_delete_pic_alert),
                true,
                "#4C4C4C",
                "取消",
                "#F82626",
                "删除"
            )
            confirmPop.onConfirmCancelListener = (
                DeletePhotoConfirmListener(
                    selectedPhotoPaths,
                    confirmPop,
                    this
                )
            )

            XPopup.Builder(requireContext())
                .enableDrag(false)
                .moveUpToKeyboard(true)
                .asCustom(confirmPop).show()
        }
    }

    internal suspend fun getShareBitmap(
        scope: CoroutineScope,
        pic: File
    ): File? {
        // WatermarkHelper works within the caller's scope, and a null bitmap ends this early with
        // null.
        val shareBitmap: Bitmap =
            WatermarkHelper.generatePhotoWithWatermark(scope, pic) ?: return null
        // Named by the current epoch milliseconds, such as "<millis>.png", inside
        // CsFileStorePath.shareDirPath.
        val file = File(
            CsFileStorePath.shareDirPath,
            System.currentTimeMillis().toString() + ".png"
        )
        // PNG ignores the quality value of 80; the last argument recycles the bitmap after saving.
        // Returns null when no watermarked bitmap is made or saving fails.
        return if (ImageUtils.save(
                shareBitmap,
                file,
                Bitmap.CompressFormat.PNG,
                80, true
            )
        ) file else null
    }

    /**
     * One photo is shared as a plain image to WeChat. Two or more are wrapped in a temporary
     * DailyRecord and shared through the view model, whose results initObserver handles. The
     * tracking event is recorded on every call, whichever branch runs.
     */
    private fun send(selectedPhotoPaths: MutableList<HtPhotoAlbum>) {
        if (selectedPhotoPaths.size == 1) {
            //只有一张图片的数据 直接走纯图片分享
            lifecycleScope.launch {
                // The watermarked share file is made on the IO dispatcher and the rest continues
                // on the main thread.
                val shareFile = withContext(Dispatchers.IO) {
                    GallerySharePhotoFile(this@GalleryFragment, selectedPhotoPaths)(this)
                }
                // If there is no activity or no file, the coroutine ends here, so the gallery list
                // update below is skipped as well.
                JpushShare.shareImage2Wechat(activity ?: return@launch, shareFile?.path ?:return@launch)
                //发送数据  恢复列表界面状态
                AppExt.updateGalleryPageList()

            }
        } else {
            // Only shares when AppExt.canShareData() allows it; otherwise it shows a login prompt.
            if (AppExt.canShareData()) { //是否登录过 登录过才能分享
                val tempRecord = convertPhotos2Record(selectedPhotoPaths)
                // Pair("wechat", record) travels back as extraParams on success, which makes
                // initObserver pick the WeChat branch; UpdateGalleryPageListAction is handed to
                // the view model with the record.
                shareViewModel.shareSingle(tempRecord,false,Pair("wechat",tempRecord), UpdateGalleryPageListAction)
            } else {
                val tipPop = CommonCenterPop(
                    requireContext(), "提示", "请登录后使用分享功能", false,
                    confirmTxtColor = "#FF148DFF", confirmTxt = "我知道了"
                )
                XPopup.Builder(requireContext())
                    .enableDrag(false)
                    .moveUpToKeyboard(true)
                    .asCustom(tipPop).show()
            }
        }
        BuryingPointUtils.trackEvent("相册_批量_分享", "android_multiple_photo_share")
    }

    /**
     * Work happens only when no location is saved or ChenShouApplication.canReGetLocation is true,
     * and the alarm is set only when the location permissions pass PermissionUtils.isGranted; in
     * every other case only log lines are written.
     */
    private fun initLocationAndWeather() {
        if (SPManagerUtils.currentLocation == null
            || ChenShouApplication.canReGetLocation
        ) {
            LogUtil.d(
                "定位查询 相册列表页申请定位权限 797"
            )
            if (PermissionUtils.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                LogUtil.d(
                    "定位优化  715 当前定位:${SPManagerUtils.currentLocation?.city} " +
                            "是否能重复获取:${ChenShouApplication.canReGetLocation}"
                )
                AppExt.setAlarmIntent()
            }
        } else {
            LogUtil.d(
                "定位优化  711 当前定位:${SPManagerUtils.currentLocation?.city} " +
                        "是否能重复获取:${ChenShouApplication.canReGetLocation}"
            )
            LogUtil.d(
                "当前已经获取到定位 并且不能重复再获取"
            )
        }
    }

    /**
     * Opens the image picker with no camera entry and at most 9 images. A non-empty result is
     * imported by GalleryImportMediaCoroutine in lifecycleScope; a null or empty result and a
     * cancel do nothing.
     */
    internal fun initAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .isCameraRotateImage(true)
            .setMaxSelectNum(9)
            .setSelectorUIStyle(PictureSelectorStyleConfig.getDefaultSelectorStyle(requireContext()))
            .setImageEngine(GlideLoader.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (!result.isNullOrEmpty()) {
                        lifecycleScope.launch {
                            GalleryImportMediaCoroutine(result, this@GalleryFragment)(this)
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Holds the first selected photo's file for the watermark flow started in waterMark.
     */
    private var imageFile: File? = null

    /**
     * Only the first selected path is checked as a file, but the whole list goes to
     * showWaterMarkSetting. If toFile returns null, nothing happens and no toast is shown.
     */
    private fun waterMark() {
        val selectedPhotoPaths = getCurrentSelectPhotoPath()
        if (selectedPhotoPaths.isNullOrEmpty()) {
            ToastUtils.showShort("请选择图片")
        } else {
            imageFile =   selectedPhotoPaths[0].toFile()
            if (null !=imageFile){
                if (imageFile!!.isValidateFile()){
                    lifecycleScope.launch {
                        showWaterMarkSetting(this, imageFile!!, this@GalleryFragment, selectedPhotoPaths)
                    }
                } else{
                    ToastUtils.showShort("图片数据有误")
                }
            }
        }
    }

    /**
     * Builds one DailyRecord with a new UUID, equal create and update times and the current uid,
     * containing a single detail that holds every selected photo; three photos give one record,
     * one detail and three PhotoAlbum entries.
     */
    private fun convertPhotos2Record(selectedPhotoPaths: MutableList<HtPhotoAlbum>): DailyRecord {
        val time = System.currentTimeMillis()
        val htDailyRecord = HtDailyRecord(
            UuidExt.getUUID(),null,null,null ,
            false,time,time, AppExt.getCurrentUid(),
        )
        val photoList:MutableList<PhotoAlbum> = mutableListOf()
        selectedPhotoPaths.forEach {
            photoList.add(PhotoAlbum(it))
        }
        return DailyRecord(htDailyRecord,
            mutableListOf(DailyRecordDetail(
                HtDailyRecordDetail(UuidExt.getUUID(),null,"",0,"1",null,
                    null,null, AppExt.getCurrentUid(),time,time
                )
                ,photoList, null
            )
            )
        )
    }

    /**
     * Offers key 0 for adding to a daily record and key 1 for adding to a form;
     * GalleryAddToSelectListener receives the choice together with the paths and this fragment.
     */
    private fun addTo(selectedPhotoPaths: MutableList<String>) {
        val data = mutableListOf(SelectKeyValue(0, "添加到日常记录"),
            SelectKeyValue(1, "添加到表单"))
        val selectDialog = CommonBottomSelectDialog(requireContext(), data)
        selectDialog.commonBottomSelectListener = GalleryAddToSelectListener(selectDialog, selectedPhotoPaths,this)
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .asCustom(selectDialog).show()
    }

    /**
     * 注册广播
     */
    fun registerBusEvent() {
        filter.addAction("update_photo")
        filter.addAction("update_water_mark")
        // The isRegistered check guards against registering twice, since EventBus throws when a
        // subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 解绑广播
     */
    fun unRegisterBusEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Unregisters so that EventBus stops delivering events to this fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterBusEvent()
    }

    /**
     * Uses the default EventBus thread mode, so it runs on the posting thread; any photo change
     * reloads the list and leaves multi-select.
     */
    @Subscribe
    fun updatePicByPhotoEvent(event: DBPhotoEvent) {
        LogUtil.d("相册列表页updatePhotoData 1103 照片数据变化")
        updatePhotoData(false, false, false,true)
    }

    /**
     * Handled the same way as a photo change: a full reload that also leaves multi-select.
     */
    @Subscribe
    fun updatePicByWaterEvent(event: DBWaterMarkEvent) {
        LogUtil.d("相册列表页updatePhotoData 1117 照片水印变化")
        updatePhotoData(false, false, false,true)
    }

    /**
     * Key 0 sorts by take time and key 1 by add time, both applied through updateFilterContent;
     * isDestroyOnDismiss(true) releases the dialog when it closes.
     */
    private fun showFilterPopup() {
        // 显示筛选弹窗的逻辑
        val data = mutableListOf(
            SelectKeyValue(0, getString(R.string.photo_head_take_time)),
            SelectKeyValue(1, getString(R.string.photo_head_add_time))
        )
        // Returns without showing the dialog when the fragment is not attached to a context.
        val context = context ?: return
        val selectDialog = CommonBottomSelectDialog(context, data)
        selectDialog.commonBottomSelectListener = (object : CommonBottomSelectDialog.CommonBottomSelectListener {
            override fun onSelect(selectKeyValue: SelectKeyValue) {
                when (selectKeyValue.k) {
                    0 -> {
                        // 按拍摄时间排序
                        updateFilterContent(true)
                    }
                    1 -> {
                        // 按添加时间排序
                        updateFilterContent(false)
                    }
                }
            }
        })
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(true)
            .asCustom(selectDialog).show()
    }


    /**
     * true 按拍摄时间排序
     * false 按添加时间排序
     */
    fun updateFilterContent(isByTakeTime: Boolean) {
        // 根据筛选内容更新列表的逻辑
        if (this.isSortByTakeTime != isByTakeTime) {
            this.isSortByTakeTime = isByTakeTime
            val timeString = if (isByTakeTime) {
                getString(R.string.photo_head_take_time)
            } else {
                getString(R.string.photo_head_add_time)
            }
            binding.tvFilter.text = timeString
            // 重新排序列表
            lifecycleScope.launch {
                LogUtil.d("相册列表页updatePhotoData 1170 切换排序")
                updatePhotoData(false, false, isMultipleChoice, false)
            }
        }
    }

    /**
     * Lists the local broadcast actions that dealLocalBroadcast handles; the base class receives
     * them through this filter.
     */
    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        filter.addAction("patch_update_photo_watermark")
        filter.addAction("patch_update_photo_watermark_for_select")
        filter.addAction("update_photo")

        filter.addAction("filter_photo_list_tag")
        filter.addAction("filter_photo_list_wbs")
        filter.addAction("clear_photo_list_tag_wbs")
        filter.addAction("once_location")
        filter.addAction("update_gallery_photo")
        filter.addAction("update_gallery_select_status")
    }

    /**
     * Watermark broadcasts reload while keeping the mode. "update_photo" and
     * "update_gallery_select_status" reload with a reset. Tag broadcasts change the filter and
     * then reload. "update_gallery_photo" only updates currentSelectPhoto, and "once_location" is
     * accepted without any action.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent) {
        super.dealLocalBroadcast(context, intent)
        if (intent == null) return
        when(intent.action){
            "once_location"->{
            }
            "patch_update_photo_watermark"->{
                LogUtil.d("相册列表页updatePhotoData 1194 广播:${intent.action}")
                updatePhotoData(false,false, isMultipleChoice,false)
            }
            "patch_update_photo_watermark_for_select"->{
                LogUtil.d("相册列表页updatePhotoData  多选更新 1204 广播:${intent.action}")
                updatePhotoData(   false,  false, isMultipleChoice, false )
            }
            "update_photo"->{
                LogUtil.d("相册列表页updatePhotoData 1210 广播:${intent.action}")
                updatePhotoData(   false,  false,false, true )
            }
            "clear_photo_list_tag_wbs"->{
                // Clears the tag filter, the selection and multi-select, and reloads with
                // needUpdateStatus true.
                binding.tvTags.isSelected =false
                filterTagIdList =null
                currentSelectPhoto.clear()
                isMultipleChoice=false
                LogUtil.d("相册列表页updatePhotoData  清除标签 1234 广播:${intent.action}")
                updatePhotoData(   false,  false,isMultipleChoice, true )
            }
            "filter_photo_list_tag"->{
                // Having a "tagList" extra turns the filter on with that list; without the extra,
                // the filter is cleared.
                if (intent.hasExtra("tagList")){
                    binding.tvTags.isSelected =true
                    filterTagIdList = intent.getStringArrayListExtra("tagList")
                }else{
                    filterTagIdList =null
                    binding.tvTags.isSelected =false
                }
                LogUtil.d("相册列表页updatePhotoData  过滤标签 1222 广播:${intent.action}")
                updatePhotoData(   false,  false,isMultipleChoice, false )
            }

            "update_gallery_select_status"->{
                LogUtil.d("相册界面 数据更新机制: 切换tab界面时 需要更新")
                isMultipleChoice = false
                currentSelectPhoto.clear()
                LogUtil.d("相册列表页updatePhotoData  更新相册选择 1265 广播:${intent.action}")
                updatePhotoData(   false,  false,false, true )
            }

            "update_gallery_photo"->{
                // A broadcast without a pid is ignored. A missing "select" extra defaults to
                // false, so it counts as deselecting that pid.
                val pid = intent.getStringExtra("pid") ?:return
                val status = intent.getBooleanExtra("select",false)
                if (status){
                    if (!currentSelectPhoto.contains(pid)){
                        LogUtil.d("更新照片选择状态 已选:$pid")
                        currentSelectPhoto.add(pid)
                    }
                }else{
                    if (currentSelectPhoto.contains(pid)){
                        LogUtil.d("更新照片选择状态 取消:$pid")
                        currentSelectPhoto.remove(pid)
                    }

                }
            }

        }
    }

    /**
     * Does nothing when the fragment is detached; otherwise it opens the tag filter popup with "3"
     * and the current filter list.
     */
    fun showTagFilterDialog(){
        context?.apply {
            BottomNewTagListFilterPop(this,
                "3",filterTagIdList,null).showPopupWindow()
        }
    }

    /**
     * Every value on "update_gallery" is cast to GalleryLiveBean without a check. When a bean is
     * newer, the reload clears the tag filter and takes its multi-select state from remainChoice.
     */
    private fun initLiveData(){
        LiveDataBus.with<Any?>("update_gallery").observe(viewLifecycleOwner){
            val data = it as GalleryLiveBean
            if (data.currentTime >currentTime){
                currentTime =data.currentTime
                LogUtil.d("更新相册页数据 livebus通知 :$currentTime")
                filterTagIdList = null
                binding.tvTags.isSelected =false
                isMultipleChoice =data.remainChoice
                if (!isMultipleChoice){
                    currentSelectPhoto.clear()
                }
                LogUtil.d("相册列表页updatePhotoData 1305 bus广播 是否保留已选状态:${data.remainChoice}")
                // needUpdateStatus is the opposite of remainChoice: with true, the mode and
                // selections are kept and false is passed; with false, the selections are cleared
                // and the reset runs.
                updatePhotoData(  false,  false,isMultipleChoice, !isMultipleChoice)
            }
        }
    }

    /**
     * Pull-to-refresh reloads the first page and leaves multi-select. Load-more passes isLoadMore
     * and showFinishToast as true and keeps the current mode.
     */
    private fun initRefresh(){
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                LogUtil.d("相册列表页updatePhotoData 1320 下拉刷新")
                isMultipleChoice =false
                updatePhotoData(  false,  false,false, true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                LogUtil.d("相册列表页updatePhotoData 1330 上拉加载更多")
                updatePhotoData(  true,  true,isMultipleChoice, false)
            }
        })
    }

    /**
     * Walks every adapter item, skips anything that is not a GalleryItem, and collects the
     * selected HtPhotoAlbum entries from each group's imageInfo in list order; groups with 2 and 1
     * selected photos give 3 entries.
     */
    private fun getCurrentSelectPhotos(): MutableList<HtPhotoAlbum> {
        val size = itemAdapter.adapterItemCount
        val selectedPhotoPaths = mutableListOf<HtPhotoAlbum>()
        for (index in 0 until size) {
            val item = itemAdapter.getAdapterItem(index)
            if (item is GalleryItem) {
                selectedPhotoPaths.addAll(item.itemData.imageInfo.filter { it.isSelected }
                    .map { it.htPhotoAlbum })
            }
        }
        return selectedPhotoPaths
    }


    /**
     * Follows the same walk as getCurrentSelectPhotos but returns file paths built by
     * nameToPhotoPath instead of the album entries.
     */
    private fun getCurrentSelectPhotoPath(): MutableList<String> {
        val size = itemAdapter.adapterItemCount
        val selectedPhotoPaths = mutableListOf<String>()
        for (index in 0 until size) {
            val item = itemAdapter.getAdapterItem(index)
            if (item is GalleryItem) {
                selectedPhotoPaths.addAll(item.itemData.imageInfo.filter { it.isSelected }
                    .map { it.htPhotoAlbum.fileName.nameToPhotoPath() })
            }
        }
        return selectedPhotoPaths
    }

    /**
     * Counts every photo in the GalleryItem groups, selected or not; the counting works the same
     * way outside multi-select.
     */
    internal fun getCurrentPhotoListCount(): Int {
        var count = 0
        val size = itemAdapter.adapterItemCount
        for (index in 0 until size) {
            val item = itemAdapter.getAdapterItem(index)
            if (item is GalleryItem) {
                count += item.itemData.imageInfo.size
            }
        }
        return count
    }
}
