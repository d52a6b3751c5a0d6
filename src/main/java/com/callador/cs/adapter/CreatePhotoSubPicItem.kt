/*
 * Shows one photo of a daily record as a list item with a watermark badge and, when tapped, opens
 * a full-screen preview of all the record's photos. createBinding inflates the layout and keeps
 * the binding, then bindView loads the picture, attaches the click handler and refreshes the
 * badge. On a tap, the photo list comes from this item's getAllPicList or from the hosting
 * RecordCirculationActivity. Entries whose files are not valid are dropped. A local broadcast asks
 * the host to close the soft keyboard, and PreviewSinglePhotoActivity starts at this item's path.
 */
package com.callador.cs.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callador.cs.R
import com.callador.cs.databinding.CreatePhotoSubPicItemBinding
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.PhotoAlbum
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.ui.CreateRecordActivity2
import com.callador.cs.ui.PreviewSinglePhotoActivity
import com.callador.cs.ui.RecordCirculationActivity
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.nameToPhotoPath
import com.callador.cs.utils.setOnEffectiveClickListener
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreatePhotoSubPicItem(
    val picPath: String,
    val recordId: String,
) : BaseAbsBindingItem<CreatePhotoSubPicItemBinding>() {
    /**
     * Holds the binding made in createBinding; bindView works on the binding it is passed.
     */
    private var binding: CreatePhotoSubPicItemBinding? = null
    private var waterInfoChangedObserver: Observer<Pair<String, DBWatermarkInfo>>? = null

    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CreatePhotoSubPicItemBinding {
        val binding = CreatePhotoSubPicItemBinding.inflate(inflater, parent, false)
        this.binding = binding
        return binding
    }

    override fun bindView(binding: CreatePhotoSubPicItemBinding, payloads: List<Any>) {
        // With memory and disk caching turned off, Glide reads the file again on every bind, so a
        // file rewritten at the same path shows its new content.
        Glide.with(binding.ivPic)
            .load(File(picPath))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.cs_photo_holder)
            .into(binding.ivPic)
        binding.ivPic.setOnEffectiveClickListener {
            val ctx = it.context
            // Only these two host activities react to a tap; in any other context the click does
            // nothing.
            when(ctx) {
                is CreateRecordActivity2 -> {
                    MainScope().launch {
                        // The launched coroutine's scope is passed in, so the database lookup runs
                        // as a child of this main-thread coroutine.
                        val allPics = getAllPicList(this).filter { photoAlbum ->
                            File(photoAlbum.htPhotoAlbum.fileName.nameToPhotoPath()).isValidateFile()
                        }.toMutableList()
                        // If no photo file is left after filtering, a toast is shown and the
                        // preview does not open.
                        if (allPics.isEmpty()) {
                            ToastUtils.showLong("图片文件不存在")
                            return@launch
                        }
                        // The keyboard-close broadcast is sent before the preview activity starts.
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("close_soft_keyboard_record"))
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("key_detail_photo_list", allPics as ArrayList<PhotoAlbum>)
                        // The preview opens on the tapped photo, identified by its path rather
                        // than by its index in the list.
                        bundle.putString("key_first_showed_photo_path", picPath)
                        val intent = Intent(ctx, PreviewSinglePhotoActivity::class.java)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
                is RecordCirculationActivity -> {
                    MainScope().launch {
                        // Here the photo list comes from the activity's own getAllPicList, not
                        // from this item's record id.
                        val allPics = ctx.getAllPicList(this).filter { photoAlbum ->
                            File(photoAlbum.htPhotoAlbum.fileName.nameToPhotoPath()).isValidateFile()
                        }.toMutableList()
                        if (allPics.isEmpty()) {
                            ToastUtils.showLong("图片文件不存在")
                            return@launch
                        }
                        // This host listens for a different broadcast action than the create
                        // screen.
                        LocalBroadcastUtil.sendLocalBroadcast(Intent("close_soft_keyboard_circulation"))
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("key_detail_photo_list", allPics as ArrayList<PhotoAlbum>)
                        bundle.putString("key_first_showed_photo_path", picPath)
                        val intent = Intent(ctx, PreviewSinglePhotoActivity::class.java)
                        intent.putExtras(bundle)
                        ctx.startActivity(intent)
                    }
                }
            }
        }

        // The badge is recomputed on every bind, whether or not the photo is tapped.
        refreshWaterInfo(binding, picPath)
    }

    // Resumes once the record and its details have been loaded, or with an empty list when the
    // record or its details are not found.
    suspend fun getAllPicList(coroutineScope: CoroutineScope): List<PhotoAlbum> =
        suspendCoroutine { continuation ->
            coroutineScope.launch {
                // An unknown recordId resumes the suspended caller at once with an empty list.
                val dailyRecord = htDailyRecordDao.getHtDailyRecordById(recordId)
                    ?: return@launch continuation.resume(emptyList())
                val simpleDailyRecord = RecordManager.getSimpleDailyRecord(this, dailyRecord)
                if (simpleDailyRecord != null) {
                    val contents =
                        simpleDailyRecord.recordDetails.filter { it.htDailyRecordDetail.type == "1" }
                    val allPics = mutableListOf<PhotoAlbum>()
                    contents.forEach {
                        it.photoAlbumList.forEach { pa ->
                            pa.recordDetailId = it.htDailyRecordDetail.id
                            allPics.add(pa)
                        }
                    }
                    continuation.resume(allPics)
                } else continuation.resume(emptyList())
            }
        }


    /**
     * The badge is shown only when the watermark switch is true; a missing info or a false or null
     * switch hides it with GONE.
     */
    private fun refreshWaterInfo(binding: CreatePhotoSubPicItemBinding, picPath: String) {
        // A new MainScope is created on each call, so the file lookup runs on the main dispatcher
        // and can update the view directly.
        MainScope().launch {
            val info = PhotoWaterMarkManager.getWaterMarkByFile(this, File(picPath))
            binding.ivWatermarkLogo.visibility = if (info?.htWatermarkInfo?.watermarkSwitch == true) View.VISIBLE else View.GONE
        }
    }
}
