/*
 * Links every photo named on a form record to that form: each photo's album row is restored and
 * saved, and a photo use record of place type "2" pointing at the form is added unless one already
 * exists. The form, a continuation, a coroutine scope and a shared IntRef counter come in through
 * the constructor. invoke walks the photo ids in order, raising the counter for each linked photo,
 * and then resumes the continuation.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.entity.HtPhotoUseCase
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ids2List
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 表单照片用途 更新
 */
internal class FormPhotoUseUpdater(
    private val form: HtFormRecord,
    private val continuation: Continuation<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val successCount: Ref.IntRef,
) {

    /**
     * The caller is resumed with true once, after every photo id was handled; a missing album or a
     * failed add is only left uncounted in successCount.
     */
    suspend operator fun invoke() {
        val formId = form.id
        val photoIds = form.photoIds
        // A null or empty photoIds skips the loop, so the caller is resumed with true and
        // successCount stays unchanged.
        if (!photoIds.isNullOrEmpty()) {
            val ids = photoIds.ids2List()
            ids.forEach { photoId ->
                val photoAlbum = htPhotoAlbumDao.getPhotoAlbumById(photoId)
                if (photoAlbum != null) {
                    // Clearing delFlag and stamping lastUpdateTime restores the album row, and the
                    // gallery page list is refreshed for every photo found.
                    photoAlbum.delFlag = false
                    photoAlbum.lastUpdateTime = System.currentTimeMillis()
                    htPhotoAlbumDao.update(photoAlbum)
                    AppExt.updateGalleryPageList()
                    // This lookup by photo, form and type "2" stops a duplicate use record; an
                    // existing record still counts, so ids a and b, with a already linked and b's
                    // add returning 1, raise successCount by 2.
                    val hpuc = htPhotoUseCaseDao.getPhotoByPidPlaceType(
                        photoAlbum.id, formId, "2")
                    if (hpuc != null) {
                        successCount.element++
                    } else {
                        val now = System.currentTimeMillis()
                        val photoUseCase = HtPhotoUseCase(
                            id = UuidExt.getUUID(),
                            photoId = photoAlbum.id,
                            usePlaceType = "2",
                            usePlaceId = formId,
                            createTime = now,
                            lastUpdateTime = now,
                            createBy = AppExt.getCurrentUid(),
                            appTenantId = SPManagerUtils.tenantId,
                            appDeptId = SPManagerUtils.deptId
                        )
                        val res = htPhotoUseCaseDao.add(photoUseCase)
                        // Only a positive add result is counted.
                        if (res > 0) {
                            // The tag attachment receives the passed-in coroutine scope and runs
                            // only after a successful insert.
                            TagManager.addPhotoUseForTagAttach(
                                coroutineScope,
                                photoAlbum.id, formId, "2")
                            successCount.element++
                        }
                        LogUtil.d("这里新增 表单照片使用记录:${photoUseCase.id}")
                    }
                } else {
                    LogUtil.d("警告!! 这里照片居然没有")
                }
            } // ids forEach =====
        }
        // The resumed value is always true, so callers must read successCount to learn how many
        // photos were linked.
        continuation.resume(true)
    }
}
