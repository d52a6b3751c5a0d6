/*
 * Keeps a set of image paths per form id in a dedicated MMKV instance. It also finds saved records
 * that reference a picture. Paths are only ever added here, and reads fall back to an empty set
 * when a form id has no entry.
 */
package com.callador.cs.utils

import com.callador.cs.beans.CreatedRecord
import com.tencent.mmkv.MMKV

/**
 * 表单关联照片对应关系管理
 */
object FormRelativePhotoManager {

    private val FORM_MANAGER_NAME = "cs_form_relative_photo_manager"
    private val mmkv = MMKV.mmkvWithID(FORM_MANAGER_NAME)

    /**
     * 表单关联照片
     */
    fun addPhotoRelatedForm(formId: String, imagePathList: List<String>?) {
        if (imagePathList.isNullOrEmpty()) {
            return
        }
        // Read, merge, then write the whole set back, so earlier paths stay and a repeated path is
        // stored once.
        val set: MutableSet<String> = mmkv.decodeStringSet(formId, LinkedHashSet()) ?: LinkedHashSet()
        set.addAll(imagePathList)
        mmkv.encode(formId, set)
    }

    /**
     * 获取表单相关照片路径列表
     */
    fun getFormPathList(formId: String): Set<String> {
        return mmkv.decodeStringSet(formId, LinkedHashSet()) ?: LinkedHashSet()
    }

    /**
     * 图片是否与表单相关
     */
    fun isPhotoInForm(formId: String, path: String): Boolean {
        return (mmkv.decodeStringSet(formId, LinkedHashSet()) ?: LinkedHashSet()).contains(path)
    }

    /**
     * 获取图片关联的记录
     */
    fun getRelatedRecords(picPath: String): MutableList<CreatedRecord> {
        // Every call scans all records. A record matches when any of its items has type 2 and a
        // picture list holding exactly this path.
        return RecordManager.allRecord()
            .filter { record ->
                record.recordList.isNotEmpty() && record.recordList.any { recordItem ->
                    recordItem.type == 2 && recordItem.picPathList?.contains(
                        picPath
                    ) == true
                }
            }
            .toMutableList()
    }

}
