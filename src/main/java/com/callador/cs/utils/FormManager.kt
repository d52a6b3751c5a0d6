/*
 * Keeps forms in two stores: the database through htFormRecordDao, and an MMKV store that holds
 * older parcelable form copies and template settings. Most suspend methods launch a coroutine on
 * the caller's scope, often on Dispatchers.IO, inside suspendCoroutine and resume with the DAO
 * result. Reads try the database row first and fall back to MMKV. Deleting a form soft-deletes its
 * row and its photo uses, then drops its MMKV copy. Saving writes the row, then moves tag uses or
 * photo uses, and FormPhotoUseUpdater resumes the caller for photo updates.
 */
package com.callador.cs.utils

import com.callador.cs.beans.FormForWeb
import com.callador.cs.beans.FormForWebOld
import com.callador.cs.beans.FormPreferenceConfig
import com.callador.cs.db.entity.HtFormRecord
import com.callador.cs.db.htFormRecordDao
import com.callador.cs.db.htPhotoAlbumDao
import com.callador.cs.db.htPhotoUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.formRecord2Web
import com.callador.cs.ktext.ids2List
import com.callador.cs.ktext.toFormForWeb
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.callador.cs.service.UploadExecutors
import kotlinx.coroutines.launch

object FormManager {

    /**
     * The MMKV instance ID; changing it opens a different store, and data saved under the old ID
     * is no longer read.
     */
    private const val FORM_MANAGER_NAME = "cs_form_manager"
    /**
     * Prefix for form copies; getForm also tries the bare formId as a key.
     */
    private const val FORM_RECORD_PREFIX = "cs_form_record_prefix"
    /**
     * Prefix for template settings; allForms skips keys that start with it.
     */
    private const val TEMPLATE_ID_PREFIX = "cs_template_id_"

    /**
     * One shared store used by every MMKV read and write in this object.
     */
    private val mmkv = MMKV.mmkvWithID(FORM_MANAGER_NAME)

    suspend fun allHtFormsByPhoto(picPath: String): MutableList<HtFormRecord> {
        val list = mutableListOf<HtFormRecord>()
        // Only the file name is matched, so the same name in another directory finds the same
        // album entry.
        val pa = htPhotoAlbumDao.getPhotoAlbumByFileName(File(picPath).name)
        // No album entry means no forms, so an empty list is returned.
        pa?:return list
        val dept = SPManagerUtils.deptId
        val userId = AppExt.getCurrentUid()
        LogUtil.d("切换用户->" +
                " 当前用户:"+userId
                +" 当前组织机构:"+dept)
       // A non-empty dept limits the query to that user and dept; a null or empty dept queries by
       // user alone.
       val result= if (!dept.isNullOrEmpty())
           htFormRecordDao.getAllByUserDeptId(userId, dept)
        else
            htFormRecordDao.getAllByUser(userId)

        // Keeps only the forms whose photoIds mention the album entry's id; a null photoIds never
        // matches.
        for (f in result){
            if (f.photoIds?.contains(pa.id) == true) {
                list.add(f)
            }
        }
        return list
    }

    /**
     * The caller stays suspended until the launched coroutine reads the row, then resumes with it
     * or with null.
     */
    suspend fun getHtForm(coroutineScope: CoroutineScope,formId:String):HtFormRecord?{
        return suspendCoroutine {
            coroutineScope.launch {
                it.resume(htFormRecordDao.getHtFormRecordById(formId))
            }
        }
    }

    /**
     * Soft delete: rows are flagged and timestamped, then updated rather than removed.
     */
    suspend fun remove(coroutineScope: CoroutineScope, formId: String) {
        val form = htFormRecordDao.getHtFormRecordById(formId)
        form?.let { f ->
            if (!f.photoIds.isNullOrEmpty()) {
                // For each photo id, the photo use of place type "2" tied to this form is flagged
                // deleted and its tag uses are removed.
                f.photoIds?.ids2List()?.let { list ->
                    list.forEach { id ->
                        htPhotoUseCaseDao.getPhotoByPidPlaceType(id, f.id, "2")
                            ?.let { hpuc ->
                                hpuc.lastUpdateTime = System.currentTimeMillis()
                                hpuc.delFlag = true
                                htPhotoUseCaseDao.update(hpuc)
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
            // The form's own flag and deletion time are set after its photo uses are handled, and
            // then the page list is refreshed.
            f.delFlag = true
            f.deleteTime = System.currentTimeMillis()
            htFormRecordDao.update(f)
            AppExt.updateFormPageList()
        }
        // Runs even when no row was found, but only clears the prefixed key; removeOld clears the
        // bare formId key as well.
        mmkv.remove(FORM_RECORD_PREFIX + formId)
    }

    /**
     * Drops only the old MMKV copy of a form, under either key getForm reads; its database row
     * (the migrated form) stays.
     */
    fun removeOld(formId: String) {
        mmkv.remove(FORM_RECORD_PREFIX + formId).remove(formId)
    }

    /**
     * Suspends the caller until the row is written, the tag uses are moved and any
     * cross-department sync is queued, then resumes with true.
     */
    suspend fun updateFormTagUse(
        coroutineScope: CoroutineScope,
        form: HtFormRecord,
        tempFormId: String,
        selectDeptId: String
    ) = suspendCoroutine { continuation ->
        coroutineScope.launch {
            //formId不同，id不同
            if (tempFormId != form.id) {
                // The draft row is deleted and the form is inserted under its new id, so only the
                // saved id remains in the table.
                htFormRecordDao.deleteById(tempFormId)
                htFormRecordDao.insert(form)
                LogUtil.d("表单 $tempFormId 更新 id为 ${form.id}")
            } else {
                htFormRecordDao.update(form)
                LogUtil.d("表单更新 id为 ${form.id}")
            }
            // The draft's tag uses move to the saved form (FormManagerUpdateFormTagUse.kt).
            com.callador.cs.utils.updateFormTagUse(tempFormId, selectDeptId, form)
            //多选影响者
            if (selectDeptId.isNotEmpty() && selectDeptId != form.appDeptId) {
                // A comma-separated value such as "a,b" becomes ["a","b"]. Tag sync is skipped
                // when the value is empty or equals the form's own appDeptId.
                val links = selectDeptId.split(",").toList()
                // removedTagIds is always empty here, and splitting a non-empty string gives at
                // least one element, so every run of this branch queues an upload. For example,
                // "a" gives ["a"].
                syncOrgCloudTags(form.id, links, listOf(), Dispatchers.IO)
            }
            // Resumed only after every step above has finished, so callers see the completed save.
            continuation.resume(true)
        }
    }

    /**
     * Tags picked under other departments (links) reach the server with the form's upload, which
     * carries its tag uses.
     */
    private suspend fun syncOrgCloudTags(
        formId: String,
        links: List<String>,
        removedTagIds: List<String>,
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher) {
        // An upload task for the form is queued when either list has entries.
        if (links.isNotEmpty() || removedTagIds.isNotEmpty()) {
            UploadExecutors.instance.addFormTask(formId)
        }
    }

    suspend fun updateFormPhotoUse(coroutineScope: CoroutineScope, form: HtFormRecord) =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // The row is written before the photo uses are updated; the continuation goes to
                // FormPhotoUseUpdater with a fresh Ref.IntRef at 0, so that object, not this
                // method, resumes the caller.
                htFormRecordDao.update(form)
                FormPhotoUseUpdater(form, continuation, coroutineScope, Ref.IntRef())()
            }
        }

    /**
     * Tries the prefixed key first, then the bare formId key; the result is null when neither key
     * decodes.
     */
    fun getForm(formId: String) = mmkv.decodeParcelable(FORM_RECORD_PREFIX + formId, FormForWeb::class.java)
        ?: mmkv.decodeParcelable(formId, FormForWeb::class.java)


    suspend fun getForm(coroutineScope: CoroutineScope, formId: String) =
        suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // A database row wins and is converted with formRecord2Web; otherwise the MMKV
                // copy, or null, is returned.
                htFormRecordDao.getHtFormRecordById(formId)?.let {
                    continuation.resume(it.formRecord2Web())
                } ?: run {
                    continuation.resume(getForm(formId))
                }
            }
        }

    suspend fun allHtForms(
        coroutineScope: CoroutineScope,
        tagIdList: List<String>?,
        isSortByCreate: Boolean,
        offset: Int,
        size: Int
    ) =
        suspendCoroutine<CopyOnWriteArrayList<HtFormRecord>> { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                continuation.resume(
                    CopyOnWriteArrayList(
                        if (!tagIdList.isNullOrEmpty()) {
                            if (isSortByCreate) {
                                htFormRecordDao.getListByCreateTimeWithTag(
                                    AppExt.getCurrentUid(),
                                    tagIdList,
                                    offset,
                                    size
                                )
                            } else {
                                htFormRecordDao.getListByUpdateTimeWithTag(
                                    AppExt.getCurrentUid(),
                                    tagIdList,
                                    offset,
                                    size
                                )
                            }
                        } else {
                            if (!isSortByCreate) {
                                htFormRecordDao.getListByUpdateTime(AppExt.getCurrentUid(), offset, size)
                            } else {
                                htFormRecordDao.getListByCreateTime(AppExt.getCurrentUid(), offset, size)
                            }
                        }
                    )
                )
            }
        }


    suspend fun allHtFormsByPhoto(coroutineScope: CoroutineScope, picPath: String) =
        suspendCoroutine<List<HtFormRecord>> { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Runs the plain overload on Dispatchers.IO and hands its list back.
                continuation.resume(allHtFormsByPhoto(picPath))
            }
        }

    suspend fun allFormsNew(coroutineScope: CoroutineScope) =
        suspendCoroutine<CopyOnWriteArrayList<FormForWeb>> { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                val formList = CopyOnWriteArrayList<FormForWeb>()
                val currentDeptId = SPManagerUtils.deptId
                val currentUserId = AppExt.getCurrentUid()
                LogUtil.d("切换用户-> 当前用户:$currentUserId 当前组织机构:$currentDeptId")
                // Same user and dept choice as allHtFormsByPhoto, but without the photo filter.
                val list: List<HtFormRecord> = if (!currentDeptId.isNullOrEmpty()) {
                    // 按用户 ID 和 部门 ID 查询
                    htFormRecordDao.getAllByUserDeptId(currentUserId, currentDeptId)
                } else {
                    // 按用户 ID 单独查询
                    htFormRecordDao.getAllByUser(currentUserId)
                }
                // map is used only for its side effect; each record is converted and appended.
                list.map {
                    formList.add(it.formRecord2Web())
                }
                continuation.resume(formList)
            }
        }

    /**
     * Reads every non-template key as FormForWebOld and converts it; keys that do not decode are
     * dropped by mapNotNull.
     */
    fun allForms() = mmkv.allKeys()?.filter {
        !it.startsWith(TEMPLATE_ID_PREFIX)
    }?.mapNotNull {
        mmkv.decodeParcelable(it, FormForWebOld::class.java)?.toFormForWeb()
    }?.filter {
        //过滤创建时间早于 id 时间戳的数据
        !(it.createAt < (it.id.toLongOrNull() ?: 0))
    }?.toMutableList() ?: mutableListOf()

    /**
     * Returns null when no settings were saved for that template id.
     */
    fun getTemplateConfig(templateId: Int) = mmkv.decodeParcelable(
        TEMPLATE_ID_PREFIX + templateId,
        FormPreferenceConfig::class.java
    )

    /**
     * Stored under the key getTemplateConfig reads.
     */
    fun saveTemplateConfig(config: FormPreferenceConfig) {
        // Saving again for the same id overwrites the earlier settings.
        mmkv.encode(TEMPLATE_ID_PREFIX + config.id, config)
    }


}
