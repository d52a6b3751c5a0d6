/*
 * Shows one voice entry of a daily record as an audio clip with play and pause, plus an editable
 * transcript, and hides the whole view when neither exists. bindData stores the DailyRecordDetail,
 * wires delete to the voice callback, then on the main thread checks the audio file and stored
 * content to pick which parts to show. The shared textWatcher writes user edits back through
 * htDailyRecordDetailDao and refreshes the parent record's last update time; fillingText keeps
 * programmatic fills from being saved. The to-text button runs transformWithOne, which sends the
 * file bytes to the Tencent Cloud one-sentence recognizer and saves the returned text. The
 * recognizer and AudioControl are kept in fields so attach and detach can stop them.
 */
package com.callador.cs.view.richtext.widget.item

import android.content.Context
import com.callador.csnet.api.RequestUrls
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.callador.cs.R
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.TimeUtil
import com.callador.cs.utils.nameToAudioPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.callador.cs.view.richtext.RichTextEditor
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFormat
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFrequence
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Implements ILoaderData by exposing the bound item, so callers can read back the detail this view
 * currently shows and edits.
 */
class CreateVoiceContainerView : FrameLayout, ILoaderData {
    private val TAG = "CreateVoiceContainerView"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Created in bindData once the clip duration is known; it stays null when there is no playable
     * audio, so the lifecycle stops do nothing then.
     */
    private var audioControl: AudioControl? = null
    /**
     * Set only around the setText in bindData, so that fill does not reach the database through
     * textWatcher.
     */
    private var fillingText = false
    var item: DailyRecordDetail? = null
    override fun getDailyRecordDetail(): DailyRecordDetail? {
        return item
    }

    /**
     * One watcher instance shared by bindData, which adds it, and onAttachedToWindow, which
     * removes it; the same reference is needed for removal to match.
     */
    private val textWatcher = object :TextWatcherAdapter(){
        override fun afterTextChanged(s: Editable) {
            if (fillingText) return
            LogUtil.d("日常记录 设置文本数据 54 CVI")
            // Edits go into the in-memory detail first, so a later save by transformWithOne or any
            // reader of item sees them even if the IO write fails.
            item?.htDailyRecordDetail?.content = s.toString()
            item?.htDailyRecordDetail?.content = s.toString()
            item?.htDailyRecordDetail?.lastUpdateTime = System.currentTimeMillis()
            // Each keystroke starts its own IO coroutine in a new MainScope, so several updates
            // can be in flight and the last one to finish wins.
            MainScope().launch(Dispatchers.IO) {
                item?.let {
                    val updatedRows = htDailyRecordDetailDao.update(it.htDailyRecordDetail)
                    // Zero updated rows means no stored row matched this detail; that case is only
                    // logged and the parent record is left alone.
                    if (updatedRows <= 0) {
                        LogUtil.d("语音 输入的字符串文本 自动保存失败:${it.htDailyRecordDetail.id} $s")
                    }else{
                        LogUtil.d("语音 输入的字符串文本 自动更新成功:${it.htDailyRecordDetail.id} $s")
                        AppExt.updateRecordPageList()
                        //同步更新日常记录中的修改时间
                        val id = it.htDailyRecordDetail.dailyRecordId
                        // After a detail row changes, the owning daily record's last update time
                        // is also bumped; if that record cannot be found, nothing more happens.
                        htDailyRecordDao.getHtDailyRecordById(id)?.let { dailyCare->
                            val res = htDailyRecordDao.updateLastTime(
                                dailyRecordId = dailyCare.id,
                                lastUpdateTime = System.currentTimeMillis(),
                            )

                            if (res > 0) {
                                AppExt.updateRecordPageList()
                                LogUtil.d("语音 文本变化 更新日常记录的修改时间 成功")
                            }else{
                                LogUtil.d("语音 文本变化 更新日常记录的修改时间 失败")
                            }
                        }
                    }
                }
            }
        }
    }
    private fun initView() {
        inflate(context, R.layout.create_voice_item, this)
    }
    /**
     * Receives delete requests for this entry; the view only reports them and does not remove
     * itself.
     */
    private var voiceCallBack :RichTextEditor.OnVoiceCallBack? = null
    fun setOnVoiceCallBack(callBack : RichTextEditor.OnVoiceCallBack){
        this.voiceCallBack = callBack
    }
    /**
     * May be called again on the same view; each call rebinds the click listeners and starts a
     * fresh main-thread pass that reads the current item.
     */
    fun bindData(recordDetail: DailyRecordDetail?){
        this.item = recordDetail
        val etTransform: EditText = findViewById(R.id.et_transform)
        val ivToTxt: ImageView = findViewById(R.id.iv_to_txt)
        val ivDelete: ImageView = findViewById(R.id.iv_delete)
        val clAudio: ConstraintLayout = findViewById(R.id.cl_audio)
        val tvTime: TextView = findViewById(R.id.tv_time)
        val ivVoiceWave: LottieAnimationView = findViewById(R.id.iv_voice_wave)
        val ivPlay: ImageView = findViewById(R.id.iv_play)
        ivDelete.setOnClickListener {
            voiceCallBack?.onDeleteVoice(this,recordDetail)
        }
        // Dispatchers.Main posts this block, so it runs after bindData returns. The watcher added
        // at the end is therefore already attached when setText fills the field, but the initial
        // text is not written back.
        MainScope().launch(Dispatchers.Main){
            // The stored voice name comes from RecordManager and is mapped to a full path; a null
            // item gives a null name and a blank path.
            val originalPath = item?.let {
                RecordManager.getRecordVoiceName(it.htDailyRecordDetail)
            }
            val finalAudioPath = originalPath?.nameToAudioPath() ?: ""
            val audioFile = File(finalAudioPath)
            var audioFlag = audioFile.isValidateFile()
            // A valid file alone is not enough to show audio; a blank or missing audioId forces
            // audioFlag false.
            val audio = item?.htDailyRecordDetail?.audioId.isNullOrBlank()
            if(audio){//没有音频id时不显示音频
                audioFlag = false
            }
            val content = item?.htDailyRecordDetail?.content
            val text = !content.isNullOrBlank()
            // The to-text button is enabled only when audio exists and no text does; with a valid
            // clip and content "hi" it stays disabled, with content blank it is enabled.
            ivToTxt.isEnabled = !text && audioFlag

            // With no audio and blank content the entry is hidden and nothing else is bound, so
            // its clicks stay unreachable.
            if(!audioFlag && !text){//音频和文本都为空
                this@CreateVoiceContainerView.visibility = GONE
                return@launch
            }else{//只要任一不为空，就需要写初始化
                this@CreateVoiceContainerView.visibility = VISIBLE
                //音频处理
                if(audioFlag){
                    clAudio.visibility = VISIBLE
                    // 在主线程使用协程处理UI
                    MainScope().launch {
                        // The duration is read on IO, and the player and play listener are only
                        // set up after it returns, so an early tap finds no listener yet.
                        val duration = withContext(Dispatchers.IO){
                            AudioControl.getMediaTime(audioFile).toLong()
                        }
                        // Keeps only the text after the first colon, so a value shaped "00:01:05"
                        // would show as "01:05".
                        tvTime.text = TimeUtil.formatHMS(duration).substringAfter(":")
                        audioControl = AudioControl(audioFile).apply {
                            onProgressListener = (object : AudioControl.OnProgressListener{
                                override fun onProgress(millisUntilFinished: Int) {
                                    // During playback the label shows the value reported by
                                    // onProgress, formatted the same way as the full length.
                                    tvTime.text = TimeUtil.formatHMS(millisUntilFinished.toLong()).substringAfter(":")
                                }

                                override fun onStart() {

                                }

                                // On completion the animation stops, the label goes back to the
                                // full duration and the play icon returns to its unselected state.
                                override fun onFinish() {
                                    ivVoiceWave.cancelAnimation()
                                    tvTime.text = TimeUtil.formatHMS(duration).substringAfter(":")
                                    ivPlay.isSelected = false
                                }
                            })
                        }

                        ivPlay.setOnEffectiveClickListener {
                            if(!audioFlag){
                                ToastUtils.showLong("文件不存在")
                                return@setOnEffectiveClickListener
                            }
                            CoroutineScope(Dispatchers.Main).launch {
                                if (audioControl?.isPlaying == true) {
                                    audioControl?.pauseAudio()
                                    ivVoiceWave.cancelAnimation()
                                } else {
                                    // When a different AudioControl was the last one used,
                                    // restoreLastAudio is called on the class before this clip
                                    // starts.
                                    if(audioControl != AudioControl.lastAudioControl){
                                        AudioControl.restoreLastAudio()
                                    }
                                    audioControl?.startAudio()
                                    ivVoiceWave.playAnimation()
                                }
                                // The selected state of the play icon follows isPaused after the
                                // toggle, and a null player counts as not paused.
                                it.isSelected = !(audioControl?.isPaused ?: false)
                            }
                        }
                    }
                    // Only bound inside the audio branch, so entries without valid audio never
                    // start a transcription.
                    ivToTxt.setOnEffectiveClickListener {
                        transformWithOne(audioFile,etTransform,it)
                    }
                }else{
                    clAudio.visibility = GONE
                }

                if(text){//文本处理
                    etTransform.visibility = VISIBLE
                    // The guard is set and cleared around this one synchronous setText, so only
                    // this fill skips the write-back.
                    fillingText = true
                    etTransform.setText(item?.htDailyRecordDetail?.content ?:"")
                    fillingText = false
                }else{
                    etTransform.visibility = GONE
                }
            }
        }
        // Runs before the posted block above, so the watcher is already in place when the stored
        // text is filled.
        etTransform.addTextChangedListener(textWatcher)
    }
    /**
     * Replaced on every transcription and cleared by stopTransform; holding it lets attach and
     * detach stop an ongoing request.
     */
    private var recognizer: QCloudOneSentenceRecognizer? = null
    /**
     * Flow: check the network on IO, show a loading dialog, send the whole file to the recognizer,
     * then in the callback either fill and save the text or show a failure status.
     */
    internal fun transformWithOne(audioFile: File, transformEditText: EditText, btn : View){
        MainScope().launch {
            val isNetworkAvailable = withContext(Dispatchers.IO) {
                // Reachability is checked by resolving the app's own server host, not the speech
                // service host; if that fails, the method stops with a toast before any dialog
                // opens.
                NetworkUtils.isAvailableByDns(RequestUrls.LOCAL_SERVER_HOST)
            }
            if(!isNetworkAvailable){
                ToastUtils.showLong("网络未连接，无法转译")
                return@launch
            }else{
                // Status 0 is the loading state; the same dialog object is later dismissed on
                // success, or switched to status 2 and dismissed on error.
                val pop = DialogUtils.showLoadingStatus(transformEditText.context,status = 0,"语音转文字中")
                val secreteId = "YOUR_SECRET_ID"
                val secreteKey = "YOUR_SECRET_KEY"
                val appId = "YOUR_APP_ID"
                recognizer = QCloudOneSentenceRecognizer(appId, secreteId, secreteKey)
                val mp3Data: ByteArray = audioFile.readBytes()
                val name = FileUtils.getFileName(audioFile)
                // Format is chosen by file name only: "clip.MP3" is sent as MP3, while "clip.wav"
                // or any other name is sent as WAV.
                val mp3 = name.contains(".mp3",ignoreCase = true)
                val audioFormat = if(mp3){
                    QCloudAudioFormat.QCloudAudioFormatMp3;
                }else{
                    QCloudAudioFormat.QCloudAudioFormatWav;
                }
                val audioFrequence = QCloudAudioFrequence.QCloudAudioFrequence16k.frequence;
                recognizer?.recognize(mp3Data, audioFormat, audioFrequence);
                recognizer?.setCallback(object: QCloudOneSentenceRecognizerListener{
                    override fun recognizeResult(qCloudRecognizer: QCloudOneSentenceRecognizer?, result: String?, e: Exception?) {
                        if(e == null){//成功时，打印结果
                            // Success text is read from Response.Result in the returned JSON; any
                            // parse error turns into null and is handled as a failed recognition.
                            val message = try {
                                JsonUtils.getJSONObject(
                                    result,
                                    "Response",
                                    JSONObject()
                                )
                                    ?.getString("Result")
                            } catch (e: Exception) {
                                null
                            }
                            LogUtil.d("语音 识别的结果:$message")
                            // A blank result hides the field, re-enables the button so the user
                            // can retry, and shows a separate failure dialog for 1.5 seconds.
                            if(message.isNullOrBlank()){
                                transformEditText.visibility = View.GONE
                                btn.isEnabled = true
                                MainScope().launch {
                                    val show = DialogUtils.showLoadingStatus(btn.context, 2, "抱歉\n识别失败")
                                    delay(1500L)
                                    show?.dismiss()
                                }
                            }else{
                                transformEditText.visibility = View.VISIBLE
                                // On success the button is disabled, matching the bindData rule
                                // that transcription is offered only while no text exists.
                                btn.isEnabled = false
                                // This setText is not wrapped in fillingText, so if the watcher is
                                // attached it also writes this text through its own save path.
                                transformEditText.setText(message)
                                MainScope().launch {
                                    // The recognized text is also set on the item and saved
                                    // directly, then the record list is refreshed only when at
                                    // least one row changed.
                                    item?.htDailyRecordDetail?.content = message
                                    LogUtil.d("日常记录 设置文本数据 256 CVI")
                                    item?.let {
                                        if(htDailyRecordDetailDao.update(it.htDailyRecordDetail) > 0){
                                            LogUtil.d("更新日常记录 转语音的数据成功 ${it.htDailyRecordDetail.id}")
                                            AppExt.updateRecordPageList()
                                        }
                                    }
                                }
                            }
                            pop?.dismiss()
                        }else{//失败时，打印异常
                            e.printStackTrace();
                            // On an exception the loading dialog itself switches to the failure
                            // state, shows the message for 1.5 seconds and then closes.
                            MainScope().launch {
                                pop?.loadingStatus = 2
                                pop?.txtDescription = "抱歉\n识别失败"
                                delay(1500L)
                                pop?.dismiss()
                            }
                        }
                    }
                    override fun didStartRecord() {
                    }

                    override fun didStopRecord() {
                        pop?.dismiss()
                    }

                })
            }
        }
    }
    /**
     * Stops and clears the recognizer, dropping the reference; any exception is only printed so
     * the lifecycle callbacks below always finish.
     */
    private fun stopTransform() {
        try {
            recognizer?.stopRecognizeWithRecorder()
            recognizer?.clear()
            recognizer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each attach stops any transcription and playback, resets the wave and play icon, and removes
     * textWatcher; bindData is where it is added again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stopTransform()
        audioControl?.stopAudio()
        val et = findViewById<EditText>(R.id.et_transform)
        val wave = findViewById<LottieAnimationView>(R.id.iv_voice_wave)
        val play = findViewById<ImageView>(R.id.iv_play)
        wave.cancelAnimation()
        play.isSelected = false
        et?.removeTextChangedListener(textWatcher)
        Log.d(TAG, "onAttachedToWindow: View attached to window")
    }

    /**
     * Detaching stops the recognizer and playback and resets the play UI, so a clip does not keep
     * playing after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTransform()
        audioControl?.stopAudio()
        val wave = findViewById<LottieAnimationView>(R.id.iv_voice_wave)
        val play = findViewById<ImageView>(R.id.iv_play)
        wave.cancelAnimation()
        play.isSelected = false
        Log.d(TAG, "onDetachedFromWindow: View detached from window")
    }

}
