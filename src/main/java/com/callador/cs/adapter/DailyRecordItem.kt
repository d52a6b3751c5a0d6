/*
 * Binds one daily record into a FastAdapter list row: a day and time label, a one-line text
 * preview, counts of voice, picture, tag and storey entries, up to three photo previews and a
 * small audio player. The holder overload of bindView sets the selection mark and the date, then
 * hands the binding to the second overload. That overload watches the fragment's shared
 * choice-mode LiveData and, when details exist, calls initEveryType. initEveryType sorts details
 * by type code and starts tag, storey and audio-path lookups under one Job per binding, and
 * initAudio wires playback. unbindView and detachFromWindow stop playback and reset the play
 * button.
 */
package com.callador.cs.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.R
import com.callador.cs.databinding.DailyRecoredItemBinding
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.db.relationbean.StoreyInfoBean
import com.callador.cs.fragments.DailyRecordsFragment
import com.callador.cs.ktext.loadGlidePhoto
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.TagManager
import com.callador.cs.utils.TimeUtil
import com.callador.cs.utils.nameToAudioPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StoreyManager

/**
 * Row item for one DailyRecord; isSortByCreateTime picks which timestamp is shown, and isLastItem
 * adds extra bottom space in attachToWindow.
 */
class DailyRecordItem(
    val item: DailyRecord,
    val isSortByCreateTime: Boolean,
    val isLastItem: Boolean,
) : AbstractBindingItem<DailyRecoredItemBinding>() {

    /**
     * Stays null until initAudio's coroutine builds it, so the stopAudio calls before that do
     * nothing.
     */
    var audioControl: AudioControl? = null

    private companion object {
        /**
         * Maps each row binding to the Job that owns its lookups; the weak keys let an entry go
         * once its binding is no longer strongly held elsewhere.
         */
        private val bindJobs = WeakHashMap<DailyRecoredItemBinding, Job>()
    }

    /**
     * Holds the most recently registered observer so unbindView can remove it from the shared
     * LiveData.
     */
    private var choiceModeObserver: Observer<Boolean>? = null

    // The stored value is kept, but the current mode always comes from the fragment's shared LiveData.
    var isChoiceMode = false
        get() = DailyRecordsFragment.choiceModeChangeListData.value ?: false

    /**
     * Stops this row's audio unless the new path is non-blank and equals this control's file path;
     * a null or blank path also stops it.
     */
    private val playStatusObserver = Observer<String?> { newPath ->
        if (!newPath.isNullOrBlank() && newPath == audioControl?.file?.path) {
            return@Observer
        }
        audioControl?.stopAudio()
    }

    /**
     * The setter discards assigned values, so the identifier always follows the record's
     * createTime.
     */
    override var identifier: Long
        get() = item.record.createTime
        set(value) {
        }

    /**
     * The tag is always the record id; assignments are ignored.
     */
    override var tag: Any?
        get() = item.record.id
        set(value) {
        }

    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DailyRecoredItemBinding {
        return DailyRecoredItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Selection state is applied before delegating, then the date labels are filled in a
     * main-thread coroutine.
     */
    override fun bindView(holder: BindingViewHolder<DailyRecoredItemBinding>, payloads: List<Any>) {
        holder.binding.ivSelectStatus.isSelected = isSelected
        bindView(holder.binding, payloads)
        MainScope().launch {
            with(holder.binding) {
                val time =
                    if (isSortByCreateTime) item.record.createTime else item.record.lastUpdateTime
                // Example: a time from earlier today shows the today label, one from yesterday
                // shows the yesterday label, and anything older shows the two-digit day of the
                // month, so the 5th becomes "05".
                val day = when {
                    DateUtils.isToday(time) -> "今天"
                    isYesterday(time) -> "昨天"
                    else -> TimeUtils.millis2String(time, "dd")
                }
                tvDay.text = day
                tvTime.text = TimeUtils.millis2String(time, "HH:mm")
            }
        }
    }

    /**
     * Whether a day is yesterday.
     *
     * @param millis The milliseconds to check.
     * @return `true`: yes<br>`false`: no
     */
    private fun isYesterday(millis: Long): Boolean {
        // Adding one day moves a yesterday timestamp into today; for example, yesterday at 15:00
        // plus 24 hours is today at 15:00, so isToday returns true.
        return DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS)
    }

    override fun bindView(binding: DailyRecoredItemBinding, payloads: List<Any>) {
        val isChecked = binding.clAudio.ivPlay.isSelected
        // Shows the selection mark only while the shared choice mode is true; a null value hides
        // it.
        choiceModeObserver = Observer {
            binding.ivSelectStatus.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // observeForever has no lifecycle owner, so the observer stays registered until it is
        // removed explicitly.
        DailyRecordsFragment.choiceModeChangeListData.observeForever(choiceModeObserver!!)
        val recordDetails = item.recordDetails
        // A null or empty detail list shows a placeholder text and hides the audio block, the
        // photo block and the voice, storey and picture counts.
        if (recordDetails.isNullOrEmpty()) {
            binding.tvTxt.visibility = View.VISIBLE
            binding.tvTxt.text = "无记录内容"
            binding.clAudio.root.visibility = View.GONE
            binding.clPhotos.visibility = View.GONE
            binding.tvAudioNum.visibility = View.GONE
            binding.tvStoreyNum.visibility = View.GONE
            binding.tvPicNum.visibility = View.GONE
        } else {
            initEveryType(binding)
        }
    }

    /**
     * Each bind recomputes every count and preview, because a recycled binding still carries the
     * views of the previous record.
     */
    private fun initEveryType(binding: DailyRecoredItemBinding) {
        ClickUtils.expandClickArea(binding.ivMore, binding.root.resources.getDimensionPixelSize(R.dimen.dp_10))
        val recordDetails = item.recordDetails

        // Text entries are type "2" or "0" with non-blank content, so a type "0" entry that has
        // both content and an audioId counts as text and as audio.
        val textArr = recordDetails.filter {
            (it.htDailyRecordDetail.type == "2" || it.htDailyRecordDetail.type == "0") && !it.htDailyRecordDetail.content.isNullOrBlank()
        }
        val audioArr = recordDetails.filter {
            it.htDailyRecordDetail.type == "0" && !it.htDailyRecordDetail.audioId.isNullOrEmpty()
        }
        // Every album entry of every type "1" detail is flattened into one list; photoNum counts
        // albums, not details.
        val photoList = recordDetails.filter { it.htDailyRecordDetail.type == "1" }.map { it.photoAlbumList }.flatten()
        val textNum = textArr.size
        val audioNum = audioArr.size
        val photoNum = photoList.size

        // A row bound again drops the lookups started for the record it showed before.
        bindJobs.remove(binding)?.cancel()
        // The new Job is the parent of this coroutine and of the audio-path coroutine below, so
        // cancelling it on the next bind stops both.
        val bindJob = Job().also { bindJobs[binding] = it }
        MainScope().launch(bindJob) {
            val tagList =
                TagManager.getPlaceAllTagUseList(this, item.record.id, "1", SPManagerUtils.deptId ?: "")
            // The tag count is hidden when the lookup finds nothing, for example "标签 3" for three
            // tags.
            if (tagList.isEmpty()) {
                binding.tvTagNum.visibility = View.GONE
            } else {
                binding.tvTagNum.visibility = View.VISIBLE
                binding.tvTagNum.text = "标签 ${tagList.size}"
            }
            val storeyList =
                StoreyManager.getPlaceAllStoreyUseList(this, item.record.id, "1", SPManagerUtils.deptId ?: "")
            if (storeyList.isEmpty()) {
                binding.tvStoreyNum.visibility = View.GONE
            } else {
                binding.tvStoreyNum.visibility = View.VISIBLE
                // Only the first storey entry is expanded and shown as text.
                val storey = StoreyInfoBean(storeyList[0])
                StoreyManager.getWholeStoreyInfo(storey, SPManagerUtils.deptId ?: "")
                val sb = StringBuilder()
                StoreyManager.getWholeStoreyString(true, storey, sb)
                binding.tvStoreyNum.text = sb.toString()
            }
        }
        // The count text is set even when the view is hidden, so it is already correct if the view
        // is shown later.
        binding.tvAudioNum.visibility = if (audioNum > 0) View.VISIBLE else View.GONE
        binding.tvAudioNum.text = "语音 $audioNum"
        binding.tvPicNum.visibility = if (photoNum > 0) View.VISIBLE else View.GONE
        binding.tvPicNum.text = "图片 $photoNum"
        if (textNum > 0) {
            // Uses the same predicate as textArr, and newlines become spaces so "a\nb" shows as "a
            // b" on one line.
            val txt = recordDetails.firstOrNull { (it.htDailyRecordDetail.type == "2" || it.htDailyRecordDetail.type == "0") && !it.htDailyRecordDetail.content.isNullOrBlank() }
            binding.tvTxt.visibility = View.VISIBLE
            binding.tvTxt.text = txt?.htDailyRecordDetail?.content?.replace("\n", " ") ?: ""
        } else {
            binding.tvTxt.visibility = View.GONE
        }
        if (audioNum > 0) {
            val vmodel = recordDetails.firstOrNull {
                it.htDailyRecordDetail.type == "0" && it.htDailyRecordDetail.audioId != null
            }
            val txtVoise = recordDetails.firstOrNull {
                it.htDailyRecordDetail.type == "0" && !it.htDailyRecordDetail?.content.isNullOrBlank()
            }
            if (textNum <= 0 && !txtVoise?.htDailyRecordDetail?.content.isNullOrBlank()) {
                binding.tvTxt.visibility = View.VISIBLE
                binding.tvTxt.text = txtVoise?.htDailyRecordDetail?.content?.replace("\n", " ") ?: ""
            }
            // The path lookup runs on IO, and the view changes are switched back to Main; both run
            // under bindJob, so a rebind cancels a pending update.
            MainScope().launch(bindJob + Dispatchers.IO) {
                val audioPath =
                    vmodel?.htDailyRecordDetail?.let {
                        RecordManager.getRecordVoiceName(it)?.nameToAudioPath()
                    }
                // This child launch is the scope passed to initAudio, so the audio setup also
                // belongs to bindJob.
                launch(Dispatchers.Main) {
                    if (audioPath.isNullOrEmpty()) {
                        binding.clAudio.root.visibility = View.GONE
                    } else {
                        binding.clAudio.root.visibility = View.VISIBLE
                        initAudio(audioPath, binding)
                    }
                }
            }
        } else {
            binding.clAudio.root.visibility = View.GONE
        }
        if (photoNum > 0) {
            binding.clPhotos.visibility = View.VISIBLE
            // getOrNull gives null past the end, so with two albums photos3 is null and its slot
            // is hidden.
            val photos1 = photoList.getOrNull(0)
            val photos2 = photoList.getOrNull(1)
            val photos3 = photoList.getOrNull(2)
            loadGlidePhoto(photos1?.htPhotoAlbum, binding.ivPic1)
            binding.ivWatermarkLogo1.visibility = if(photos1?.watermarkInfo != null) View.VISIBLE else View.GONE
            if (photos2 != null) {
                binding.ivPic2.visibility = View.VISIBLE
                loadGlidePhoto(photos2.htPhotoAlbum, binding.ivPic2)
                binding.ivWatermarkLogo2.visibility = if(photos2.watermarkInfo != null) View.VISIBLE else View.GONE
            } else {
                // INVISIBLE keeps the empty slot's space so the earlier pictures keep their
                // positions.
                binding.ivPic2.visibility = View.INVISIBLE
                binding.ivWatermarkLogo2.visibility = View.GONE
            }
            if (photos3 != null) {
                binding.ivPic3.visibility = View.VISIBLE
                loadGlidePhoto(photos3.htPhotoAlbum, binding.ivPic3)
                binding.ivWatermarkLogo1.visibility = if(photos3.watermarkInfo != null) View.VISIBLE else View.GONE
            } else {
                binding.ivPic3.visibility = View.INVISIBLE
                binding.ivWatermarkLogo3.visibility = View.GONE
            }
        } else {
            binding.clPhotos.visibility = View.GONE
        }
        binding.ivWatermarkLogo1.visibility = View.GONE
        binding.ivWatermarkLogo2.visibility = View.GONE
        binding.ivWatermarkLogo3.visibility = View.GONE
    }

    /**
     * Runs as an extension of the caller's scope, so its launch is cancelled along with that
     * scope.
     */
    private fun CoroutineScope.initAudio(audioPath: String, binding: DailyRecoredItemBinding) {
        val bind = binding.clAudio
        val soundFile = File(audioPath)
        val isAudioExists = soundFile.exists()
        launch {
            // Reading the media duration touches the file, so it runs on IO before the views are
            // updated on the caller's dispatcher.
            val sumTime = withContext(Dispatchers.IO) {
                AudioControl.getMediaTime(soundFile).toInt().toLong()
            }
            // Drops everything up to and including the first colon, so a formatted text such as
            // "00:01:05" would show as "01:05".
            bind.tvTime.text = TimeUtil.formatHMS(sumTime).substringAfter(":")
            audioControl = AudioControl(soundFile)
            // onFinish puts back the full duration, stops the wave animation and clears the play
            // button's selected state.
            audioControl!!.onProgressListener = (object : AudioControl.OnProgressListener {
                override fun onStart() {
                    bind.ivVoiceWave.playAnimation()
                }

                override fun onProgress(millisUntilFinished: Int) {
                    bind.tvTime.text = TimeUtil.formatHMS(millisUntilFinished.toLong()).substringAfter(":")
                }

                override fun onFinish() {
                    bind.ivVoiceWave.cancelAnimation()
                    bind.tvTime.text = TimeUtil.formatHMS(sumTime).substringAfter(":")
                    bind.ivPlay.isSelected = false
                }
            })
            // Clicks are ignored in choice mode; a missing file shows a toast. File existence was
            // checked once when initAudio ran, not at click time.
            bind.ivPlay.setOnEffectiveClickListener { v ->
                if (isChoiceMode) {
                    return@setOnEffectiveClickListener
                } else if (!isAudioExists) {
                    ToastUtils.showLong("文件不存在")
                    return@setOnEffectiveClickListener
                }
                // This scope is not tied to bindJob, so a rebind does not cancel a click action
                // already started.
                CoroutineScope(Dispatchers.Main).launch {
                    if (audioControl?.isPlaying == true) {
                        audioControl?.pauseAudio()
                        bind.ivVoiceWave.cancelAnimation()
                    } else {
                        // When another control was played last, AudioControl.restoreLastAudio runs
                        // before this one starts.
                        if (audioControl != AudioControl.lastAudioControl){
                            AudioControl.restoreLastAudio()
                        }
                        audioControl?.startAudio()
                        bind.ivVoiceWave.playAnimation()
                    }
                    // The button stays selected unless the control reports paused; a null control
                    // counts as not paused.
                    v.isSelected = !(audioControl?.isPaused?:false)
                }
            }
        }
    }

    /**
     * Recycled rows can move between positions, so the margin is reset to 0 for rows that are not
     * last; reassigning layoutParams applies the change.
     */
    override fun attachToWindow(holder: BindingViewHolder<DailyRecoredItemBinding>) {
        super.attachToWindow(holder)
        val layoutParams = holder.binding.root.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin =
                if (isLastItem) holder.binding.root.resources.getDimensionPixelSize(R.dimen.dp_98) else 0
            holder.binding.root.layoutParams = layoutParams
        }
    }

    /**
     * Stops playback, resets the play button and wave, and removes the stored choice-mode
     * observer.
     */
    override fun unbindView(holder: BindingViewHolder<DailyRecoredItemBinding>) {
        super.unbindView(holder)
        audioControl?.stopAudio()
        holder.binding.clAudio.ivVoiceWave.cancelAnimation()
        holder.binding.clAudio.ivPlay.isSelected = false
        choiceModeObserver?.let { DailyRecordsFragment.choiceModeChangeListData.removeObserver(it) }
    }

    /**
     * Stops playback and resets the play views when the row leaves the window, but leaves the
     * choice-mode observer registered.
     */
    override fun detachFromWindow(binding: DailyRecoredItemBinding) {
        super.detachFromWindow(binding)
        audioControl?.stopAudio()
        binding.clAudio.ivVoiceWave.cancelAnimation()
        binding.clAudio.ivPlay.isSelected = false
    }
}
