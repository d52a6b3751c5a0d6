/*
 * Looks up a photo album row by the file name from path. It answers the callback with the row's
 * id, or with code 400 if no row matches.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.utils.pathToName
import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 图片协议的处理类
 */
class PictureProtocolHandler (private val path:String,private val activity: H5Activity,private val callback: Callback){
    /**
     * As a CoroutineScope extension it must be called within a scope; the query runs on the
     * caller's context, and only the reply switches to Main.
     */
    suspend operator fun CoroutineScope.invoke() {
        val album: HtPhotoAlbum? = htPhotoAlbumDao.getPhotoAlbumByFileName(pathToName(path))
        launch(Dispatchers.Main) {
            if (album != null) {
                val result = hashMapOf<String, Any>()
                result["id"] = album.id
                val map = activity.backToJsMap(result)
                callback.call(map)
            } else {
                callback.call(
                    activity.backToJsMap(
                        code = 400,
                        msg = "未获取到本地照片数据"
                    )
                )
            }
        }
    }
}
