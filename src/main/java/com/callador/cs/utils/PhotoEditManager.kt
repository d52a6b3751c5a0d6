/*
 * Keeps, in its own MMKV store, groups of photo paths, each starting with an original followed by
 * its edits; saving reads the whole record, updates it and writes it back.
 */
package com.callador.cs.utils

import com.tencent.mmkv.MMKV

object PhotoEditManager {

    private val editMMKV = MMKV.mmkvWithID(editId)

    private const val editId = "cs_photo_edit"

    private const val KEY_EDIT_PHOTO_RELATION = "cs_photo_edit_relation"  // 用于存储图片编辑记录

    fun saveEditedPhotoPath(parentPhotoPath: String, childPhotoPath: String) {
        var relation = getPhotoEditRelation()
        // contains matches any path in a group, so editing an edited copy appends to the
        // original's group.
        val index = relation.relation.indexOfFirst { it.contains(parentPhotoPath) }
        if(index == -1 || relation.relation[index].isEmpty()){ //第一次编辑原图,关联关系里不存在或者列表为空
            relation.relation.add(mutableListOf(parentPhotoPath,childPhotoPath)) //添加第一次编辑的图片路径
        }else{
            relation.relation[index].add(childPhotoPath)
        }
        editMMKV.encode(KEY_EDIT_PHOTO_RELATION, relation)
    }


    fun getPhotoEditRelation():PhotoEditRelation {
        return editMMKV.decodeParcelable(KEY_EDIT_PHOTO_RELATION, PhotoEditRelation::class.java)?:PhotoEditRelation(arrayListOf())
    }
}
