/*
 * Downloads the H5 zip on an IO dispatcher under a SupervisorJob and waits for it. It then creates
 * the patch directory if needed, unzips the file into it and logs how many entries were extracted.
 */
package com.callador.cs.ui

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import com.drake.net.interfaces.NetDeferred
import com.callador.cs.ktext.AppExt
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 下载H5补丁并解压到补丁目录
 * @param activity MainActivity
 * @param h5ZipDownloadUrl String
 */
internal suspend fun CoroutineScope.downloadH5Patch(activity: MainActivity, h5ZipDownloadUrl: String) {
    // DownloadTempFileSetter makes this download use a temporary file.
    val h5ZipFile = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        downloadH5File(h5ZipDownloadUrl, block = DownloadTempFileSetter)
    }).await()
    // Unzipping is skipped when the awaited result is null.
    h5ZipFile?.let {
        val h5PatchDirPath = AppExt.getH5PatchDir()
        FileUtils.createOrExistsDir(h5PatchDirPath)
        val fileList = ZipUtils.unzipFile(it, File(h5PatchDirPath))
        LogUtils.dTag(activity.TAG, "fileList: ${fileList.size}")
    }
}
