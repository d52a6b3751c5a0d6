/*
 * Looks up watermark information for a server photo id through the activity and returns it to the
 * page under "watermarkInfo".
 */
package com.callador.cs.ui

import com.housenkui.sdbridgekotlin.Callback
import kotlinx.coroutines.CoroutineScope

/**
 * h5 暴露 根据后台图片id,获取水印
 * photoId String
 */
class H5ActivityWatermarkByIdHandler(private val photoId:String?, private val callback: Callback, private val activity: H5Activity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null or blank id replies with a 400 error and returns before the suspending lookup, so
        // each path calls the callback exactly once.
        if (photoId.isNullOrBlank()){
            callback.call(activity.backToJsMap(null,400,null,"图片id为空"))
            return
        }
        val data = activity.getWatermarkInfoById(scope,photoId)
        // A blank lookup result is handled like a missing one and reported as a 400 error.
        if (data.isNullOrBlank()){
            callback.call(activity.backToJsMap(null,400,null,"未获取到水印信息"))
        }else{
            val map = hashMapOf<String?, Any?>("watermarkInfo" to data)
            callback.call(activity.backToJsMap(map))
        }
    }
}
