/*
 * Bottom-sheet dialog that records microphone audio into a new MP3 file for at most 30 seconds
 * while showing a countdown. Recording starts from the permission callback in initData.
 * startRecording builds the recorder through setupRecorder and mic, then runs a CountDownTimer
 * whose onFinish ends the take. The OK button and timer expiry both stop capture, read the file's
 * duration and announce the file by a local broadcast and an EventBus AddRichVoiceEvent, while
 * cancel deletes the file instead. recorder and timer are shared state that stopRecording clears,
 * and onDestroyView stops both before the view binding is released.
 */
package com.callador.cs.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.callador.cs.R
import com.callador.cs.audio.omrecorder.AudioRecordConfig
import com.callador.cs.audio.omrecorder.OmRecorder
import com.callador.cs.audio.omrecorder.PullTransport
import com.callador.cs.audio.omrecorder.PullableSource
import com.callador.cs.audio.omrecorder.Recorder
import com.callador.cs.beans.CsFileStorePath
import com.callador.cs.beans.rich.event.AddRichVoiceEvent
import com.callador.cs.databinding.DialogCreateVoiceBinding
import com.callador.cs.utils.AudioControl
import com.callador.cs.utils.CsPermission
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.setOnEffectiveClickListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CreateVoiceDialog : BottomSheetDialogFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var _binding: DialogCreateVoiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * File of the current take: replaced by each successful setupRecorder call, deleted on cancel,
     * and reported on OK or timeout.
     */
    var storeAudioFile: File? = null
    private var timer: CountDownTimer? = null

    private var recorder: Recorder? = null

    /**
     * On OK it is added as the recordId extra only when non-empty; in the event a null id becomes
     * an empty string.
     */
    var currentRecordId: String? = null

    /**
     * Copied unchanged into the result's type extra and the event's type.
     */
    var pageType: Int = 0

    private val TAG = "CreateVoiceDialog"


    override fun onStart() {
        super.onStart()
        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCreateVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()

    }

    private fun initData() {
        // Back press and outside taps cannot close the sheet, so recording ends only through
        // cancel, OK, the timer or view destruction.
        isCancelable = false
        binding.apply {
            tvCancel.setOnEffectiveClickListener {
                // Capture stops before the file is deleted so the recorder is no longer writing to
                // it.
                stopRecording()
                FileUtils.delete(storeAudioFile)
                dismiss()
            }

            tvOk.setOnEffectiveClickListener {
                // Capture must stop before the duration is read from the file; stopRecording also
                // cancels the timer, so onFinish cannot report the same file again.
                stopRecording()
                MainScope().launch {
                    // With no file there is nothing to report, so the sheet just closes.
                    val pathFile = storeAudioFile ?: kotlin.run {
                        dismissAllowingStateLoss()
                        return@launch
                    }
                    val duration = AudioControl.getMediaTime(pathFile).toInt()
                    val intent = Intent("voice_dialog_complete").apply {
                        putExtra("type", pageType)
                        putExtra("path", pathFile.path)
                        if (!currentRecordId.isNullOrEmpty()) {
                            putExtra("recordId", currentRecordId)
                        }
                        putExtra("duration", duration)
                    }
                    LocalBroadcastUtil.sendLocalBroadcast(intent)
                    EventBus.getDefault()
                        .post(AddRichVoiceEvent().apply {
                            path = pathFile.path
                            recordId = currentRecordId ?: ""
                            this@apply.duration = duration
                            type = pageType
                        })
                    dismissAllowingStateLoss()
                }
            }
        }
        // Recording begins only from this callback, after the audio permission check lets it run.
        CsPermission.checkAudioPermissionAndRun(
            requireContext(), { startRecording()
            })
    }

    private fun startRecording() {
        // Clears any earlier timer and recorder first so only one of each is active.
        timer?.cancel()
        stopRecording()
        setupRecorder()
        // 30 s total, ticking every 1 s; onTick shows whole seconds left by integer division, e.g.
        // 12400 ms shows 12.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimeRest.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                stopRecording()
                // With no file nothing is broadcast, but the sheet is still dismissed below.
                storeAudioFile?.let { pathFile->
                    MainScope().launch {
                        val duration = AudioControl.getMediaTime(pathFile).toInt()
                        val intent = Intent("voice_dialog_complete").apply {
                            putExtra("type", pageType)
                            putExtra("path", pathFile.path)
                            putExtra("duration", duration)
                        }
                        LocalBroadcastUtil.sendLocalBroadcast(intent)
                        EventBus.getDefault()
                            .post(AddRichVoiceEvent().apply {
                                path = pathFile.path
                                recordId = currentRecordId ?: ""
                                this@apply.duration = duration
                                type = pageType
                            })

                    }
                }

                dismissAllowingStateLoss()
            }
        }


        // Does nothing if setupRecorder could not create a file, since stopRecording just nulled
        // recorder; the countdown still runs.
        recorder?.startRecording()
        timer?.start()

        binding.ivVoiceLeft.playAnimation()
        binding.ivVoiceRight.playAnimation()
    }


    private fun setupRecorder() {
        // On a null file this returns early, leaving storeAudioFile at its previous value and
        // recorder null.
        storeAudioFile = CsFileStorePath.createMp3File() ?: return
        // Pulls audio from mic() and encodes it as MP3 into storeAudioFile; the per-chunk listener
        // does nothing.
        recorder = OmRecorder.mp3(PullTransport.Default(mic(), PullTransport.OnAudioChunkPulledListener { _ ->
        }), storeAudioFile)
    }

    /**
     * Microphone source at 16000 Hz, mono, 16-bit PCM.
     */
    private fun mic(): PullableSource {
        return PullableSource.Default(
            AudioRecordConfig.Default(
                MediaRecorder.AudioSource.MIC,
                AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO,
                16000
            )
        )
    }

    /**
     * Can be called repeatedly: after the first call recorder and timer are null, so later calls
     * do nothing. An IOException from stopping is printed and swallowed, and both fields are
     * cleared regardless.
     */
    private fun stopRecording() {
        try {
            recorder?.stopRecording()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        timer?.cancel()
        timer = null
        recorder = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer before _binding is cleared, because a later onTick would read binding
        // and throw.
        stopRecording()
        timer?.cancel()
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CreateVoiceDialog.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CreateVoiceDialog().apply {
                // param1 and param2 are read back in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
