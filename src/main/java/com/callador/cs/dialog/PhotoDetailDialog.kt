/*
 * Fills a bottom popup with details about one image file: its capture time, the project name, file
 * size and pixel size, its enabled watermark entries, the daily records and forms that use it, and
 * the tags linked through its use places. onCreate sets the binding first and then starts initData
 * and getCurrentTagListString. Each lookup runs in its own coroutine and writes into the binding
 * when it finishes, so sections can fill in any order. The tag lookup queries on the IO dispatcher
 * and switches to Main for every view change.
 */
package com.callador.cs.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.callador.cs.R
import com.callador.cs.adapter.DetailUsedPhotoItem
import com.callador.cs.adapter.DetailWatermarkItem
import com.callador.cs.databinding.DialogPhotoDetailBinding
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.relationbean.DBWatermarkInfo
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.TagInfoBean
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.FormManager
import com.callador.cs.utils.NewTagManager
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.setOnEffectiveClickListener
import com.lxj.xpopup.util.XPopupUtils
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PhotoDetailDialog(private val ctx: Context, private val imageFile: File) :
    BaseBottomPopupView(ctx) {
    /**
     * Stays null until onCreate binds it, and the binding getter throws a NullPointerException if
     * read before then.
     */
    private var _binding: DialogPhotoDetailBinding? = null
    val binding: DialogPhotoDetailBinding
        get() = _binding!!


    override fun onCreate() {
        super.onCreate()
        // Must run before initData and getCurrentTagListString, since both read binding straight
        // away.
        _binding = DialogPhotoDetailBinding.bind(getChildAt(0))
        initData()
        getCurrentTagListString()
    }

    private fun initData() {
        // Looks up the album row by file name only; with no row, both time views keep their layout
        // text. One formatted string goes into both the title and the capture-time view.
        lifecycleScope.launch {
            val photoAlbum = htPhotoAlbumDao.getPhotoAlbumByFileName(imageFile.name)
            photoAlbum?.apply {
                TimeUtils.millis2String(takePhotoTime, "yyyy-MM-dd HH:mm").apply {
                    binding.tvWorkContentTitle.text = this
                    binding.tvCaptureTime.text = this
                }
            }
        }
        initUsedCondition()
        SPManagerUtils.getProjectInfoV2()?.get("name")?.let {
            binding.tvName.text = it
        }

        val imageSizeByPath = AppExt.getImageWidthHeight(imageFile.path)
        val size = FileUtils.getSize(imageFile)
        // Shows the size string from FileUtils, then the pair's first and second values joined by
        // "*".
        binding.tvFileInfo.text = "$size ${imageSizeByPath.first}*${imageSizeByPath.second}"

        lifecycleScope.launch {
            // A null result skips initWatermarkInfo, so the watermark section keeps its layout
            // visibility.
            val watermarkInfo = PhotoWaterMarkManager.getWaterMarkByFile(this, imageFile)
            watermarkInfo?.apply {
                initWatermarkInfo(this)
            }
        }

        binding.tvCancel.setOnEffectiveClickListener {
            dismiss()
        }
    }

    private fun initWatermarkInfo(watermarkInfo: DBWatermarkInfo) {
        // Only entries with switchStatus true are listed, and the whole section is hidden when
        // none are on.
        val ownWatermarkList = watermarkInfo.htWatermarkDetailList.filter { it.switchStatus }
        binding.clWatermarkInfo.visibility = if (ownWatermarkList.isEmpty()) View.GONE else View.VISIBLE
        val itemAdapter = ItemAdapter<DetailWatermarkItem>()
        binding.rvWatermark.layoutManager = LinearLayoutManager(context)
        binding.rvWatermark.adapter = FastAdapter.with(itemAdapter)
        itemAdapter.add(ownWatermarkList.map { DetailWatermarkItem(it) })

    }

    private fun initUsedCondition() {
        binding.rvPicRelated.apply {
            val itemAdapter = ItemAdapter<DetailUsedPhotoItem>()
            layoutManager = LinearLayoutManager(context)
            adapter = FastAdapter.with(itemAdapter)

            MainScope().launch {
                // Both lists go into one list of Any, so every element is either a DailyRecord or
                // an HtFormRecord; the cast in sortBy depends on this.
                val dailyRecordList = RecordManager.allDailyRecordByPhoto(this, imageFile.path)
                val htFormRecordList = FormManager.allHtFormsByPhoto(this, imageFile.path)
                val serverList = mutableListOf<Any>()
                if (dailyRecordList.size > 0) {
                    serverList.addAll(dailyRecordList)
                }
                if (htFormRecordList.size > 0) {
                    serverList.addAll(htFormRecordList)
                }
                // An empty list hides the section, but the code carries on: the "more" view is
                // hidden and no items are added.
                if (serverList.isEmpty()) {
                    binding.llUseCondition.visibility = View.GONE
                }
                // Sort by creation time, then reverse so the newest come first
                if (serverList.size > 1){
                    // Sorts ascending by createTime, then the reverse below puts the newest first,
                    // e.g. times 1, 3, 2 become 1, 2, 3 and then 3, 2, 1.
                    serverList.sortBy {
                        if (it is DailyRecord) {
                            it.record.createTime
                        } else (it as HtFormRecord).createTime

                    }
                }
                serverList.reverse()
                // Up to three uses show directly. With five, the first three show and the label
                // counts 5, and one tap adds items four and five and hides the label, so the
                // remainder is added only once.
                if (serverList.size <= 3){
                    binding.tvPicMore.visibility = View.GONE
                    itemAdapter.add(serverList.map { DetailUsedPhotoItem(it) })
                }else{
                    binding.tvPicMore.visibility = View.VISIBLE
                    binding.tvPicMore.text = "查看全部 (${serverList.size})"
                    itemAdapter.add(serverList.take(3).map { DetailUsedPhotoItem(it) })
                    binding.tvPicMore.setOnEffectiveClickListener {
                        itemAdapter.add(serverList.subList(3,serverList.size).map { DetailUsedPhotoItem(it) })
                        binding.tvPicMore.visibility = View.GONE
                    }
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_photo_detail
    }

    override fun getPopupHeight(): Int {
        // The popup takes 80% of the app height, truncated to an int, e.g. 2000 px gives 1600.
        return (XPopupUtils.getAppHeight(context) * 0.8).toInt()
    }

    private var currentPhotoId: String? = null
    private fun getCurrentTagListString() {
        // Runs off the main thread. With no album row it returns early, leaving the tag section at
        // its layout visibility.
        lifecycleScope.launch(Dispatchers.IO) {
            val photoAlbum =
                htPhotoAlbumDao.getPhotoAlbumByFileName(imageFile.name) ?: return@launch

            currentPhotoId = photoAlbum.id
            val tagIdList = mutableListOf<String>()
            // Collects the current user's tag ids for every place the photo is used, so one tag
            // can appear more than once; the queries below pass a distinct copy.
            htPhotoUseCaseDao.getListByPhotoId(photoAlbum.id)?.forEach { hpuc ->
                htTagUseCaseDao.getTagUseList(hpuc.usePlaceId, hpuc.usePlaceType, AppExt.getCurrentUid().toString())?.forEach { tuc ->
                    tagIdList.add(tuc.tagId)
                }
            }

            // Visibility is posted to Main, and an empty list ends the work here.
            launch(Dispatchers.Main) { binding.clFileTags.visibility = if (tagIdList.isEmpty()) View.GONE else View.VISIBLE }
            if (tagIdList.isEmpty()) return@launch

            val tagInfoList = mutableListOf<TagInfoBean>()
            // Three queries by type "1", "2" and "3", each sorted by sort and appended in that
            // order, so all type-1 tags come before type-2 and type-3. Only types 1 and 2 are
            // filled in by NewTagManager.getWholeDbTagInfo.
            htTagInfoDao.getVoByIdListAndType(tagIdList.distinct().toMutableList(), "1")?.sortedBy { it.sort }?.forEach {
                tagInfoList.add(TagInfoBean(it).apply {
                    NewTagManager.getWholeDbTagInfo(this)
                })
            }
            htTagInfoDao.getVoByIdListAndType(tagIdList.distinct().toMutableList(), "2")?.sortedBy { it.sort }?.forEach {
                tagInfoList.add(TagInfoBean(it).apply {
                    NewTagManager.getWholeDbTagInfo(this)
                })
            }
            htTagInfoDao.getVoByIdListAndType(tagIdList.distinct().toMutableList(), "3")?.sortedBy { it.sort }?.forEach {
                tagInfoList.add(TagInfoBean(it))
            }
            val builder = SpannableStringBuilder()
            // Puts "、" between entries, so three tags read as first、second、third.
            tagInfoList.onEachIndexed { index, item ->
                if (index > 0) {
                    builder.append("、")
                }
                val wholeBuilder = SpannableStringBuilder()
                AppExt.getTagInfoWholeContent(item, wholeBuilder)
                builder.append(wholeBuilder)
            }
            launch(Dispatchers.Main) {
                // The movement method lets any clickable spans from getTagInfoWholeContent react
                // to taps.
                binding.tvFileTagfo.movementMethod = LinkMovementMethod()
                binding.tvFileTagfo.text = builder
            }
        }
    }


}
