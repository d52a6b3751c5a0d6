/*
 * Stamps a non-null detail, hands it to the activity and saves it, then calls deletePhotoAlbum for
 * the path; a null detail leads only to that call.
 */
package com.callador.cs.ui

import com.callador.cs.db.entity.HtDailyRecordDetail
import com.callador.cs.db.htDailyRecordDetailDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LogUtil

/** Deletes a photo after refreshing and saving the related detail, if any. */
internal class ImageDeletionTask(
    private val detail: HtDailyRecordDetail?,
    private val activity: CreateRecordActivity2,
    private val path: String,
) {
    suspend operator fun invoke() {
        detail?.also {
            it.lastUpdateTime = System.currentTimeMillis()
            activity.updateDailyRecord(it)
            // Page list refresh and logging happen only when the DAO reports at least one updated
            // row.
            if (htDailyRecordDetailDao.update(it) > 0) {
                AppExt.updateRecordPageList()
                LogUtil.d("Deleted photo and updated corresponding daily record detail: ${it.id}")
            }
        }
        activity.deletePhotoAlbum(path)
    }
}
