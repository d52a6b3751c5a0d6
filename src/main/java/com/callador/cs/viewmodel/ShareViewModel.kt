/*
 * Shares daily records through ShareRepositoryV2 after checking voice and photo limits, turning
 * the repository's progress callbacks into UiStatus values on shareResultLiveData and an optional
 * caller callback. The launched share coroutine is kept in jobStore under the key "share" so
 * cancelJob can stop it. uploadLogoFile is a separate suspend path through ShareRepository.
 */
package com.callador.cs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.callador.cs.beans.UiStatus
import com.callador.cs.db.relationbean.DailyRecord
import com.callador.cs.interfaces.RecordShareProgressListener
import com.callador.cs.ktext.isAudio
import com.callador.cs.ktext.isImage
import com.callador.cs.reposity.ShareRepository
import com.callador.cs.reposity.ShareRepositoryV2
import com.callador.csnet.bean.response.RecordShareListResult

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel : ViewModel() {
    private val repo = ShareRepository()
    private val repoV2 = ShareRepositoryV2()
    /**
     * Holds jobs for cancelJob by key. shareMany always writes the key "share", so a second share
     * replaces the stored job and only the newest one can be cancelled through it.
     */
    private val jobStore: HashMap<String, Job> by lazy {
        HashMap()
    }
    val shareResultLiveData = MutableLiveData<UiStatus<RecordShareListResult, Any>>()
    private val qiNiuTokenLiveData = MutableLiveData<String>()

    /**
     * 多条记录分享
     */
    fun shareMany(
        records: List<DailyRecord>,
        isAudioSplit: Boolean,
        extra: Any?,
        successCallBack: ((Any?) -> Unit)? = null,
    ) {

        // Flattens every detail of every record; records whose recordDetails is null add nothing.
        val targetDetail =
            records.mapNotNull { it.recordDetails }.flatten()
        val targetDetailAudio = targetDetail.count {
            //语音
            it.isAudio
        }

        //图片列表
        val targetDetailImg =
            targetDetail.filter {
                it.isImage
            }
        //图片组
        val targetDetailImgAlbum = targetDetailImg.mapNotNull { it.photoAlbumList }.flatten()
        // Photos are counted per album entry, not per image detail. For example, three image
        // details holding 12 photos each give 36, which exceeds 30 and blocks the share.
        val targetDetailImgAlbumCount = targetDetailImgAlbum.size
        //语音小于等于10条和图片小于等于30张方可分享笔记
        if (targetDetailAudio <= 10 && targetDetailImgAlbumCount <= 30) {
            val job = viewModelScope.launch {
                repoV2.shareManyRecord(this, records, isAudioSplit, object : RecordShareProgressListener<RecordShareListResult> {
                    override fun onStart() {
                        LogUtils.dTag("way", "onStart")
                        // The callback fires on every event. Only onSuccess passes the result;
                        // all other events pass an empty string.
                        successCallBack?.invoke("")
                        shareResultLiveData.postValue(UiStatus("start"))
                    }

                    override fun progress(progress: Int) {
                        LogUtils.dTag("way", "progress")
                        successCallBack?.invoke("")
                        // postValue may be called off the main thread. Values posted in quick
                        // succession can be merged, so observers may see only the latest progress.
                        shareResultLiveData.postValue(UiStatus("loading", null, progress))
                    }

                    override fun onFailure(throwable: Throwable) {
                        LogUtils.dTag("way", "onFailure:" + throwable.message)
                        successCallBack?.invoke("")
                        shareResultLiveData.postValue(UiStatus("failure"))
                        ToastUtils.showShort((throwable.message))
                    }

                    override fun onSuccess(result: RecordShareListResult) {
                        LogUtils.dTag("way", "onSuccess")
                        successCallBack?.invoke(result)
                        shareResultLiveData.postValue(UiStatus("success", result, extra))
                    }
                })
            }
            jobStore["share"] = job
        } else {
            ToastUtils.showLong("该记录超过30张照片/10条语音无法分享")
        }
    }

    /**
     * 单条记录分享
     */
    fun shareSingle(
        record: DailyRecord,
        isAudioSplit: Boolean,
        extra: Any? = null,
        successCallBack: ((Any?) -> Unit)? = null,
    ) {
        // Wraps the record in a one-element list, so the same limits, job key and LiveData apply.
        shareMany(mutableListOf(record), isAudioSplit, extra, successCallBack)
    }


    /**上传Logo图片，返回图片地址*/
    suspend fun uploadLogoFile(
        file: File
    ): String? {
        // Runs the upload on the IO dispatcher and yields null when the repository returns no
        // response.
        return withContext(Dispatchers.IO) {
            repo.uploadLogoFile(file)?.picUrl
        }
    }


    fun cancelJob(key: String) {
        val job = jobStore[key]
        // Unknown keys and jobs that have already finished or been cancelled are ignored.
        if (job != null && job.isActive) job.cancel()
    }

}
