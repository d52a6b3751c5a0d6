/*
 * Receives photo-picker results and answers the web callback with local file paths, or with a 400
 * error when nothing came back.
 */
package com.callador.cs.ui

import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.UriUtils
import com.housenkui.sdbridgekotlin.Callback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class H5ActivityTakePhotoListener(private val callback: Callback,
                                  private val activity: H5Activity,) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result!=null && result.isNotEmpty()){
            val imagePathList = result.filterNotNull().map {
                // From Android Q the media path is read as a URI and resolved to a file; earlier
                // versions use it as a plain file path, and a null path becomes an empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    val uri = Uri.parse(it.path ?: "")
                    UriUtils.uri2File(uri)
                }else{
                    File(it.path ?: "")
                }.path
            }
            val map = hashMapOf("imagePathList" to imagePathList)
            val returnMap = activity.backToJsMap(data = map)
            callback.call(returnMap)
        }else{
            callback.call(
                activity.backToJsMap(code = 400, msg = "未获取到数据"))
        }
    }

    /**
     * Cancelling sends nothing back, so the page's callback is never called in that case.
     */
    override fun onCancel() {

    }
}
