/*
 * Shows one HtDailyRecordDetail as a selectable row in a FastAdapter share list, with an optional
 * voice clip player. bindView looks up the record's voice file path on the IO dispatcher, then on
 * the main thread either hides the audio row or calls initAudio. initAudio reads the clip length
 * and builds an AudioControl whose progress listener drives the wave animation and the time text.
 * The select toggle flips isSelected and notifies PartlyShareRecordActivity when the view's
 * context is one. unbindView and detachFromWindow stop playback and reset the play button and
 * animation.
 */
package com.callador.cs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.databinding.ShareCreatedVoiceItemBinding
import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.ui.PartlyShareRecordActivity
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.TimeUtil
import com.callador.cs.utils.nameToAudioPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareCreatedVoiceItem(var item: HtDailyRecordDetail) : AbstractBindingItem<ShareCreatedVoiceItemBinding>()  {

    /**
     * Stays null until initAudio has read the clip length, so the stop calls in unbindView and
     * detachFromWindow do nothing before then.
     */
    var audioControl: AudioControl? = null

    /**
     * The view type is taken from the record's own type value, so FastAdapter groups holders by
     * record type.
     */
    override val type: Int
        get() {
            return item.type.toInt()
        }

    private var binding: ShareCreatedVoiceItemBinding? = null

    /**
     * Holds the lookup coroutine of the latest bindView, so a rebind or unbind can cancel it
     * before a stale result reaches a recycled view.
     */
    private var bindJob: Job? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ShareCreatedVoiceItemBinding {
        val bind = ShareCreatedVoiceItemBinding.inflate(inflater,parent,false)
        binding = bind
        return bind
    }

    override fun bindView(binding: ShareCreatedVoiceItemBinding, payloads: List<Any>) {
        // Resolve the voice file path off the main thread, then update the UI
        bindJob?.cancel()
        bindJob = MainScope().launch(Dispatchers.IO) {
            var audioPath: String?
            audioPath = RecordManager.getRecordVoiceName(item)?.nameToAudioPath()
            // This is a child of bindJob, so cancelling bindJob also drops this UI update.
            launch(Dispatchers.Main) {
                if (audioPath.isNullOrEmpty()) {
                    binding.clAudio.root.isVisible = false
                } else {
                    binding.clAudio.root.isVisible = true
                    initAudio(audioPath!!, binding)
                }
            }
        }
        // Views are recycled, so the selection indicator is reset from the item's state on every
        // bind.
        binding.ivSelectStatus.isSelected = isSelected
        binding.flSelect.setOnEffectiveClickListener {
            this.isSelected = !isSelected
            binding.ivSelectStatus.isSelected = isSelected
            (it.context as? PartlyShareRecordActivity)?.onSelectItemChanged()
        }
    }

    /**
     * This is declared on CoroutineScope so that its launch becomes a child of bindJob and is
     * cancelled with it.
     */
    fun CoroutineScope.initAudio(audioPath: String, binding: ShareCreatedVoiceItemBinding) {
        val cl = binding.clAudio
        cl.ivPlay.isSelected = false
        val audioFile = File(audioPath)

        // Existence is checked once at bind time, and later clicks use this value.
        val isAudioExists = audioFile.exists()
        launch {
            val timeMillis = withContext(Dispatchers.IO) {
                AudioControl.getMediaTime(audioFile).toInt().toLong()
            }
            // If formatHMS returned "00:01:05", this would show "01:05", since everything up to
            // the first colon is dropped.
            cl.tvTime.text = TimeUtil.formatHMS(timeMillis).substringAfter(":")
            audioControl = AudioControl(audioFile).apply {

                onProgressListener = (object : AudioControl.OnProgressListener {

                    override fun onStart() {
                        cl.ivVoiceWave.playAnimation()
                    }

                    override fun onProgress(millisUntilFinished: Int) {
                        cl.tvTime.text = TimeUtil.formatHMS(millisUntilFinished.toLong()).substringAfter(":")
                    }

                    // Restores the full clip length and the idle play icon after playback ends.
                    override fun onFinish() {
                        cl.ivVoiceWave.cancelAnimation()
                        cl.tvTime.text = TimeUtil.formatHMS(timeMillis).substringAfter(":")
                        cl.ivPlay.isSelected = false
                    }
                })
            }
            cl.ivPlay.setOnEffectiveClickListener {
                if (!isAudioExists) {
                    ToastUtils.showLong("文件不存在")
                    return@setOnEffectiveClickListener
                }
                // This scope is not tied to bindJob, so a rebind does not cancel a click that is
                // already in progress.
                CoroutineScope(Dispatchers.Main).launch {
                    if (audioControl?.isPlaying == true) {
                        audioControl?.pauseAudio()
                        cl.ivVoiceWave.cancelAnimation()
                    } else {
                        // Only one audio plays at a time: reset the previously playing one
                        if (audioControl != AudioControl.lastAudioControl) {
                            AudioControl.restoreLastAudio()
                        }
                        audioControl?.startAudio()
                        cl.ivVoiceWave.playAnimation()
                    }
                    // The button stays selected while playing and is unselected after a pause.
                    it.isSelected = !(audioControl?.isPaused ?: false)
                }
            }
        }
    }

    /**
     * Cancels the pending lookup and stops playback, but audioControl itself is kept until the
     * next initAudio replaces it.
     */
    override fun unbindView(binding: ShareCreatedVoiceItemBinding) {
        super.unbindView(binding)
        bindJob?.cancel()
        audioControl?.stopAudio()
        binding.clAudio.ivVoiceWave.cancelAnimation()
        binding.clAudio.ivPlay.isSelected = false
    }

    /**
     * Stops playback when the row leaves the window, but unlike unbindView it leaves bindJob
     * running.
     */
    override fun detachFromWindow(binding: ShareCreatedVoiceItemBinding) {
        super.detachFromWindow(binding)
        audioControl?.stopAudio()
        binding.clAudio.ivVoiceWave.cancelAnimation()
        binding.clAudio.ivPlay.isSelected = false
    }
}
