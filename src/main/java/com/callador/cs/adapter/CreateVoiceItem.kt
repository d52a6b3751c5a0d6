/*
 * Shows one daily-record detail as a list row that can hold a recorded audio clip, typed text or
 * both, and hides the row when it has neither. bindView works out what to show from the detail's
 * audioId, the audio file it resolves and its content. It then wires a player through AudioControl
 * and attaches a text watcher that writes every edit back to the detail and its parent daily
 * record through the DAOs. The to-text button sends the audio file to Tencent Cloud's one-sentence
 * recognizer and saves the recognized text the same way. unbindView and detachFromWindow both stop
 * playback and release the recognizer, but only unbindView removes the watcher that each bindView
 * adds.
 */
package com.callador.cs.adapter

import android.text.Editable
import com.callador.csnet.api.RequestUrls
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.callador.cs.databinding.CreateVoiceItemBinding
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.dialog.LoadingPopup
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.isValidateFile
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.DialogUtils
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.RecordManager
import com.callador.cs.utils.TimeUtil
import com.callador.cs.utils.nameToAudioPath
import com.callador.cs.utils.setOnEffectiveClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFormat
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFrequence
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Wraps one DailyRecordDetail and keeps the bound views, the player and the recognizer as item
 * state, so each bind and unbind changes this object rather than the view holder.
 */
class CreateVoiceItem(var item: DailyRecordDetail) : AbstractBindingItem<CreateVoiceItemBinding>() {

      /**
       * The adapter's view type is the detail's type string parsed as an Int, so "3" gives 3 and a
       * non-numeric value such as "x" gives 0.
       */
      override val type: Int
            get() {
                  return item.htDailyRecordDetail.type.toIntOrNull()?: 0
            }

      override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CreateVoiceItemBinding {
            // The inflated binding is also kept in the private field, so the item holds a
            // reference to it outside the bind callbacks.
            return CreateVoiceItemBinding.inflate(inflater, parent, false).also {
                  binding = it
            }
      }

      /**
       * Points at the transcription field of the most recent bind.
       */
      var editText: EditText? = null
      private var binding: CreateVoiceItemBinding? = null

      /**
       * Stays null until the audio duration has been read, so it is also null for rows without
       * audio.
       */
      internal var audioControl: AudioControl? = null //播放器工具类

      override fun bindView(binding: CreateVoiceItemBinding, payloads: List<Any>) {
            editText = binding.etTransform
            // MainScope dispatches this block to run later, so the text watcher added at the end
            // of bindView is attached before the block body runs.
            MainScope().launch(Dispatchers.Main) {
                  val audioName = RecordManager.getRecordVoiceName(item.htDailyRecordDetail)
                  val audioPath = audioName?.nameToAudioPath()
                  val file = File(audioPath?:"")
                  // A file counts as audio only if the resolved path is a valid file, and a null
                  // name gives an empty path; a blank audioId forces the value to false even when
                  // the file exists.
                  var ifHasAudio = file.isValidateFile()
                  if(item.htDailyRecordDetail.audioId.isNullOrBlank()){//没有录制过音频
                        ifHasAudio = false
                  }
                  val content = item.htDailyRecordDetail.content
                  val ifHasWords = !content.isNullOrBlank()
                  binding.ivToTxt.isEnabled = !ifHasWords && ifHasAudio //有文字不能转化,没语音也不能
                  if(ifHasAudio || ifHasWords){//有声音 或者 文字数据
                        binding.root.visibility = View.VISIBLE
                        if(ifHasAudio){
                              binding.clAudio.visibility = View.VISIBLE
                              MainScope().launch {
                                    // The duration is read on the IO dispatcher and turned into an
                                    // Int before it is formatted on the main thread.
                                    val playTime = withContext(Dispatchers.IO) {
                                          AudioControl.getMediaTime(file).toInt()
                                    }
                                    val playTimeString = TimeUtil.formatHMS(playTime.toLong())
                                    // Only the text after the first colon is shown, so a formatted
                                    // value of "00:01:05" appears as "01:05".
                                    binding.tvTime.text = playTimeString.substringAfter(":")
                                    // A player is created for this file on every bind, and its
                                    // listener resets the wave animation, the time label and the
                                    // play button when playback ends.
                                    audioControl = AudioControl(file)
                                    audioControl?.onProgressListener = object : AudioControl.OnProgressListener {
                                          override fun onStart() {
                                          }

                                          override fun onProgress(millisUntilFinished: Int) {
                                                // Shows the remaining time, trimmed the same way as
                                                // the total duration.
                                                binding.tvTime.text = TimeUtil.formatHMS(millisUntilFinished.toLong()).substringAfter(":")
                                          }

                                          override fun onFinish() {
                                                binding.ivVoiceWave.cancelAnimation()
                                                // Restores the full duration captured when the row
                                                // was bound.
                                                binding.tvTime.text = TimeUtil.formatHMS(playTime.toLong()).substringAfter(":")
                                                binding.ivPlay.isSelected = false
                                          }
                                    }

                                    //点击播放
                                    binding.ivPlay.setOnEffectiveClickListener {
                                          if (!ifHasAudio) {
                                                ToastUtils.showLong("文件不存在")
                                                return@setOnEffectiveClickListener
                                          }
                                          // Pauses if the player is playing and otherwise starts
                                          // it. Before starting, the player stored in
                                          // AudioControl.lastAudioControl is passed to
                                          // restoreLastAudio when it is a different player.
                                          CoroutineScope(Dispatchers.Main).launch {
                                                if (audioControl?.isPlaying == true) {
                                                      audioControl?.pauseAudio()
                                                      binding.ivVoiceWave.cancelAnimation()
                                                } else {
                                                      if (audioControl != AudioControl.lastAudioControl) {
                                                            AudioControl.restoreLastAudio()
                                                      }
                                                      audioControl?.startAudio()
                                                      binding.ivVoiceWave.playAnimation()
                                                }
                                                // The button is selected when the player is not
                                                // paused; a null player counts as not paused, so the
                                                // button ends up selected.
                                                it.isSelected = !(audioControl?.isPaused ?: false)
                                          }
                                    }
                              }
                              //转文字
                              binding.ivToTxt.setOnEffectiveClickListener{
                                    // This listener is set outside the duration coroutine, so
                                    // transcription can start before the player exists.
                                    transformWithOne(file,binding.etTransform,it)
                              }
                        }else{
                              binding.clAudio.visibility = View.GONE
                        }

                        if(ifHasWords){//有文字数据
                              binding.etTransform.visibility = View.VISIBLE
                              // The watcher is already attached when this runs, so showing the
                              // stored text also saves it again with a new lastUpdateTime.
                              binding.etTransform.setText(content?:"")
                        }else{
                              binding.etTransform.visibility = View.GONE
                        }

                  }else{
                        // Rows with neither audio nor text are removed from the layout.
                        binding.root.visibility = View.GONE
                  }
            }
            // This runs synchronously on every bind, before the coroutine body above; unbindView
            // removes it, so binds and unbinds have to stay paired.
            binding.etTransform.addTextChangedListener(textWatcher)
      }

      /**
       * Every change is saved at once. The in-memory detail gets the new text first. An IO
       * coroutine then writes the detail with a fresh lastUpdateTime and refreshes the page list.
       * It also stamps the parent daily record. If no detail row is updated, the save stops before
       * the parent is touched.
       */
      private val textWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                  // 在这里处理编辑结束后的操作
                  item.htDailyRecordDetail.content = s.toString()
                  LogUtil.d("日常记录 设置文本数据 54 CVI")
                  MainScope().launch(Dispatchers.IO){
                        item.htDailyRecordDetail.content = s.toString()
                        LogUtil.d("日常记录 设置文本数据 57 CVI")
                        item.htDailyRecordDetail.lastUpdateTime = System.currentTimeMillis()
                        val updateCount = htDailyRecordDetailDao.update(item.htDailyRecordDetail)
                        if(updateCount > 0) {
                              LogUtil.d("语音 输入的字符串文本 自动更新成功:${item.htDailyRecordDetail.id} $s")
                        }else{
                              LogUtil.d("语音 输入的字符串文本 自动保存失败:${item.htDailyRecordDetail.id} $s")
                              return@launch
                        }

                        AppExt.updateRecordPageList()

                        //更新日常记录的修改时间
                        val dailyRecord = htDailyRecordDao.getHtDailyRecordById(item.htDailyRecordDetail.dailyRecordId)?:return@launch
                        val c = htDailyRecordDao.updateLastTime(dailyRecord.id,System.currentTimeMillis())
                        if(c>0){
                              // The page list is refreshed a second time once the parent's time
                              // has changed.
                              AppExt.updateRecordPageList()
                              LogUtil.d("语音 文本变化 更新日常记录的修改时间 成功")
                        }else{
                              LogUtil.d("语音 文本变化 更新日常记录的修改时间 失败")
                        }
                  }
            }
      }

      /**
       * Kept so stopTransform can stop and clear the latest recognizer; each transcription
       * replaces it.
       */
      private var recognizer: QCloudOneSentenceRecognizer? =null

      //一句话识别
      private fun transformWithOne(audioFile:File,transformEditText: EditText,btn: View){
            MainScope().launch{
                  // Reachability is checked by resolving RequestUrls.LOCAL_SERVER_HOST through DNS
                  // off the main thread, and the method stops before showing a dialog if that
                  // fails.
                  val ifNetOk = withContext(Dispatchers.IO) { NetworkUtils.isAvailableByDns(RequestUrls.LOCAL_SERVER_HOST)}
                  if(!ifNetOk){
                        ToastUtils.showLong("网络未连接，无法转译")
                        return@launch
                  }

                  val dialog: LoadingPopup? = DialogUtils.showLoadingStatus(transformEditText.context,0,"语音转文字中")


                  recognizer = QCloudOneSentenceRecognizer("YOUR_APP_ID",
                                                          "YOUR_SECRET_ID",
                                                          "YOUR_SECRET_KEY")
                  // The whole audio file is read into memory and sent in a single request.
                  val dataSource = audioFile.readBytes()

                  val fileName = FileUtils.getFileName(audioFile)
                  // The format is chosen from the file name alone: a name containing ".mp3" in any
                  // letter case, such as "a.MP3", is sent as MP3, and any other name as WAV,
                  // always at 16 kHz.
                  val ifMp3 = fileName.contains(".mp3",true)
                  recognizer?.recognize(dataSource, if(ifMp3) QCloudAudioFormat.QCloudAudioFormatMp3 else QCloudAudioFormat.QCloudAudioFormatWav, QCloudAudioFrequence.QCloudAudioFrequence16k.getFrequence());

                  recognizer?.setCallback(object : QCloudOneSentenceRecognizerListener {

                        override fun didStartRecord() {

                        }

                        override fun didStopRecord() {
                              // Closes the loading popup when the recognizer reports that
                              // recording has stopped.
                              dialog?.dismiss()
                        }

                        override fun recognizeResult(recognizer: QCloudOneSentenceRecognizer?, result: String?, exception: Exception?) {
                              if (exception == null) {
                                    // The text is read from Response.Result of the JSON reply; any
                                    // exception while parsing, such as a missing Result key, gives
                                    // null and counts as a failed recognition.
                                    val content = try {
                                          // 识别成功时结果在 Response.Result 中
                                          JsonUtils.getJSONObject(result,"Response",JSONObject())?.getString("Result")
                                    }catch (_: Exception){
                                          null
                                    }

                                    LogUtil.d("语音 识别的结果:$content")
                                    // Blank text hides the field, re-enables the button for
                                    // another try and shows a separate failure popup for 1.5
                                    // seconds.
                                    if(content.isNullOrBlank()){
                                          transformEditText.visibility = View.GONE
                                          btn.isEnabled = true
                                          //显示失败状态
                                          MainScope().launch{
                                                val loading = DialogUtils.showLoadingStatus(btn.context, 2, "抱歉\n识别失败")
                                                delay(1500L)
                                                loading?.dismiss()
                                          }
                                    }else{
                                          transformEditText.visibility = View.VISIBLE
                                          // Once text exists, the button is disabled, which
                                          // matches the bind rule that rows with text cannot be
                                          // transcribed again.
                                          btn.isEnabled = false
                                          // If the watcher is attached, this setText also goes
                                          // through it and saves the same content.
                                          transformEditText.setText(content)

                                          // The page list is refreshed only when the detail update
                                          // changes at least one row.
                                          MainScope().launch{
                                                //更新数据
                                                item.htDailyRecordDetail.content = content
                                                LogUtil.d("日常记录 设置文本数据 256 CVI")
                                                val updateCount = htDailyRecordDetailDao.update(item.htDailyRecordDetail)
                                                if(updateCount > 0) {
                                                      LogUtil.d("更新日常记录 转语音的数据成功 ${item.htDailyRecordDetail.id}")
                                                      AppExt.updateRecordPageList()
                                                }
                                          }
                                    }
                                    dialog?.dismiss()
                              }else{
                                    exception.printStackTrace()

                                    // On a recognizer exception, the same popup is switched to
                                    // loadingStatus 2 with a failure message and closed after 1.5
                                    // seconds.
                                    MainScope().launch{
                                          //显示失败状态
                                          dialog?.loadingStatus = 2
                                          dialog?.txtDescription = "抱歉\n识别失败"
                                          delay(1500L)
                                          dialog?.dismiss()
                                    }
                              }
                        }
                  })
            }
      }

      /**
       * Exceptions from the recognizer are printed and swallowed, so the unbind and detach cleanup
       * continues past this call.
       */
      private fun stopTransform(){
            try {
                  recognizer?.stopRecognizeWithRecorder()
                  recognizer?.clear()
                  recognizer = null
            }catch (e:Exception){
                  e.printStackTrace()
            }
      }

      /**
       * Lets code outside the item stop this row's playback.
       */
      fun stopAudio(){
            audioControl?.stopAudio()
      }

      /**
       * Runs when the row is recycled. It cancels transcription and playback and resets the play
       * UI. It also removes the watcher, because each bind adds a new one.
       */
      override fun unbindView(binding: CreateVoiceItemBinding) {
            super.unbindView(binding)
            stopTransform()
            audioControl?.stopAudio()
            binding.ivVoiceWave.cancelAnimation()
            binding.ivPlay.isSelected = false
            binding.etTransform.removeTextChangedListener(textWatcher)
      }

      /**
       * Does the same cleanup as unbindView, except that the text watcher stays attached.
       */
      override fun detachFromWindow(binding: CreateVoiceItemBinding) {
            super.detachFromWindow(binding)
            stopTransform()
            audioControl?.stopAudio()
            binding.ivVoiceWave.cancelAnimation()
            binding.ivPlay.isSelected = false
      }

      /**
       * Stops this row's player when the observed value is blank or matches the path of the
       * player's file.
       */
      private val playStatusObserver = Observer<String> {
            if(it.isNullOrBlank() || it == audioControl?.file?.path){
                  audioControl?.stopAudio()
            }
      }

}
