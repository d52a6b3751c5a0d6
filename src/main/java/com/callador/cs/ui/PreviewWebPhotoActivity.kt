/*
 * Shows a swipeable preview of the photo strings passed in the launching intent, one ViewPager2
 * page per string, backed by a FastAdapter ItemAdapter. onCreate inflates the binding and then
 * calls initData, which fills the adapter, jumps to the requested photo, wires the back button and
 * sets the title. Each page change refreshes the title, and keyboard visibility changes are
 * rebroadcast locally.
 */
package com.callador.cs.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.callador.cs.adapter.WebPhotoPreviewItem
import com.callador.cs.databinding.ActivityPreviewWebPhotoBinding
import com.callador.cs.ui.base.BaseKtActivity
import com.callador.cs.utils.CsAppUtil.observeKeyboardChange
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

class PreviewWebPhotoActivity : BaseKtActivity<ActivityPreviewWebPhotoBinding>() {

    private val bigPhotoItemAdapter = ItemAdapter<WebPhotoPreviewItem>()

    /**
     * If the extras or the key are absent, this is an empty list, and the title then shows only
     * the bare label.
     */
    private val images: ArrayList<String> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getStringArrayList(KEY_PHOTO_LIST) ?: arrayListOf()
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getStringArrayList(KEY_PHOTO_LIST) ?: arrayListOf()
        }
    }


    private val firstShowedPicPath by lazy {
        intent.extras?.getString(KEY_FIRST_SHOWED_PHOTO_PATH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewWebPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    private fun refreshTitle() {
        // The title counts from one. For example, page index 1 of 3 items gives "预览2/3".
        binding.tvTitle.text = if (bigPhotoItemAdapter.itemList.isEmpty) {
            "预览"
        } else {
            "预览${binding.vpBigPhoto.currentItem + 1}/${bigPhotoItemAdapter.itemList.size()}"
        }
    }

    /**
     * initBigPhotos runs before refreshTitle so that the title reads the filled list and the
     * chosen start page.
     */
    override fun initData() {
        initBigPhotos()
        initClick()
        refreshTitle()
        observeKeyboardChange {
            LogUtil.d("监听到输入法变化:$it")
            val intent = Intent("soft_keyboard_change")
            intent.putExtra("isShow", it)
            LocalBroadcastUtil.sendLocalBroadcast(intent)
        }
    }

    private fun initBigPhotos() {
        binding.vpBigPhoto.adapter = FastAdapter.with(bigPhotoItemAdapter)
        binding.vpBigPhoto.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (bigPhotoItemAdapter.itemList.size() > 0) {
                    refreshTitle()
                }
            }
        })

        bigPhotoItemAdapter.add(images.map {
            WebPhotoPreviewItem(
                it
            )
        })

        // pos starts at 0, so with no match the pager stays on the first page. With duplicate
        // paths the last one wins, so [a, b, a] with a gives 2. With an empty list the bounds
        // check skips the jump.
        firstShowedPicPath?.also {
            // Last position whose path matches the photo to show first
            var pos = 0
            images.mapIndexed { index, s ->
                if (s == it) {
                    pos = index
                }
            }
            if (pos >= 0 && pos < images.size) {
                binding.vpBigPhoto.setCurrentItem(pos, false)
            }
        }
    }

    private fun initClick() {
        binding.ivBack.setOnEffectiveClickListener { finish() }
    }

    private fun getCurrentItem(): WebPhotoPreviewItem {
        // Pager positions index straight into the adapter list, because items are added in the
        // same order as images.
        return bigPhotoItemAdapter.itemList.items[binding.vpBigPhoto.currentItem]
    }

    companion object {
        /**
         * The caller must put the photo list and the start path in the intent extras under these
         * keys.
         */
        const val KEY_PHOTO_LIST = "key_detail_photo_list"
        const val KEY_FIRST_SHOWED_PHOTO_PATH = "key_first_showed_photo_path"
    }

}
