package com.callador.cs.utils

import com.callador.cs.beans.FormForWeb
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.formRecord2Web
import com.callador.cs.ktext.ids2List
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FormManager {

    suspend fun allHtFormsByPhoto(picPath: String): MutableList<HtFormRecord> {
        val list = mutableListOf<HtFormRecord>()
        val pa = htPhotoAlbumDao.getPhotoAlbumByFileName(File(picPath).name)
        // Photos are matched by file name alone, so a path with no album entry yields an empty
        // list.
        pa?:return list
        val dept = SPManagerUtils.getDeptId()
        val userId = AppExt.getCurrentUid()
        LogUtil.d("切换用户->" +
                " 当前用户:"+userId
                +" 当前组织机构:"+dept)
       // A null or empty dept id falls back to every form of the current user.
       val result= if (!dept.isNullOrEmpty())
           htFormRecordDao.getAllByUserDeptId(userId, dept)
        else
            htFormRecordDao.getAllByUser(userId)

        for (f in result){
            // Keeps only the forms whose photoIds contain the album entry's id.
            if (f.photoIds?.contains(pa.id) == true) {
                list.add(f)
            }
        }
        return list
    }

    suspend fun getForm(coroutineScope: CoroutineScope,formId:String):FormForWeb?{
        return suspendCoroutine {
            coroutineScope.launch {
                val form = getHtForm(coroutineScope, formId)
                it.resume(form?.formRecord2Web())
            }
        }
    }

    suspend fun getHtForm(coroutineScope: CoroutineScope,formId:String):HtFormRecord?{
        return suspendCoroutine {
            coroutineScope.launch {
                it.resume(htFormRecordDao.getHtFormRecordById(formId))
            }
        }
    }

    suspend fun remove(coroutineScope: CoroutineScope, formId: String) {
        val form = htFormRecordDao.getHtFormRecordById(formId)
        // An unknown formId leaves everything unchanged.
        form?.let { f ->
            if (!f.photoIds.isNullOrEmpty()) {
                f.photoIds?.ids2List()?.let { list ->
                    list.forEach { id ->
                        htPhotoUseCaseDao.getPhotoByPidPlaceType(id, f.id, "2")
                            ?.let { hpuc ->
                                hpuc.lastUpdateTime = System.currentTimeMillis()
                                // This is a soft delete: the usage row stays, flagged and
                                // timestamped.
                                hpuc.delFlag = true
                                htPhotoUseCaseDao.update(hpuc)
                                // Place type "2" must match the type used in the lookup above.
                                TagManager.deleteTagUseByPhotoAttach(
                                    coroutineScope,
                                    hpuc.photoId,
                                    hpuc.usePlaceId,
                                    "2"
                                )
                            }
                    }
                }
            }
            // The form is soft-deleted only after its photo usages are flagged.
            f.delFlag = true
            f.deleteTime = System.currentTimeMillis()
            htFormRecordDao.update(f)
            // The page list is refreshed only after the update is written.
            AppExt.updateFormPageList()
        }
    }
}
