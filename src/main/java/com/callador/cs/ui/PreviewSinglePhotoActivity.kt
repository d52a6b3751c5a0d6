/*
 * Shows the photos passed in the launching intent as a swipeable full-screen pager that opens at a
 * requested photo and keeps a position title such as 3/5 in step with the page. Each PhotoAlbum
 * from the extras becomes a BigPhotoPreviewItem in an ItemAdapter, so `images` and the adapter
 * share pager positions and a delete removes from both at the same index. Delete, edit and
 * watermark actions all act on the current page. Edit results come back through an EventBus
 * ImagePreviewEditEvent. Local broadcasts send out keyboard changes and deletions, and an incoming
 * update flag is passed on as a second broadcast when the screen is destroyed.
 */
package com.callador.cs.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.adapter.BigPhotoPreviewItem
import com.callador.cs.beans.event.ImagePreviewEditEvent
import com.callador.cs.databinding.ActivityPreviewSinglePhotoBinding
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.interfaces.WatermarkSettingListener
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.ui.compose.ImageEditActivity
import com.callador.cs.utils.CsAppUtil.observeKeyboardChange
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.io.File

class PreviewSinglePhotoActivity : BaseKtActivity<ActivityPreviewSinglePhotoBinding>() {
    companion object {
        const val KEY_PHOTO_LIST = "key_detail_photo_list"
        const val KEY_FIRST_SHOWED_PHOTO_PATH = "key_first_showed_photo_path"
    }

    /**
     * Read once from the extras, it is null when absent, and then the pager stays on its first
     * page.
     */
    private val firstShowedPicPath by lazy {
        intent.extras?.getString(KEY_FIRST_SHOWED_PHOTO_PATH)
    }

    /**
     * Both SDK branches make the same deprecated call, and the list is empty when the extra is
     * missing. Its indexes must match `bigPhotoItemAdapter`, because delete removes the same
     * position from both.
     */
    internal val images: ArrayList<PhotoAlbum> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelableArrayList<PhotoAlbum>(KEY_PHOTO_LIST) ?: ArrayList()
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelableArrayList<PhotoAlbum>(KEY_PHOTO_LIST) ?: ArrayList()
        }
    }


    private val bigPhotoItemAdapter = ItemAdapter<BigPhotoPreviewItem>()
    /**
     * Set by `dealLocalBroadcast` and read only in `onDestroy`, so many incoming notices still
     * yield one outgoing broadcast.
     */
    private var needUpdateCreateRecordData = false
    private val dbType by lazy {
        // The value is 0 when either the extras or the key is missing, and it is only forwarded to
        // the editor.
        intent.extras?.getInt("db_type", 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewSinglePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The click handlers are wired here, before `initData` fills the pager.
        initTileView()
        initEventBus()
        initData()
    }

    fun initTileView() {
        binding.ivBack.setOnEffectiveClickListener {
            finish()
        }
    }

    internal fun refreshTitle() {
        if (bigPhotoItemAdapter.itemList.isEmpty) {
            binding.tvTitle.text = "预览"
        } else {
            // `currentItem` is zero-based, so the third page of five reads 3/5.
            binding.tvTitle.text = "预览${binding.vpBigPhoto.currentItem + 1}/${bigPhotoItemAdapter.itemList.size()}"
        }
    }

    override fun initData() {
        initBigPhotos()
        initClick()
        refreshTitle()
        // Keyboard visibility is re-sent as a local "soft_keyboard_change" broadcast with an
        // `isShow` boolean, for receivers elsewhere in the app.
        observeKeyboardChange { isShow ->
            LogUtil.d("监听到输入法变化:$isShow")
            val intentt = Intent("soft_keyboard_change")
            intentt.putExtra("isShow", isShow)
            LocalBroadcastUtil.sendLocalBroadcast(intentt)
        }
    }


    /**
     * The result is null when the pager position is not below the item count, for example after
     * the last item is removed, so callers skip their action instead of indexing out of range.
     */
    private fun getCurrentItem(): BigPhotoPreviewItem? {
        val position = binding.vpBigPhoto.currentItem
        if (bigPhotoItemAdapter.itemList.items.size > position) {
            return bigPhotoItemAdapter.itemList.items[position]
        }
        return null
    }

    /**
     * The event applies only when its origin path equals the current page's path, so an event for
     * any other page is dropped.
     */
    @Subscribe
    fun onImageEdited(event: ImagePreviewEditEvent) {
        getCurrentItem()?.let { item ->
            if (event.originPhotoPath == item.picPath) {
                item.picPath = event.editedPhotoPath
                val itemPos = binding.vpBigPhoto.currentItem
                // A fresh item replaces the current one so the adapter rebinds that page with the
                // edited file. `images` keeps its original entry.
                bigPhotoItemAdapter.set(
                    itemPos, BigPhotoPreviewItem(
                        event.editedPhotoPath, picRecordDetailId = event.recordDetailId
                    )
                )
            }
        }
    }

    private fun initBigPhotos() {
        // The event hook attaches to the `water_mark` view inside each page, so tapping it opens
        // the watermark settings for that page's own path rather than the pager's current item.
        binding.vpBigPhoto.adapter = FastAdapter.with(bigPhotoItemAdapter).also { fa ->
            fa.addEventHook(object : ClickEventHook<BigPhotoPreviewItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return viewHolder.itemView.findViewById<View>(R.id.water_mark)
                }

                override fun onClick(
                    v: View, position: Int, fastAdapter: FastAdapter<BigPhotoPreviewItem>, item: BigPhotoPreviewItem
                ) {
                    showWatermarkSetting(item.picPath)
                }
            })
        }
        // Every page change refreshes the title. The size check keeps an empty adapter from doing
        // this.
        binding.vpBigPhoto.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (bigPhotoItemAdapter.itemList.size() > 0) {
                    refreshTitle()
                }
            }
        })

        bigPhotoItemAdapter.add(images.map {
            // A null `recordDetailId` becomes an empty string, so items always carry a non-null id
            // for the editor and for deletion.
            BigPhotoPreviewItem(it.htPhotoAlbum.fileName.nameToPhotoPath(), picRecordDetailId = it.recordDetailId ?: "")
        })
        firstShowedPicPath?.let { path ->
            // Last matching photo wins; falls back to the first page when none matches
            var findIndex = 0
            images.forEachIndexed { index, album ->
                if (album.htPhotoAlbum.fileName.nameToPhotoPath() == path) {
                    findIndex = index
                }
            }
            if (findIndex >= 0 && findIndex < images.size) {
                binding.vpBigPhoto.setCurrentItem(findIndex, false)
            }
        }
    }


    private fun initClick() {
        binding.tvDelete.setOnEffectiveClickListener {
            showDeleteDialog()
        }
        binding.btnImageEditMark.setOnEffectiveClickListener {

            // Nothing happens when there is no current item. The bundle keys are the ones
            // ImageEditActivity reads, and the edited result returns through `onImageEdited`.
            getCurrentItem()?.let { item ->
                val context: Context = this@PreviewSinglePhotoActivity
                val bundle = Bundle()
                bundle.putBoolean("should_replace_origin_photo", true)
                bundle.putString("image_edit_photo_path", item.picPath)
                bundle.putInt("pageSource", 0)
                bundle.putInt("db_type", dbType)
                bundle.putString("daily_record_id", item.picRecordDetailId)
                val editIntent = Intent(context, ImageEditActivity::class.java)
                editIntent.putExtras(bundle)
                context.startActivity(editIntent)
            }

        }
        binding.tvWatermark.setOnEffectiveClickListener {
            getCurrentItem()?.let { item ->
                showWatermarkSetting(item.picPath)
            }
        }
    }

    private fun showDeleteDialog() {
        val dialog = CommonConfirmCancelDialog(
            this, "删除图片", "删除后不可恢复，是否确认删除？", "取消", "删除"
        )
        dialog.onConfirmCancelListener = (object : CommonConfirmCancelDialog.OnConfirmCancelListener {
            override fun onConfirm(value: Any?) {
                if (bigPhotoItemAdapter.itemList.size() > 0) {
                    // The position is captured once and used for both `images.removeAt` and
                    // `bigPhotoItemAdapter.remove`, which keeps the two lists aligned. The
                    // database work and the broadcast run in the coroutine.
                    val position = binding.vpBigPhoto.currentItem
                    getCurrentItem()?.let { item ->
                        val activity = this@PreviewSinglePhotoActivity
                        val picRecordDetailId = item.picRecordDetailId
                        val removed = images.removeAt(position)
                        lifecycleScope.launch {
                            // The daily record id comes from the detail row. If no row is found,
                            // the photo-use removal is skipped, but the delete broadcast and the
                            // toast still happen.
                            val recordId = htDailyRecordDetailDao.getDetail(picRecordDetailId)?.dailyRecordId
                            recordId?.let { RecordManager.removePhotoUseByRecordId(this, it, removed.htPhotoAlbum) }
                            val intenttt = Intent("delete_photo")
                            // Receivers get the deleted file's full path, built from its stored
                            // name.
                            intenttt.putExtra("path", removed.htPhotoAlbum.fileName.nameToPhotoPath())
                            LocalBroadcastUtil.sendLocalBroadcast(intenttt)
                            // Deleting the last photo closes the screen, because there is nothing
                            // left to preview.
                            if (activity.images.isEmpty()) {
                                activity.finish()
                            }
                            ToastUtils.showShort("已删除")
                            activity.refreshTitle()
                        }
                    }
                    bigPhotoItemAdapter.remove(position)
                }
            }

            override fun onCancel() {

            }


        })
        dialog.showPopupWindow()
    }

    /**
     * An invalid file stops here with a toast. A null watermark lookup ends the coroutine
     * silently, so no popup appears.
     */
    private fun showWatermarkSetting(picPath: String) {
        val file = File(picPath)
        if (!file.isValidateFile()) {
            ToastUtils.showShort("图片数据有误")
            return
        }
        lifecycleScope.launch {
            val watermarkInfo = PhotoWaterMarkManager.getWaterMarkByFileNotNull(this, file) ?: return@launch
            showPops(file, watermarkInfo)
        }
    }

    fun showPops(file: File, waterMarkInfo: DBWatermarkInfo) {
        // The popup is built with the watermark info, the fragment manager and the file path. Its
        // change listener has an empty body.
        val blankPop = WatermarkSettingBottomPop(this, waterMarkInfo, supportFragmentManager, file.path).apply {
            watermarkSettingListener = (object : WatermarkSettingListener {
                override fun onChanged(
                    waterMarkInfo: DBWatermarkInfo, filePath: String?
                ) {

                }
            })
        }

        // `moveUpToKeyboard` lets the popup lift above the soft keyboard while its text is edited.
        XPopup.Builder(this).moveUpToKeyboard(true).asCustom(blankPop).show()
    }

    override fun onDestroy() {
        // The stored flag is passed on as "update_record_all_data_by_image2" before teardown, so
        // the previous screen can reload its data after this one closes.
        if (needUpdateCreateRecordData) {
            LocalBroadcastUtil.sendLocalBroadcast(Intent("update_record_all_data_by_image2"))
            LogUtil.d("更新编辑照片  发送通知2  返回上一页 需要更新数据")
        }
        super.onDestroy()
    }


    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        super.wrapLocalBroadcastFilter(filter)
        // The action is added to the base filter so that `dealLocalBroadcast` receives it.
        filter.addAction("update_record_all_data_by_image1")
    }

    override fun dealLocalBroadcast(
        context: Context, intent: Intent
    ) {
        super.dealLocalBroadcast(context, intent)
        // Only the flag is recorded here. The broadcast itself waits for `onDestroy`.
        if (intent?.action == "update_record_all_data_by_image1") {
            needUpdateCreateRecordData = true
            LogUtil.d("更新编辑照片  接收通知1  需要更新数据")
        }
    }

}
