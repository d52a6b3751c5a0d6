/*
 * Shows one voice record in a list row: bindView fills in the duration and transcribed text, and
 * wires the play button to the shared SPlayer instance. The play button's selected state stands
 * for "playing" and drives the wave animation. One player serves every row, so a row that takes
 * over playback sends a local broadcast with action pause_circulation_list_voice carrying the
 * previous play info. Each row adds that action in wrapLocalBroadcastFilter. In
 * dealLocalBroadcast, the row whose id and audioUrl match resets its views through pauseCurrent,
 * using the binding stored by bindView. unbindView and detachFromWindow also clear the playing
 * look, so reused views start idle.
 */
package com.callador.cs.adapter

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alex.voice.SPlayer
import com.alex.voice.listener.PlayerListener
import com.alex.voice.player.SMediaPlayer
import com.callador.cs.databinding.PreviewCirculationVoiceItemBinding
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.TimeUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.csnet.bean.response.FlowDailyRecordDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PreviewCirculationVoiceItem(var item: FlowDailyRecordDetailItem) :
    BaseAbsBindingItem<PreviewCirculationVoiceItemBinding>() {

    /**
     * Holds the last binding passed to bindView. It becomes null after unbindView of that same
     * binding, and pauseCurrent then does nothing.
     */
    private var binding: PreviewCirculationVoiceItemBinding? = null

    /**
     * The view type is item.type parsed as an Int; a null or non-numeric type gives 0.
     */
    override val type: Int
        get() = item.type?.toIntOrNull() ?: 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PreviewCirculationVoiceItemBinding {
        // The binding is kept in bindView so that a pause broadcast arriving later can reset this row's views.
        return PreviewCirculationVoiceItemBinding.inflate(inflater, parent, false)
    }


    override fun bindView(
        binding: PreviewCirculationVoiceItemBinding,
        payloads: List<Any>
    ) {
        this.binding = binding
        // playback is only started when the item has an audio url
        var isAudioExists = true
        // A new MainScope is created on every bind. The launched body is dispatched to the main
        // thread, so the views are filled after bindView returns.
        val scope = MainScope()
        scope.launch(Dispatchers.Main) {
            if (item.audioUrl.isNullOrBlank()) {
                isAudioExists = false
            }
            val hasContent = !item.content.isNullOrBlank()
            // A missing audioTime counts as "0", and a non-numeric value makes toLong throw. Only
            // the text after the first colon of formatHMS's result is shown, so a result such as
            // "00:01:05" would display "01:05".
            val time = item.audioTime ?: "0"
            binding.tvTime.text =  TimeUtil.formatHMS(time.toLong()).substringAfter(":")

            binding.root.visibility = View.VISIBLE
            binding.clAudio.visibility = View.VISIBLE
            // Each tap launches its own main-thread coroutine. The button's current selected state
            // decides whether the tap pauses or plays.
            binding.ivPlay.setOnEffectiveClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    val player = SPlayer.instance()
                    LogUtil.d("播放的地址:${item.audioUrl} 当前播放状态: ${player.isPlaying}")
                    // 点击播放
                    // 如果当前播放的状态之前是播放 那么点击后就是暂停
                    // 需要取得当前播放的 元素 和 暂停的元素 是不是一个
                    if (it.isSelected) {
                        LogUtil.d("播放->暂停")
                        // The selected state is cleared before pausing so the row shows idle at
                        // once.
                        it.isSelected = !it.isSelected
                        player.pause()
                        binding.ivVoiceWave.cancelAnimation()
                        // If the player's current info matches this row by both id and audioUrl,
                        // this row was the one playing and nothing more is needed. Otherwise the
                        // broadcast tells the row that owns that info to reset its own views.
                        if (player.currentPlayInfo != null && player.currentPlayInfo?.id == item.id
                            && player.currentPlayInfo?.audioUrl == item.audioUrl
                        ) {
                            LogUtil.d("播放->暂停 当前播放和暂停是同一元素")
                        } else {
                            if (player.currentPlayInfo != null) {
                                LogUtil.d("播放->暂停 当前播放和暂停不是同一元素  发广播")
                                val intent = Intent("pause_circulation_list_voice")
                                intent.putExtra("oldVo",player.currentPlayInfo)
                                LocalBroadcastUtil.sendLocalBroadcast(intent)
                            }
                        }
                    } else {
                        LogUtil.d("暂停->播放")
                        // 如果点击的和当前的是同一个元素 且当前在播放  那么就不处理了
                        if (player.currentPlayInfo != null && player.currentPlayInfo?.id == item.id
                            && player.currentPlayInfo?.audioUrl == item.audioUrl && player.isPlaying
                        ) {
                            LogUtil.d("播放 是同一个音频  重复点击播放 暂不处理")
                            return@launch
                        }
                        LogUtil.d("播放 不同的元素 或者暂停状态继续开始  之前的:${player.currentPlayInfo?.audioUrl} 播放新的:${item.audioUrl}")
                        // The previous item is broadcast only when both its id and its audioUrl
                        // differ from this item's. If just one of them differs, no broadcast is
                        // sent.
                        if (player.currentPlayInfo != null && player.currentPlayInfo.id != item.id && player.currentPlayInfo.audioUrl != item.audioUrl){
                            // 不是同一个音频  先暂停之前的 然后发广播
                            LogUtil.d("播放 不是同一个音频  暂停之前旧的 发广播")
                            val intent = Intent("pause_circulation_list_voice")
                            intent.putExtra("oldVo",player.currentPlayInfo)
                            LocalBroadcastUtil.sendLocalBroadcast(intent)
                        }
                        // Without an audioUrl, the tap does nothing beyond the checks and
                        // broadcast above.
                        if (isAudioExists) {
                            // The whole item goes to playByUrl. On LoadSuccess the listener starts
                            // the media player and marks the button as playing. On completion or
                            // error it clears the selected state and stops the wave animation.
                            player.playByUrl(
                                item,
                                object : PlayerListener {
                                    override fun LoadSuccess(mediaPlayer: SMediaPlayer?) {
                                        LogUtil.d("播放 加载成功 LoadSuccess 当前播放状态: ${player.isPlaying}")
                                        mediaPlayer?.start()
                                        binding.ivVoiceWave.playAnimation()
                                        it.isSelected = true
                                    }

                                    override fun Loading(mediaPlayer: SMediaPlayer?, i: Int) {
                                        LogUtil.d("播放 加载中 Loading :$i  当前播放状态: ${player.isPlaying}")
                                    }

                                    override fun onCompletion(mediaPlayer: SMediaPlayer?) {
                                        LogUtil.d("播放 加载完成 onCompletion 当前播放状态: ${player.isPlaying}")
                                        binding.ivVoiceWave.cancelAnimation()
                                        it.isSelected = false
                                    }

                                    override fun onError(e: java.lang.Exception?) {
                                        LogUtil.d("播放 加载报错  $e 当前播放状态: ${player.isPlaying}")
                                        binding.ivVoiceWave.cancelAnimation()
                                        it.isSelected = false
                                    }
                                })
                            // This reads isPlaying right after the request, and LoadSuccess later
                            // sets the button to selected whatever was read here.
                            it.isSelected = player.isPlaying
                        }
                    }
                }
            }
            // The transcription box shows only when content is not blank; otherwise GONE removes
            // it from the layout.
            if (hasContent) {
                binding.etTransform.visibility = View.VISIBLE
                binding.etTransform.setText(item.content?:"")
            } else {
                binding.etTransform.visibility = View.GONE
            }
        }
    }

    /**
     * The stored binding is dropped only when it is the same instance, so a newer binding of this
     * item is kept.
     */
    override fun unbindView(binding: PreviewCirculationVoiceItemBinding) {
        super.unbindView(binding)
        if (this.binding === binding) this.binding = null
        binding.ivVoiceWave.cancelAnimation()
        binding.ivPlay.isSelected = false
    }

    /**
     * Only the playing look is reset when the row leaves the window; the shared player is not
     * paused here.
     */
    override fun detachFromWindow(binding: PreviewCirculationVoiceItemBinding) {
        super.detachFromWindow(binding)
        binding.ivVoiceWave.cancelAnimation()
        binding.ivPlay.isSelected = false
    }

    fun stopAudio(){
    }

    override fun wrapLocalBroadcastFilter(filter: IntentFilter) {
        // This action is the one dealLocalBroadcast checks for.
        filter.addAction("pause_circulation_list_voice")
        LogUtil.d("播放 这里注册了广播:${item.id}")
    }

    /**
     * The broadcast's oldVo is compared with this item by both id and audioUrl. A missing extra or
     * any mismatch leaves this row unchanged.
     */
    override fun dealLocalBroadcast(context: Context, intent: Intent?) {
        if (intent?.action == "pause_circulation_list_voice") {
            LogUtil.d("播放 接收到通知 暂停自己1")
            val item = intent.getParcelableExtra<FlowDailyRecordDetailItem>("oldVo")
            if (item != null && item.id == this.item.id && item.audioUrl == this.item.audioUrl) {
                LogUtil.d("播放 接收到通知 暂停自己2")
                pauseCurrent()
            }
        }
    }

    /**
     * This changes views only and does not call the player. It has no effect once binding is null.
     */
    private fun pauseCurrent() {
        binding?.let {
            it.ivPlay.isSelected = false
            it.ivVoiceWave.cancelAnimation()
        }
    }

}
