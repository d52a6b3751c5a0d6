/*
 * Saves each photo path in a TakePhotoEvent as an album entry, then sends the stored ids to the
 * web page. Each file is measured and wrapped in an HtPhotoAlbum stamped with the current user and
 * time. It is passed to PhotoWaterMarkManager with the activity's tempFormId, and an
 * "update_photo" local broadcast is sent. After the loop, the ids are looked up by file name, so
 * the lookup has to come after the adds.
 */
package com.callador.cs.ui

import android.content.Intent

import com.callador.cs.beans.event.TakePhotoEvent
import com.callador.cs.db.entity.HtPhotoAlbum
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.PhotoWaterMarkManager
import com.callador.cs.utils.UuidExt
import com.callador.cs.utils.pathToName

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal suspend fun onTakePhotoResult(coroutineScope: CoroutineScope, event: TakePhotoEvent,
                                       activity: H5Activity) {
    event.picList.forEach { outPath ->
        val importTime = System.currentTimeMillis()
        val f = File(outPath)
        val wh = AppExt.getImageWidthHeight(f.path)
        val photo = HtPhotoAlbum(
            id = UuidExt.getUUID(),
            addTime = importTime,
            lastUpdateTime = importTime,
            fileName = f.name,
            fileSize = f.length(),
            fileWidth = wh.first,
            fileHeight = wh.second,
            createBy = AppExt.getCurrentUid(),
            takePhotoTime = importTime
        )
        PhotoWaterMarkManager.addOrGetPhoto(coroutineScope, photo, activity.tempFormId, "2")
        // 本地广播
        LocalBroadcastUtil.sendLocalBroadcast(Intent("update_photo"))
    }
    val idLst = htPhotoAlbumDao.getPhotoAlbumIdsByFileNames(ArrayList<String>().apply {
        event.picList.forEach { outPath ->
            add(outPath.pathToName())
        }
    })
    // If no callback is registered, the ids are looked up but nothing is sent.
    activity.takePhotoCallback?.let {
        it.call(
            activity.backToJsMap(
                data = hashMapOf(Pair("imageIdList", idLst))
            )
        )
    }
}
