package com.callador.cs.reposity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CsResponse
import com.callador.csnet.bean.server.ServerAudioFileRecord
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Uploads the audio file and resumes with the server record, or null when the response code is not 200
private suspend fun CoroutineScope.uploadRecordAudioBlock(con: Continuation<ServerAudioFileRecord?>, file: File, data: String) {
    val url = CsApiService.baseUrl + "/system/audiofilerecord/uploadAudio"
    // Sends both the file and the data string as request parameters.
    val result = Post<CsResponse<ServerAudioFileRecord>>(url) {
        param("file", file)
        param("data", data)
    }.await()
    LogUtils.d("上传语音文件结果:, $result")
    // A non-200 code still resumes successfully, with null, so callers only ever see a rejected
    // upload as a null record, never as an exception.
    if (result.code==200){
        con.resumeWith(Result.success(result.data))
    }else{
        con.resumeWith(Result.success(null))
    }

}
