package com.callador.cs.service

import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.ktext.AutoUploadExt
import com.callador.cs.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 上传桩孔数据
 */
suspend fun uploadFormHoleData(
    coroutineScope: CoroutineScope,
    htFormRecord: HtFormRecord,
    resultCallback: (Boolean) -> Unit,
) {
    // 根据记录获取需要上传的照片数据
    val photoList = AutoUploadExt.getSingleNeedUploadPhoto(coroutineScope, htFormRecord.id, "2")
    // A null or empty list sends the form alone; otherwise photos go first. Either way, the
    // helper's result is passed straight to resultCallback.
    if (!photoList.isNullOrEmpty()) {
        LogUtil.d("准备上传表单 1  有关联照片上传")
        LogUtil.d("照片上传监控 287行 uploadFormHoleData ")
        UploadHelper.uploadPhotoAndForm(coroutineScope, htFormRecord, photoList) { resultCallback(it) }
    } else {
        LogUtil.d("252行准备上传表单 1  无关联照片")
        UploadHelper.uploadForm(coroutineScope, htFormRecord) { resultCallback(it) }
    }
}
