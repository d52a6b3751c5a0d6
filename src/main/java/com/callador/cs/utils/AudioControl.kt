/*
 * Plays one audio file through a MediaPlayer and reports the remaining playback time to an
 * optional listener. startAudio reuses or creates the player on the default dispatcher, then
 * launches a polling job that posts the remaining milliseconds to the main thread every second.
 * pauseAudio cancels polling but keeps the player, while stopAudio releases it, so the next start
 * builds a fresh player. The companion keeps the most recently started instance so
 * restoreLastAudio can stop it, and offers helpers that read a file's duration.
 */
package com.callador.cs.utils

import android.media.MediaPlayer
import com.drake.net.utils.withDefault
import com.drake.net.utils.withMain
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.JvmStatic

class AudioControl(val file: File) {

    private var player: MediaPlayer? = null
    private var progressJob: Job? = null
    var onProgressListener: OnProgressListener? = null
    var isPaused: Boolean = false

    interface OnProgressListener {
        fun onStart()
        fun onProgress(millisUntilFinished: Int)
        fun onFinish()
    }

    // Resumes the existing player or creates and starts a new one
    suspend fun startAudio() {
        withDefault {
            try {
                if (player != null) {
                    player?.start()
                } else {
                    val newPlayer = MediaPlayer()
                    try {
                        newPlayer.setDataSource(file.path)
                        // On natural completion the player is released through stopAudio, so a
                        // later startAudio builds a new player from the file.
                        newPlayer.setOnCompletionListener {
                            stopAudio()
                            onProgressListener?.onFinish()
                        }
                        newPlayer.prepare()
                        newPlayer.start()
                        withMain {
                            onProgressListener?.onStart()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // The field is assigned only after prepare and start, so isPlaying reads false
                    // while preparation is running.
                    player = newPlayer
                }
                isPaused = false
                // Each start launches a new polling job; pauseAudio and stopAudio cancel it.
                doProgressJob()
                // Remembered so restoreLastAudio can stop whichever instance started last.
                lastAudioControl = this@AudioControl
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    val isPlaying: Boolean
        get() = player != null && player!!.isPlaying

    private fun doProgressJob() {
        progressJob = CoroutineScope(Dispatchers.IO).launch {
            // Duration is read once per job; with no player it becomes -1.
            val max = player?.duration?:-1
            if (max < 0) {
                this.cancel()
            }
            while (true) {
                if (player == null) {
                    break
                }
                // An IllegalStateException from the player ends the loop instead of failing the
                // job.
                val currentPosition = try {
                    player?.currentPosition?:0
                } catch (e: IllegalStateException) {
                    break
                }
                withMain {
                    // Example: duration 30000 and position 12000 give 18000 ms passed to
                    // onProgress.
                    val remain = max - currentPosition
                    if (remain < 0) {
                        this.cancel()
                        onProgressListener?.onFinish()
                        return@withMain
                    }
                    onProgressListener?.onProgress(remain)
                }
                // One-second interval, so each report is about 1000 ms lower than the previous
                // one.
                delay(1000)
            }
        }
    }

    fun pauseAudio() {
        try{
            player?.pause()
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        // The player keeps its position, so startAudio resumes through start() instead of
        // preparing again.
        progressJob?.cancel()
        progressJob = null
        isPaused = true
    }

    fun stopAudio() {
        progressJob?.cancel()
        progressJob = null
        // Releasing and nulling the player means a later startAudio must prepare the file again.
        player?.release()
        player = null
        isPaused = true
        onProgressListener?.onFinish()
    }

    companion object {

        var lastAudioControl: AudioControl? = null

        /**
         * Stops the last started instance and clears the reference so it is not stopped twice
         * here.
         */
        fun restoreLastAudio() {
            lastAudioControl?.stopAudio()
            lastAudioControl = null
        }

        /**
         * Prepares a temporary player in the caller's context and returns its duration in
         * milliseconds, or 0 for a missing file.
         */
        suspend fun getMediaTime(file: File): Int {
            var time = 0
            if (!file.exists()) {
                return time
            }
            try {
                val player = MediaPlayer()
                player.setDataSource(file.path)
                player.prepare()
                time = player.duration
                player.release()
            } catch (exception: Exception) {
                // the duration stays 0
            }
            return time
        }

        // The duration is read in a coroutine launched in coroutineScope, and the caller's thread
        // waits for it
        @JvmStatic
        fun getMediaTime(coroutineScope: CoroutineScope, file: File): Int {
            var time = 0
            file.exists()
            // runBlocking waits for the launched job through join, so time is set before it is
            // returned.
            runBlocking { coroutineScope.launch(Dispatchers.IO) {
                time = try {
                    val player = MediaPlayer()
                    player.setDataSource(file.path)
                    player.prepare()
                    val duration = player.duration
                    player.release()
                    duration
                } catch (exception: Exception) {
                    0
                }
            }.join() }
            return time
        }
    }
}
