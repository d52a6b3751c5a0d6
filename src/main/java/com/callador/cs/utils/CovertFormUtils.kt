/*
 * Builds the JSON form payload for a daily record: voice entries without text are transcribed
 * through the Tencent one-sentence speech recognizer, then joined with text entries, image paths,
 * the record's weather and a creation time. convert2Form starts one transcription per audio path
 * concurrently, waits for all of them, then reads weather through the local DAOs and serialises a
 * map with Gson. transformWithOne turns the recognizer's callback into a suspend result that is
 * null on any failure. photos2From turns existing image files into record details and feeds them
 * through the same convert2Form path.
 */
package com.callador.cs.utils

import com.blankj.utilcode.util.FileUtils
import com.callador.csnet.api.RequestUrls
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.beans.TencentVoiceTxt
import com.callador.cs.db.htDailyRecordDao
import com.callador.cs.db.htWeatherDao
import com.callador.cs.db.relationbean.DailyRecordDetail
import com.callador.cs.ktext.createDailRecordDetail
import com.callador.cs.ktext.dailyRecordDetail2PathList
import com.callador.cs.ktext.isAudio
import com.callador.cs.ktext.isText
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFormat
import com.tencent.cloud.qcloudasrsdk.common.QCloudAudioFrequence
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object CovertFormUtils {
    /**
     * Holds the recognizer created by the latest transformWithOne call; each call replaces it
     * before recognising.
     */
    private var recognizer: QCloudOneSentenceRecognizer? = null

    /**
     * 返回转表单的字符串
     */
    suspend fun convert2Form(recordList: List<DailyRecordDetail>): String {
        // The caller stays suspended until the main-scope job below resumes with the JSON string
        // at its end.
        return suspendCoroutine { continuation ->
            MainScope().launch {
                //录音文件
                val audioDetails = recordList.filter {
                    // Only voice entries (type "0") that have an audio id but no text yet need
                    // transcribing; entries that already have content keep it.
                    it.htDailyRecordDetail.type == "0" && it.htDailyRecordDetail.content.isNullOrBlank() && !it.htDailyRecordDetail.audioId.isNullOrEmpty()
                }
                val transportDetailWorkEntries = hashMapOf<String, Deferred<String?>>()
                audioDetails.forEach {
                    val audioPath = RecordManager.getRecordVoiceName(it.htDailyRecordDetail)?.nameToAudioPath()
                    // Each async is a child of this launch, so all transcriptions run
                    // concurrently; a missing path becomes File(""), which cannot be read, so its
                    // transcription yields null.
                    val deferAudio = async { transformWithOne(File(audioPath ?: "")) }
                    // Keyed by path, so two entries sharing a path keep only the later Deferred;
                    // the earlier one still runs but is never awaited.
                    transportDetailWorkEntries[audioPath ?: ""] = deferAudio
                }

                transportDetailWorkEntries.toMutableMap().forEach { entry ->
                    val find = recordList.find { RecordManager.getRecordVoiceName(it.htDailyRecordDetail)?.nameToAudioPath() ?: "" == entry.key }
                    LogUtil.d("日常记录 设置文本数据 62 CFU")
                    // A failed await stores null, so that record falls back to its own content
                    // below.
                    find?.transTxt = try {
                        entry.value.await()
                    } catch (e: Exception) {
                        null
                    }
                }

                // Example: text "A", a voice entry transcribed to "B", and a voice entry with no
                // result and blank content give "A\nB"; blanks are dropped and the order follows
                // recordList.
                val content = recordList
                    .filter { it.isAudio || it.isText }
                    .map { it.transTxt ?: it.htDailyRecordDetail.content }//录音转文字或文字内容
                    .filter { !it.isNullOrBlank() }
                    .joinToString("\n")


                val list = dailyRecordDetail2PathList(recordList)
                var weatherMap = hashMapOf<String, Any?>()
                // Weather comes from the parent record of the first detail; a missing record,
                // weatherId or weather row leaves weatherMap empty.
                if (recordList.size > 0) {
                    val record =
                        htDailyRecordDao.getHtDailyRecordById(recordList[0].htDailyRecordDetail.dailyRecordId)
                    val weatherId = record?.weatherId
                    if (record != null && weatherId != null) {
                        val weather = htWeatherDao.getHtWeather(weatherId)
                        if (weather != null) {
                            weatherMap = hashMapOf(
                                "weather" to weather.weather,
                                "temperature" to weather.temperature?.replace("℃", ""),
                                "windDirection" to weather.windDirection,
                                "windPower" to weather.windPower
                            )
                        }
                    }
                }

                // An empty list gets the current time, since there is no first detail to take
                // createTime from.
                val createAt = if (recordList.isNullOrEmpty()) {
                    System.currentTimeMillis()
                } else {
                    recordList[0].htDailyRecordDetail.createTime
                }
                val map = hashMapOf<String, Any?>(
                    "content" to content,//转文字内容
                    "sceneImages" to list,//图片
                    "weatherInfo" to weatherMap,//天气
                    "createAt" to createAt,//createTime
                )
                LogUtil.d("日常记录转表单 里面有天气数据:$map")
                continuation.resume(GsonUtils.toJson(map))
            }
        }
    }

    private suspend fun transformWithOne(
        audioFile: File,
        deleteAfterTransformed: Boolean = false
    ): String? {
        return suspendCoroutine { continuation ->
            MainScope().launch {
                // The DNS check runs on IO; when it fails the user sees a toast and the result is
                // null without calling the recognizer.
                val isNetOk = withContext(Dispatchers.IO) { NetworkUtils.isAvailableByDns(RequestUrls.LOCAL_SERVER_HOST) }
                if (!isNetOk) {
                    ToastUtils.showLong("网络未连接，无法转译")
                    continuation.resume(null)
                    return@launch
                }
                recognizer = QCloudOneSentenceRecognizer(
                    "YOUR_APP_ID",
                    "YOUR_SECRET_ID",
                    "YOUR_SECRET_KEY"
                )
                // An unreadable file resumes with null and returns before any recognition starts.
                val voiceData = try {
                    audioFile.readBytes()
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume(null)
                    return@launch
                }
                recognizer?.recognize(
                    voiceData,
                    if (FileUtils.getFileName(audioFile).contains(".mp3", true)) {
                        QCloudAudioFormat.QCloudAudioFormatMp3
                    } else {
                        QCloudAudioFormat.QCloudAudioFormatWav
                    },
                    QCloudAudioFrequence.QCloudAudioFrequence16k.getFrequence(),
                )
                recognizer?.setCallback(object : QCloudOneSentenceRecognizerListener {
                    override fun didStartRecord() {}
                    override fun didStopRecord() {}
                    override fun recognizeResult(
                        recognizer: QCloudOneSentenceRecognizer?,
                        result: String?,
                        exception: Exception?
                    ) {
                        // Errors, an unparsable response or an empty Result all resume with null;
                        // only a non-empty Result resumes with text.
                        if (exception == null) {
                            try {
                                val tencentVoiceTxt =
                                    GsonUtils.fromJson(result, TencentVoiceTxt::class.java)
                                if (tencentVoiceTxt.Response.Result.isNullOrEmpty()) {
                                    continuation.resume(null)
                                } else {
                                    continuation.resume(tencentVoiceTxt.Response.Result)
                                    // Deletion happens only after a non-empty result and only when
                                    // asked; convert2Form uses the default false, so its files are
                                    // kept.
                                    if (deleteAfterTransformed) {
                                        try {
                                            FileUtils.delete(audioFile)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                continuation.resume(null)
                            }
                        } else {
                            LogUtils.dTag("way", exception.message.toString())
                            exception.printStackTrace()
                            continuation.resume(null)
                        }
                    }
                })
            }
        }
    }

    suspend fun photos2From(
        coroutineScope: CoroutineScope,
        photoPathList: List<String>,
    ): String {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                val list = photoPathList
                    .filter { File(it).exists() }
                    .map { createDailRecordDetail(coroutineScope, it) }
                    .toMutableList()
                continuation.resume(convert2Form(list))
            }
        }
    }
}
