/*
 * Shows the photo paths passed in the intent as a swipeable full-size pager with a matching
 * horizontal thumbnail strip, and lets the user mark, watermark, delete or confirm them. The
 * mutable `images` list is the shared state: both item adapters are built from it at start, and
 * edits and deletions change all three at the same index, taken from the pager's current item.
 * Results from the image editor come back through the `onImageEdited` subscriber. On confirm, the
 * list is handed on in a way chosen by `activity_come_from`, and the camera screen is finished
 * together with this one.
 */
package com.callador.cs.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.callador.cs.R
import com.callador.cs.adapter.BigPhotoPreviewItem
import com.callador.cs.adapter.PreviewPhotoItem
import com.callador.cs.beans.event.ImageEditEvent
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.beans.rich.RichImageModel
import com.callador.cs.beans.rich.event.AddRichImageEvent
import com.callador.cs.databinding.ActivityPreviewPhotosBinding
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.dialog.CommonConfirmCancelDialog
import com.callador.cs.dialog.WatermarkSettingBottomPop
import com.callador.cs.interfaces.WatermarkSettingListener
import com.callador.cs.ktext.createPhotosDailyRecord
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.ui.compose.ImageEditActivity
import com.callador.cs.utils.BuryingPointUtils
import com.callador.cs.utils.CsAppUtil.observeKeyboardChange
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.pathToName
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.XPopup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class PreviewCameraPhotosActivity : BaseKtActivity<ActivityPreviewPhotosBinding>() {


    /**
     * Captured photo paths from the extras, or an empty list when absent; edits and deletions
     * change this list in place, and it is what gets sent on confirm or back to the camera.
     */
    private val images: ArrayList<String> by lazy {
        intent.extras?.getStringArrayList("key_capture_images_result") ?: arrayListOf()
    }

    /**
     * Falls back to -1 when there are no extras; no branch in the mark or confirm handlers matches
     * it, so confirm then only closes the screens.
     */
    private val comeFromPage: Int by lazy {
        intent.extras?.getInt("activity_come_from") ?: -1
    }

    /**
     * Thumbnail items; at start index i here, index i in bigPhotoItemAdapter and images[i] all
     * refer to the same photo.
     */
    private val itemAdapter: ItemAdapter<PreviewPhotoItem> = ItemAdapter()

    private val bigPhotoItemAdapter: ItemAdapter<BigPhotoPreviewItem> = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after the binding is inflated, because initTitleBar and initData read views from
        // it.
        initEventBus()
        initTitleBar()
        initData()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Taps on the toolbar's up arrow are handled by the home branch of onOptionsItemSelected.
        setSupportActionBar(binding.mdToolbar)
    }

    @Subscribe
    fun onImageEdited(imageEditEvent: ImageEditEvent) {
        // Assumes the edited photo is the one on screen, since the mark button opened the editor
        // for the current page; the page and thumbnail at that position are both replaced by the
        // edited path.
        val index = binding.vpBigPhoto.currentItem
        BigPhotoPreviewItem(imageEditEvent.editedPhotoPath, images.size == 1).apply {
            bigPhotoItemAdapter.set(index, this)
            itemAdapter.set(index, PreviewPhotoItem(imageEditEvent.editedPhotoPath))
        }
        // images is matched by the original path instead of the pager index; if that path is not
        // found (-1), the list keeps the old path.
        val originIndex = images.indexOf(imageEditEvent.originPhotoPath)
        if (originIndex>=0){
            images[originIndex] = imageEditEvent.editedPhotoPath
        }
    }

    override fun initData() {
        initBigPhotos()
        initPreviewRv()
        initClickListener()
        adapterSmallScreen()
        // Every keyboard show or hide is rebroadcast locally as "soft_keyboard_change" with a
        // boolean "isShow" extra.
        observeKeyboardChange {
            LogUtil.d("监听到输入法变化:${it}")
            Intent("soft_keyboard_change").let { intent ->
                intent.putExtra("isShow", it)
                LocalBroadcastUtil.sendLocalBroadcast(intent)
            }
        }

    }

    private fun adapterSmallScreen() {
        // Posted so it runs after layout, when the measured heights are real instead of 0.
        // Example: toolbar 56 + pager 600 + controls 200 = 856 against a root of 800 gives a black
        // spacer and a selected control bar.
        binding.root.post {
            //计算顶部工具栏、大图和底部按钮的总高度
            val contentHeight =
                binding.mdToolbar.height + binding.vpBigPhoto.height + binding.clControl.height
            //获取显示的view的高度
            val frameHeight = binding.root.height

            if (contentHeight > frameHeight) {
                binding.viewSpace.setBackgroundColor(Color.BLACK)
                binding.clControl.isSelected = true
            } else {
                binding.viewSpace.setBackgroundColor(Color.WHITE)
                binding.clControl.isSelected = false
            }
        }
    }

    private fun initBigPhotos() {
        binding.vpBigPhoto.let {
            it.adapter = FastAdapter.with(bigPhotoItemAdapter).apply {
                // Hooks clicks on the water_mark view inside each page and opens the watermark
                // settings for that page's photo.
                addEventHook(object : ClickEventHook<BigPhotoPreviewItem>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return viewHolder.itemView.findViewById(R.id.water_mark)
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<BigPhotoPreviewItem>,
                        item: BigPhotoPreviewItem
                    ) {
                        showWatermarkSetting(item.picPath)
                    }
                })
            }
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Guard for an empty pager; otherwise it refreshes the title, highlights only
                    // the thumbnail at the selected position and redraws the whole strip.
                    if (bigPhotoItemAdapter.itemList.size() > 0) {
                        refreshTitle()
                        itemAdapter.itemList.items.forEachIndexed { index, previewPhotoItem ->
                            previewPhotoItem.isSelected = position == index
                        }
                        binding.rvPhotoThumb.adapter?.notifyDataSetChanged()
                    }
                }
            })
        }
        // Each initial page is created with the flag set to true, whereas onImageEdited passes
        // images.size == 1.
        val list = images.map {
            BigPhotoPreviewItem(it, true)
        }
        bigPhotoItemAdapter.add(list)
    }

    /**
     * Example: currentItem 1 with 5 pages gives "预览2/5"; with no pages the title carries no
     * counter.
     */
    private fun refreshTitle() {
        if (bigPhotoItemAdapter.itemList.isEmpty){
            binding.mdToolbar.title = "预览"
        }else{
            binding.mdToolbar.title =
                "预览${binding.vpBigPhoto.currentItem + 1}/${bigPhotoItemAdapter.itemList.size()}"
        }
    }

    private fun initPreviewRv() {
        binding.rvPhotoThumb.let { view ->
            view.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // Adds 8dp of empty space between thumbnails as a divider.
            this.dividerBuilder().apply {
                size(view.resources.getDimensionPixelSize(R.dimen.dp_8))
                asSpace()
            }.build().addTo(view)
            view.adapter = FastAdapter.with(itemAdapter).apply {
                // Finds the page by path rather than by position, so with duplicate paths the
                // first match wins; returning true consumes the click.
                onClickListener = { v, adapter, item, position ->
                    val index = bigPhotoItemAdapter.itemList.items.indexOfFirst {
                        item.picPath == it.picPath
                    }
                    if (index >= 0) {
                        binding.vpBigPhoto.setCurrentItem(index)
                    }
                    true
                }
            }
        }
        val list = images.map {
            PreviewPhotoItem(it)
        }
        itemAdapter.add(list)
    }

    private fun initClickListener() {
        // Goes back to the camera with the current list under the same key, so photos that were
        // deleted or edited here come back changed, then closes this screen.
        binding.tvPreviewBack.setOnEffectiveClickListener {
            val bundle = Bundle()
            bundle.putStringArrayList("key_capture_images_result", images)
            val intent = Intent(this@PreviewCameraPhotosActivity, CameraKtActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
        binding.tvDeleter.setOnEffectiveClickListener {
            showDeleteDialog()
        }
        binding.btnMark.setOnEffectiveClickListener {
            // Sends an analytics event for sources 0, 1 and 3 only; other values send nothing
            // before opening the editor.
            when(comeFromPage) {
                0 -> {
                    BuryingPointUtils.trackEvent("日常记录_拍照_拍照预览_标记",
                        "android_daily_records_take_photo_preview_mark")
                }
                1 -> {
                    BuryingPointUtils.trackEvent("日常记录编辑页_照片预览_标记",
                        "android_daily_records_detail_photo_preview_mark")
                }
                3 -> {
                    BuryingPointUtils.trackEvent("表单编辑页_拍照_拍照预览_标记",
                        "android_form_detail_take_photo_preview_mark")
                }
            }

            // Requires at least one page, because the current index is used directly on the item
            // list; deleting the last photo closes the screen, which keeps that true.
            val currentImagePath = bigPhotoItemAdapter.itemList.items[binding.vpBigPhoto.currentItem].picPath
            val bundle = Bundle()
            bundle.putBoolean("should_replace_origin_photo", false)
            bundle.putString("image_edit_photo_path", currentImagePath)
            val intent = Intent(this@PreviewCameraPhotosActivity, ImageEditActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.btnOk.setOnEffectiveClickListener {
            // 0 creates a record asynchronously, 1 broadcasts the list and posts an
            // AddRichImageEvent, 2 only broadcasts, and 3 posts a TakePhotoEvent with 11.
            when (comeFromPage) {
                0 -> {//日常记录拍照-创建记录
                    createPhotosAndNavigate(0)
                }

                1 -> {
                    //发送广播将选中的照片路径发送给列表
                    Intent("take_photo_from_record").let { localIt ->
                        localIt.putExtra("imageList", images)
                        LocalBroadcastUtil.sendLocalBroadcast(localIt)
                    }
                    EventBus.getDefault().post(createRichImageEvent())
                }
                2 ->{
                    //发送广播将选中的照片路径发送给列表
                    Intent("take_photo_from_record_circulation").let { localIt ->
                        localIt.putExtra("imageList", images)
                        LocalBroadcastUtil.sendLocalBroadcast(localIt)
                    }
                }

                3 -> {
                    EventBus.getDefault().post(TakePhotoEvent(images, 11))
                }
            }
            // Runs for every source, so for source 0 both screens close while
            // createPhotosAndNavigate's coroutine is still working; MainScope is not tied to this
            // activity, so that coroutine keeps going.
            ActivityUtils.finishActivity(CameraKtActivity::class.java)
            finish()
        }
        binding.tvWatermark.setOnEffectiveClickListener {
            showWatermarkSetting(bigPhotoItemAdapter.itemList.items[binding.vpBigPhoto.currentItem].picPath)
        }
    }

    /**
     * Builds the record from images, then opens CreateRecordActivity2 with it and "tag_is_new"
     * false, and posts the same rich image event that source 1 uses.
     */
    private fun createPhotosAndNavigate(dataType:Int) {
        MainScope().launch {
            createPhotosDailyRecord(this, images, dataType).also { record ->
                val bundle = Bundle()
                bundle.putParcelable("tag_record_edit", record)
                bundle.putBoolean("tag_is_new", false)
                val intent = Intent(this@PreviewCameraPhotosActivity, CreateRecordActivity2::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                EventBus.getDefault().post(createRichImageEvent())
            }
        }
    }

    /**
     * Wraps each path in a RichImageModel, keeping the order of images.
     */
    private fun createRichImageEvent(): AddRichImageEvent {
        return AddRichImageEvent().apply {
            imageList = arrayListOf<RichImageModel>().also {
                images.forEach { path ->
                    it.add(RichImageModel().apply {
                        this.path = path
                    })
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Unlike the preview back button, which reopens the camera with the list, the up arrow
            // closes both the camera and this screen.
            android.R.id.home -> {
                ActivityUtils.finishActivity(CameraKtActivity::class.java)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The lookup runs in lifecycleScope, so it is cancelled if the activity is destroyed; when no
     * watermark is found, nothing is shown and no message appears.
     */
    private fun showWatermarkSetting(picPath:String) {
        val file = File(picPath)
        if (file.isValidateFile()) {
            lifecycleScope.launch {
                val waterMark = PhotoWaterMarkManager.getWaterMarkByFileNotNull(this, file) ?: return@launch
                showPops(file, waterMark)
            }
        } else {
            ToastUtils.showShort("图片数据有误")
        }
    }

    fun showPops(file: File, waterMark: DBWatermarkInfo) {
        // Each change from the popup is written into the photo file in the popup's own
        // lifecycleScope; moveUpToKeyboard lifts the popup above the soft keyboard.
        val pop = WatermarkSettingBottomPop(this@PreviewCameraPhotosActivity, waterMark, supportFragmentManager, file.path, false)
        pop.watermarkSettingListener = (object : WatermarkSettingListener {
            override fun onChanged(waterMarkInfo: DBWatermarkInfo, filePath: String?) {
                pop.lifecycleScope.launch {
                    PhotoWaterMarkManager.updatePictureWaterMark(this, waterMarkInfo, file)
                }
            }
        })
        XPopup.Builder(this).run {
            this.moveUpToKeyboard(true)
            this.asCustom(pop)
        }.show()
    }

    private fun showDeleteDialog() {
        // Only confirm has an effect; cancel only closes the dialog.
        CommonConfirmCancelDialog(this,
            "删除图片",
            "删除后不可恢复，是否确认删除？",
            "取消",
            "删除").run {
            onConfirmCancelListener = (object : CommonConfirmCancelDialog.OnConfirmCancelListener {
                override fun onConfirm(value: Any?) {
                    deleteImage()
                }

                override fun onCancel() {
                }
            })
            showPopupWindow()
        }
    }

    private fun deleteImage() {
        // Does nothing when there are no pages.
        if (bigPhotoItemAdapter.itemList.size() <= 0) return
        val delIndex = binding.vpBigPhoto.currentItem
        // Removes the same index from both adapters and from images so the three stay aligned;
        // this happens before the file is deleted.
        itemAdapter.remove(delIndex)
        bigPhotoItemAdapter.remove(delIndex)
        // Any exception is only printed, and by then the adapters have already changed.
        try {
            val value = images.removeAt(delIndex)
            // If the file cannot be deleted, the photo stays removed from the lists, but there is
            // no toast and the title is not refreshed.
            if (File(value).delete()) {
                MainScope().launch {
                    // The album row is found by the file name of the path and deleted off the main
                    // flow, again in a MainScope not tied to the activity.
                    htPhotoAlbumDao.getPhotoAlbumByFileName(value.pathToName())?.let {
                        htPhotoAlbumDao.delete(it)
                        LogUtil.d("拍照预览 删除照片的时候 需要将本地删除")
                    }
                }
                // Removing the last photo closes the screen, which keeps the rest of this class
                // from indexing an empty pager.
                if (itemAdapter.itemList.isEmpty) finish()
                else {
                    // Reads the pager index after the removal. Example: deleting index 1 of [a, b,
                    // c] leaves [a, c] with index 1 now showing c, so c's thumbnail is
                    // highlighted.
                    val currentIndex = binding.vpBigPhoto.currentItem
                    itemAdapter.itemList.items.forEachIndexed { index, previewPhotoItem ->
                        previewPhotoItem.isSelected = currentIndex == index
                    }
                    binding.rvPhotoThumb.adapter?.notifyDataSetChanged()
                }
                ToastUtils.showShort("已删除")
                refreshTitle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
