/*
 * Shows a swipeable pager of photo paths passed in the launching Intent, opens on a chosen path,
 * and runs delete, detail, edit, watermark, share and "add to" actions on whichever page is
 * current. initBigPhotos fills bigPhotoItemAdapter from images and attaches it to the ViewPager2.
 * Every action then reads the current photo through getCurrentPicPath, so adapter positions must
 * stay aligned with pager positions. Edited images come back as an EventBus ImageEditEvent that
 * replaces the current page, while keyboard visibility and watermark changes go out as local
 * broadcasts. Database and file work runs in coroutines, and showWatermarkSetting hops from IO
 * back to Main before building its popup.
 */
package com.callador.cs.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.adapter.BigPhotoPreviewItem
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.SelectKeyValue
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.databinding.ActivityPhotoDetailBinding
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.dialog.CommonBottomSelectDialog
import com.callador.cs.dialog.CommonCenterPop
import com.callador.cs.dialog.FormSelectPopup
import com.callador.cs.dialog.PhotoDetailDialog
import com.callador.cs.dialog.ShareBottomPop
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.interfaces.WatermarkSettingListener
import com.callador.cs.ktext.createPhotosDailyRecord
import com.callador.cs.ktext.deleteIncludeWatermark
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.ui.compose.ImageEditActivity
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CovertFormUtils
import com.callador.cs.utils.CsAppUtil.observeKeyboardChange
import com.callador.cs.utils.JpushShare
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.WatermarkHelper
import com.callador.cs.utils.pathToName
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.io.File

class PhotoDetailActivity : BaseKtActivity<ActivityPhotoDetailBinding>() {
    companion object {
        /**
         * Extra keys for the launching Intent: a string ArrayList of photo paths, and the single
         * path the pager should open on.
         */
        const val KEY_PHOTO_LIST = "key_photo_detail_list"
        const val KEY_FIRST_SHOWED_PIC_PATH = "key_first_showed_photo_path"
    }

    /**
     * Read from the extras once, on first use. A missing list gives an empty mutable list, so the
     * pager opens with no pages. delete() removes entries from this same list.
     */
    private val images by lazy {
        intent.extras?.getStringArrayList(KEY_PHOTO_LIST) ?: arrayListOf<String>()
    }
    /**
     * Set from the extra in onCreate and updated on each page selection. If the extra is missing
     * it is blank, indexOf in initBigPhotos finds nothing, and the pager stays on page 0.
     */
    private lateinit var currentShowedPicPath: String
    /**
     * Backs the pager. At start its positions match the indexes in images, so pager position,
     * adapter position and list index can be used interchangeably until something is removed.
     */
    internal val bigPhotoItemAdapter = ItemAdapter<BigPhotoPreviewItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before initData, because initBigPhotos reads it to choose the starting
        // page.
        currentShowedPicPath = intent.extras?.getString(KEY_FIRST_SHOWED_PIC_PATH) ?: ""
        initEventBus()
        initTitleBar()
        initData()
    }

    override fun initData() {
        super.initData()
        initBigPhotos()
        initClick()
        // Forwards each keyboard show or hide as a "soft_keyboard_change" local broadcast with a
        // boolean "isShow", so receivers can react without holding a reference to this activity.
        observeKeyboardChange { isKeyboardVisible ->
            LogUtil.d("监听到输入法变化:$isKeyboardVisible")
            val intent = Intent("soft_keyboard_change").apply {
                putExtra("isShow", isKeyboardVisible)
            }
            LocalBroadcastUtil.sendLocalBroadcast(intent)
        }
    }

    /**
     * Replaces the item at the pager's current position with the edited file. This relies on the
     * pager still showing the page whose path was sent to ImageEditActivity. currentShowedPicPath
     * is not updated here.
     */
    @Subscribe
    fun onImageEdited(event: ImageEditEvent) {
        val currentItemPos = binding.vpBigPhoto.currentItem
        bigPhotoItemAdapter.set(currentItemPos, BigPhotoPreviewItem(event.editedPhotoPath))
    }

    private fun initBigPhotos() {
        val vpPhotoLayout = binding.vpBigPhoto
        // The click hook binds only to the water_mark view inside each page, so taps elsewhere on
        // the photo are not handled here.
        val vpPhotoFastAdapter = FastAdapter.with(bigPhotoItemAdapter)
        vpPhotoFastAdapter
            .addEventHook(object : ClickEventHook<BigPhotoPreviewItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return viewHolder.itemView.findViewById(R.id.water_mark)
                }

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<BigPhotoPreviewItem>,
                    item: BigPhotoPreviewItem
                ) {
                    // Passes the tapped item's own file. showWatermarkSetting performs the
                    // validity check itself.
                    showWatermarkSetting(File(item.picPath))
                }
            })

        vpPhotoLayout.adapter = vpPhotoFastAdapter
        binding.vpBigPhoto.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Guards items[position] against an empty adapter, where any index would be out of
                // range.
                if (bigPhotoItemAdapter.itemList.size() > 0) {
                    refreshTitle()
                    currentShowedPicPath = bigPhotoItemAdapter.itemList.items[position].picPath
                }
            }
        })
        // Items are added before setCurrentItem, so the target index exists in the adapter. For
        // example, images [a, b, c] with first path b gives index 1, and the pager jumps to b
        // without animation. A missing path gives -1, which the range check rejects.
        bigPhotoItemAdapter.add(images.map { BigPhotoPreviewItem(it) })
        val selectIndex = images.indexOf(currentShowedPicPath)
        if (selectIndex >= 0 && selectIndex < images.size) {
            binding.vpBigPhoto.setCurrentItem(selectIndex, false)
        }
    }

    /**
     * Returns null on an empty adapter. Otherwise it returns the path at the pager's current
     * position. Callers treat null as "skip the action".
     */
    private fun getCurrentPicPath(): String? {
        if (bigPhotoItemAdapter.itemList.isEmpty) return null
        return bigPhotoItemAdapter.itemList.items[binding.vpBigPhoto.currentItem].picPath
    }

    /**
     * A blank path clears the title. Otherwise the album record is looked up by the file name
     * taken from the path, and its takePhotoTime is shown as "yyyy-MM-dd HH:mm". If no record is
     * found, the previous title stays in place.
     */
    private fun refreshTitle() {
        val currentPhoto = getCurrentPicPath()
        if (currentPhoto.isNullOrBlank()) {
            binding.tvTitle.text = ""
            return
        }
        lifecycleScope.launch {
            htPhotoAlbumDao.getPhotoAlbumByFileName(pathToName(currentPhoto))
                ?.let {
                    binding.tvTitle.text =
                        TimeUtils.millis2String(it.takePhotoTime, "yyyy-MM-dd HH:mm")
                }
        }
    }

    private fun initClick() {
        binding.apply {
            tvDelete.setOnEffectiveClickListener {
                // Only onConfirm triggers delete(). Cancelling just closes the popup.
                XPopup.Builder(this@PhotoDetailActivity)
                    .enableDrag(false)
                    .moveUpToKeyboard(true)
                    .asCustom(
                        CommonCenterPop(
                            this@PhotoDetailActivity,
                            "删除照片",
                            getString(R.string.cs_delete_pic_alert),
                            true,
                            "#4C4C4C",
                            "取消",
                            "#F82626",
                            "删除"
                        ).apply {
                            onConfirmCancelListener = (object :
                                CommonCenterPop.OnConfirmCancelListener {
                                override fun onConfirm() {
                                    delete()
                                }
                            })
                        }

                    ).show()
            }

            tvDetail.setOnEffectiveClickListener {
                photoDetail()
            }

            btnImageEditMark.setOnEffectiveClickListener {
                // Sends the current path, which may be null on an empty adapter, together with a
                // boolean flag. The edited result comes back through onImageEdited.
                startActivity(Intent(this@PhotoDetailActivity, ImageEditActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putBoolean("should_replace_origin_photo", true)
                        putString("image_edit_photo_path", getCurrentPicPath())
                    })
                })
                BuryingPointUtils.trackEvent("相册_照片详情_标记", "android_album_photo_detail_mark")
            }

            // Checks that the file exists on disk before handing it to showWatermarkSetting.
            tvWatermark.setOnEffectiveClickListener {
                getCurrentPicPath()?.let {
                    File(it).takeIf { it.exists() }?.let {
                        showWatermarkSetting(it)
                    }
                }
            }
            tvSend.setOnEffectiveClickListener {
                getCurrentPicPath()?.let { send(it) }
            }
            tvAddTo.setOnEffectiveClickListener {
                addTo()
            }
            ivBack.setOnEffectiveClickListener { finish() }
        }
    }

    /**
     * Builds a watermarked copy in the share directory, named with the current millis plus the
     * original extension; a PNG becomes "<millis>.png" even though the content is saved as JPEG at
     * quality 70. If saving fails, the original unwatermarked file is returned, so sharing still
     * goes ahead.
     */
    internal suspend fun createShareFile(coroutineScope: CoroutineScope, pic: File): File {
        val watermarkedPhoto = WatermarkHelper.generatePhotoWithWatermark(coroutineScope, pic)
        val newFile = File(CsFileStorePath.shareDirPath, "${System.currentTimeMillis()}.${pic.extension}")
        // The bitmap is recycled by ImageUtils after saving
        val saveResult = ImageUtils.save(watermarkedPhoto, newFile, Bitmap.CompressFormat.JPEG, 70, true)
        val picShared = if (saveResult)  newFile  else pic
        return picShared
    }

    private fun send(picPath: String) {
        BuryingPointUtils.trackEvent("照片分享_详情", "android_photo_sharing_detail")
        val picFile = File(picPath)
        // Only "wechat" and "qq" are acted on; any other platform name does nothing. Each
        // selection builds a fresh share file before calling the share utility.
        XPopup.Builder(this@PhotoDetailActivity).asCustom(ShareBottomPop(this).apply {
            shareBottomPopSelectListener = (object : ShareBottomPop.ShareBottomPopSelectListener {
                override fun onSelect(platformName: String) {
                    this@PhotoDetailActivity.launch {
                        if (platformName == "wechat") {
                            val shareFile = createShareFile(this, picFile)
                            JpushShare.shareImage2Wechat(this@PhotoDetailActivity, shareFile.absolutePath)
                        } else if (platformName == "qq") {
                            val shareFile = createShareFile(this, picFile)
                            JpushShare.shareImage2QQ(this@PhotoDetailActivity, shareFile.absolutePath)
                        }
                    }
                }
            })
        }).show()
    }

    /**
     * An invalid file stops here with a toast. The watermark lookup runs on IO, and the popup is
     * created on Main because it touches views.
     */
    private fun showWatermarkSetting(file: File) {
        if(!file.isValidateFile()) {
            ToastUtils.showShort("图片数据有误")
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // A null lookup result ends the coroutine silently, with no popup and no toast.
            val waterMarkInfo =  PhotoWaterMarkManager.getWaterMarkByFileNotNull(this, file) ?: return@launch
            launch(Dispatchers.Main) {
                showPops(file, waterMarkInfo)
            }
        }
    }

    /**
     * Persists each change from the popup onto the file. A broadcast is sent only when the update
     * succeeds and the popup supplied a non-null filePath. It carries that path and the new
     * DBWatermarkInfo so other screens can refresh that one photo.
     */
    internal fun showPops(file: File, waterMarkInfo: DBWatermarkInfo) {
        XPopup.Builder(this@PhotoDetailActivity)
            .moveUpToKeyboard(true)
            .asCustom(
                WatermarkSettingBottomPop(
                    this@PhotoDetailActivity,
                    waterMarkInfo,
                    supportFragmentManager,
                    file.path
                ).apply {
                    watermarkSettingListener = (object : WatermarkSettingListener {
                        override fun onChanged(
                            waterMarkInfo: DBWatermarkInfo,
                            filePath: String?
                        ) {
                            lifecycleScope.launch {
                                // Writes to the file captured when the popup opened, not to the
                                // filePath argument. That argument is used only for the broadcast.
                                val updateRet = PhotoWaterMarkManager.updatePictureWaterMark(
                                    this, waterMarkInfo, file
                                )
                                if (updateRet) {
                                    val path = filePath ?: return@launch
                                    Intent("update_single_photo_watermark").apply {
                                        putExtra("path", path)
                                        putExtra("waterMark", waterMarkInfo)
                                    }.apply {
                                        LocalBroadcastUtil.sendLocalBroadcast(this)
                                    }
                                }
                            }
                        }

                    })
                }
            )
            .show()
    }

    /**
     * Position and path are captured before removal, because currentItem can point at a different
     * page afterwards. Removing from the adapter and from images first updates the pager at once;
     * the file deletion follows in a coroutine. When the last photo goes, the adapter becomes
     * empty and the activity finishes after the deletion call. The images list drops every entry
     * equal to the path.
     */
    internal fun delete() {
        val poseItem = binding.vpBigPhoto.currentItem
        val currentPicPath = getCurrentPicPath() ?: return
        bigPhotoItemAdapter.remove(poseItem)
        images.removeAll { it == currentPicPath }
        lifecycleScope.launch {
            File(currentPicPath).deleteIncludeWatermark(this)
            if (bigPhotoItemAdapter.itemList.isEmpty) {
                finish()
            }
        }
    }

    /**
     * Does nothing on an empty adapter. Otherwise it shows a detail dialog for the current file.
     */
    private fun photoDetail() {
        val currentPicPath = getCurrentPicPath() ?: return
        //show photo detail
        XPopup.Builder(this@PhotoDetailActivity)
            .moveUpToKeyboard(false)
            .asCustom(PhotoDetailDialog(this@PhotoDetailActivity, File(currentPicPath)))
            .show()
    }

    /**
     * The two options are told apart by their key k (0 and 1) in onSelect. The path is read when
     * an option is chosen, not when the dialog opens.
     */
    private fun addTo() {
        val selectList = mutableListOf<SelectKeyValue>(
            SelectKeyValue(0, "添加到日常记录"),
            SelectKeyValue(1, "添加到表单")
        )
        XPopup.Builder(this@PhotoDetailActivity)
            .moveUpToKeyboard(false)
            .asCustom(
                CommonBottomSelectDialog(this@PhotoDetailActivity, selectList).apply {
                    val dialog = this
                    commonBottomSelectListener = (object :
                        CommonBottomSelectDialog.CommonBottomSelectListener {
                        override fun onSelect(selectKeyValue: SelectKeyValue) {
                            val currentPicPath = getCurrentPicPath()
                            if (currentPicPath == null) return
                            val picFile = File(currentPicPath)
                            when (selectKeyValue.k) {
                                0 -> {
                                    // Runs in the dialog's own lifecycleScope. It builds a daily
                                    // record from this single path, then opens
                                    // CreateRecordActivity2 with the record as "tag_record_edit"
                                    // and "tag_is_new" set to false. The tracking event fires only
                                    // after the record is built.
                                    dialog.lifecycleScope.launch {
                                        val newData =
                                            createPhotosDailyRecord(this, arrayListOf(picFile.path), 0)
                                        startActivity(Intent(
                                            this@PhotoDetailActivity,
                                            CreateRecordActivity2::class.java
                                        ).apply {
                                            putExtras(Bundle().apply {
                                                putParcelable(
                                                    "tag_record_edit",
                                                    newData
                                                )
                                                putBoolean("tag_is_new", false)
                                            })
                                        })
                                        BuryingPointUtils.trackEvent(
                                            "相册照片详情页面_添加到日常记录",
                                            "android_photo_detail_generate_daily_record"
                                        )
                                    }
                                }

                                1 -> {
                                    // Converts the single photo into a form and shows the form
                                    // selection popup.
                                    this@PhotoDetailActivity.launch {
                                        val form =
                                            CovertFormUtils.photos2From(this, mutableListOf<String>(picFile.path))
                                        val formUseCase = FormSelectPopup(
                                            this@PhotoDetailActivity,
                                            form,
                                            null
                                        )
                                        formUseCase.showPopupWindow()
                                    }
                                    // This tracking call sits outside the coroutine above, so it
                                    // fires right away, before the form conversion finishes.
                                    BuryingPointUtils.trackEvent(
                                        "相册照片详情页面_添加到表单",
                                        "android_photo_detail_generate_form"
                                    )
                                }
                            }
                        }
                    })
                }).show()
    }
}
