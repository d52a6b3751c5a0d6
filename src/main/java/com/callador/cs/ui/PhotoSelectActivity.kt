/*
 * Lists the device's photos grouped by last-modified day under sticky date headers, and sends the
 * chosen photos back through an EventBus event. onCreate inflates the binding and calls initData,
 * which wires the click handlers and builds the adapter chain. Each onResume rebuilds the list
 * through updateGallery, which replaces groups. The confirm handler then scans groups for selected
 * images. The running selection count reaches the header text through choiceListener, which is
 * passed to every GallerySelectItem.
 */
package com.callador.cs.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.adapter.GallerySelectItem
import com.callador.cs.adapter.StickyHeaderAdapter
import com.callador.cs.beans.GalleryGroupBean
import com.callador.cs.beans.ImageInfoBean
import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.databinding.ActivityPhotoSelectBinding
import com.callador.cs.ui.base.BaseKtActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.coroutines.launch
import com.callador.cs.utils.PhotoManager
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 图片选取界面
 */
class PhotoSelectActivity : BaseKtActivity<ActivityPhotoSelectBinding>() {
    /**
     * Read once, on first access; a missing bundle or key both give 3.
     */
    val maxCount: Int by lazy {
        intent.extras?.getInt("photo_max_count", 3) ?: 3
    }
    private val showCamera: Boolean by lazy {
        intent.extras?.getBoolean("get_photo_show_camera", false) ?: false
    }

    // 图片数据
    lateinit var itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    var imageFiles: MutableList<File> = arrayListOf()
    var groups: MutableList<GalleryGroupBean> = mutableListOf()
    val selectedFiles: ArrayList<File> = ArrayList<File>()
    /**
     * Each GallerySelectItem reports its count here; zero clears the label instead of showing a
     * count, so 2 shows "已选：2".
     */
    val choiceListener = object : GallerySelectItem.OnChoiceNumListener {
        override fun onChoiceNumItem(num: Int) {
            if (num == 0) {
                binding.textView3.text = ""
            } else {
                binding.textView3.text = "已选：" + num
            }
        }

    }

    override fun initData() {
        super.initData()
        bindClickListeners()

        // Must be assigned here because updateGallery in onResume writes into it, and onCreate
        // always runs first.
        itemAdapter = ItemAdapter()
        val headerAdapter = StickyHeaderAdapter<IItem<out RecyclerView.ViewHolder>>()

        val fastAdapter = FastAdapter.with(itemAdapter)

        fastAdapter.setHasStableIds(true)

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))

        // The item adapter is wrapped by the header adapter, so the decoration and the
        // RecyclerView both see the same header positions.
        binding.recyclerView.setAdapter(headerAdapter.wrap(fastAdapter))

        val itemDecoration = StickyRecyclerHeadersDecoration(headerAdapter)

        binding.recyclerView.addItemDecoration(itemDecoration)

        // 监听适配器数据变化，刷新粘性头部
        headerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                itemDecoration.invalidateHeaders()
            }
        })
    }

    private fun bindClickListeners() {
        binding.imageView1.setOnClickListener {
            finish()
        }
        binding.textView5.setOnClickListener {
            // Walks every group and appends the file of each selected image to selectedFiles.
            groups.map {
                for (v in it.imageInfo) {
                    if (v.isSelected) {
                        val imageUrl = v.imageUrl
                        if (imageUrl != null) {
                            selectedFiles.add(imageUrl)
                        }
                    }
                }
            }
            // Drops files that no longer exist on disk, such as a photo deleted after the list was
            // built.
            val imagePaths: List<String> = selectedFiles
                .filter { it.exists() }
                .map { it.path }
                .toList()
            EventBus.getDefault().post(
                TakePhotoEvent(
                    imagePaths
                        .map {
                            File(it).absolutePath
                        }.toList(), 12
                )
            )
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets photos taken or removed while the screen was away appear.
        launch {
            updateGallery()
        }
    }

    fun updateGallery() {
        imageFiles = PhotoManager.allPhotos().toMutableList()
        // Reverses whatever order PhotoManager returns before grouping.
        imageFiles.reverse()
        // With no photos, only layout2 is shown; the list and layout1 are hidden.
        if (imageFiles.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.layout2.visibility = View.VISIBLE
            binding.layout1.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.layout2.visibility = View.GONE
            binding.layout1.visibility = View.VISIBLE
            // 按修改日期分组
            imageFiles.groupBy {
                return@groupBy TimeUtils.millis2String(it.lastModified(), "yyyy年MM月dd日")
            }.map {
                GalleryGroupBean(it.key, maxCount, false, it.value.map { imageUrl ->
                    ImageInfoBean(imageChange = true, imageUrl = imageUrl)
                } as MutableList<ImageInfoBean>)
            }.also {
                // The new groups replace the old ones, so selections made before leaving the
                // screen are lost on the next resume.
                groups = it as MutableList<GalleryGroupBean>
            }.map {
                // Each item receives its own group plus the full groups list and the shared limit.
                GallerySelectItem(mContext = this, itemData = it, maxCount = maxCount, mGalleryGroupBean = groups, noListener = choiceListener)
            }.let {
                itemAdapter.set(
                    it
                )
            }
        }
    }

    companion object
}
