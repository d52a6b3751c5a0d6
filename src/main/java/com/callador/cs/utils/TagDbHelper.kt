/*
 * Each method first loads the current user's tag definitions through htTagInfoDao, then loads that
 * user's tag use records through htTagUseCaseDao. It keeps only the records whose tag belongs to
 * those definitions. Both queries run before any check, and both take the current uid as a string.
 * A null or empty definition list or record list gives null, not an empty list. A filter that
 * matches nothing gives an empty, non-null list, so callers see two different "nothing" results.
 */
package com.callador.cs.utils

import com.callador.cs.db.htTagInfoDao
import com.callador.cs.db.htTagUseCaseDao
import com.callador.cs.db.entity.HtTagUseCase
import com.callador.cs.ktext.AppExt

/**
 * 获取当前用户的标签:
 * 1.拿到当前组织对应的所有标签id
 * 2.查找当前组织下的使用记录
 */
object TagDbHelper {

    /**
     * 获取所有标签的使用记录
     */
    suspend fun getAllTagUseList(
        usedType: String, tagTypeList: List<String>, isAllTag: Boolean, selectedDeptId: String
    ): List<HtTagUseCase>? {
        //先拿到该用户该单位下所有标签
        val allTypeList = if(!isAllTag){
            // isAllTag only chooses which definition query runs. Both queries get the same type
            // list, department id and uid.
            htTagInfoDao.getTypeListBySelectDeptId(
                tagTypeList, selectedDeptId, AppExt.getCurrentUid().toString()
            )
        }else{
            htTagInfoDao.getAllTypeListByDeptId(
                tagTypeList, selectedDeptId, AppExt.getCurrentUid().toString())
        }

        val idList = allTypeList?.map {
            it.id
        }
        LogUtil.d("标签过滤 本地标签的数量:${idList?.size}")
        //再拿到该单位下 所有标签的使用记录
        val localDataList = htTagUseCaseDao.getAllTagUseListBySelectId(
            usedType, AppExt.getCurrentUid().toString(), selectedDeptId
        )
        LogUtil.d("标签过滤 当前获取的数据记录 组织id:${selectedDeptId} 场景类型:${usedType}" +
                "  现有标签数据:${idList?.size}  使用记录:${localDataList?.size} 用户:${AppExt.getCurrentUid()}")

        // The definition check comes first. So with no tags the result is null even when use
        // records exist, and only the first log message appears.
        if(idList.isNullOrEmpty()){
            LogUtil.d("标签过滤 没有本地标签 返回")
            return null
        }

        if(localDataList.isNullOrEmpty()){
            LogUtil.d("标签过滤 有本地标签  没有使用记录 返回")
            return null
        }

        LogUtil.d("标签过滤 本地所有标签id:$idList")
        LogUtil.d("标签过滤 本地所有使用记录:${localDataList.map { it.tagId }}")

        // The filter keeps the order and duplicates of localDataList. For example, idList [a, b]
        // and record tagIds [b, c, b] give the two b records.
        val result = localDataList.filter {
            idList.contains(it.tagId)
        }

        LogUtil.d("标签过滤 有本地标签  有使用记录 返回~~:$result")
        return result
    }

    /**
     * 获取所有个人标签的使用记录
     */
    suspend fun  getAllTagUseListForPerson(usedType: String): List<HtTagUseCase>? {
        //先拿到该用户下所有个人标签
        val allTypeList =
            htTagInfoDao.getTypeList(mutableListOf("3"), AppExt.getCurrentUid().toString())

        // The type list is fixed to the single value "3" and is not scoped by department. The use
        // query below is also not scoped, so uses from any department pass when their tag matches.
        val idList = allTypeList?.map {
            it.id
        }

        //再拿到所有使用记录  这里不验证组织id
        val localDataList = htTagUseCaseDao.getAllTagUseList(
            usedType, AppExt.getCurrentUid().toString()
        )

        // Both queries have already run by this point, so an empty tag set still costs the use
        // query.
        if(idList.isNullOrEmpty()){
            return null
        }

        if(localDataList.isNullOrEmpty()){
            return null
        }

        return localDataList.filter {
            idList.contains(it.tagId)
        }
    }
    /**
     * 获取当前标签
     * 需要传递当前单位id
     */
    suspend fun getTagUseList(
        use_place_id: String, usedType: String, tagTypeList: List<String>, selectedDeptId: String
    ): List<HtTagUseCase>? {

        //先拿到当前这个组织id下的标签
        val allTypeList = htTagInfoDao.getTypeListBySelectDeptId(
            tagTypeList, selectedDeptId, AppExt.getCurrentUid().toString()
        )

        val idList = allTypeList?.map {
            it.id
        }
        // Server tags are stored anew on each sync, so their uses are matched by the server id too.
        val serverIdList = allTypeList?.mapNotNull { it.serverId }.orEmpty()

        //再拿到该使用位置的使用记录
        val localDataList = htTagUseCaseDao.getTagUseList(
            use_place_id, usedType, AppExt.getCurrentUid().toString()
        )

        if(idList.isNullOrEmpty()){
            return null
        }

        if(localDataList.isNullOrEmpty()){
            //没相关使用记录返回空
            return null
        }

        return localDataList.filter {
            // A record passes if either id matches. For example, with idList [1] and serverIdList
            // [s9], a record with tagId 2 and serverTagId s9 passes, while one with tagId 2 and
            // serverTagId null fails.
            idList.contains(it.tagId) || it.serverTagId in serverIdList
        }
    }

    /**
     * 获取当前标签  专用于个人标签
     */
    suspend fun getTagUseListForPerson(
        use_place_id: String, usedType: String, tagTypeList: List<String>
    ): List<HtTagUseCase>? {

        //先拿到不限组织的标签
        val allTypeList = htTagInfoDao.getTypeListNoSelectDeptId(
            tagTypeList,  AppExt.getCurrentUid().toString()
        )

        // The definition query has no department id. Unlike getTagUseList, matching here uses only
        // the local tagId, so a record whose tagId is no longer among the definitions is dropped.
        val idList = allTypeList?.map {
            it.id
        }
        //再拿到该使用位置的使用记录
        val localDataList = htTagUseCaseDao.getTagUseList(
            use_place_id, usedType, AppExt.getCurrentUid().toString()
        )

        if(idList.isNullOrEmpty()){
            return null
        }

        if(localDataList.isNullOrEmpty()){
            return null
        }
        return localDataList.filter {
            idList.contains(it.tagId)
        }
    }

    /**
     * tagIdLists narrows the use query, and tagTypeList then filters the result. A requested tag
     * id whose tag is not of those types yields no record.
     */
    suspend fun getTagUseByTagList(
        usedType: String, tagIdLists: List<String>, tagTypeList: List<String>
    ): List<HtTagUseCase>? {
        //先拿到指定类型的标签
        val allTypeList = htTagInfoDao.getTypeList(
            tagTypeList, AppExt.getCurrentUid().toString()
        )

        val idList = allTypeList?.map {
            it.id
        }
        //再拿到这些标签的使用记录
        val localDataList = htTagUseCaseDao.getTagUseByTagList(
            usedType, tagIdLists, AppExt.getCurrentUid().toString()
        )

        if(idList.isNullOrEmpty()){
            return null
        }

        if(localDataList.isNullOrEmpty()){
            return null
        }

        return localDataList.filter {
            idList.contains(it.tagId)
        }
    }

    /**
     * 查询本地缓存
     */
    suspend fun getTagUseByPlaceId(
        tagId: String,
        use_place_id: String,
        usedType: String,
        tagTypeList: List<String>
    ): HtTagUseCase? {
        //先拿到指定类型的标签
        val allTypeList = htTagInfoDao.getTypeList(
            tagTypeList, AppExt.getCurrentUid().toString()
        )

        val idList = allTypeList?.map {
            it.id
        }
        //再拿到使用记录  这里不验证组织id
        val htuc = htTagUseCaseDao.getTagUseByPlaceId(
            tagId, use_place_id, usedType, AppExt.getCurrentUid().toString()
        )

        // Returns the single record only when there are definitions, a record exists and its tagId
        // is among the definitions. Otherwise it returns null, with no way to tell these cases
        // apart.
        return if(!idList.isNullOrEmpty() && null != htuc && idList.contains(htuc.tagId)){
            htuc
        }else{
            null
        }
    }

    /**
     * 按服务器标签id查询
     */
    suspend fun getTagUseByServerPlaceId(
        serverTagId: String,
        use_place_id: String,
        usedType: String,
        tagTypeList: List<String>
    ): HtTagUseCase? {
        //先拿到指定类型的标签
        val allTypeList = htTagInfoDao.getTypeList(
            tagTypeList, AppExt.getCurrentUid().toString()
        )

        val idList = allTypeList?.map {
            it.id
        }
        //再拿到使用记录  这里不验证组织id
        val htuc = htTagUseCaseDao.getTagUseByServerPlaceId(
            serverTagId, use_place_id, usedType, AppExt.getCurrentUid().toString()
        )
        // Null server ids are dropped. orEmpty turns a null definition list into an empty list,
        // but the idList check below already returns null in that case.
        val serverIdList = allTypeList?.mapNotNull { it.serverId }.orEmpty()

        // A record found by server tag id must still belong to a tag of the requested types: by
        // its local tagId or, as server tags are stored anew on each sync, by its server tag id.
        return if(!idList.isNullOrEmpty() && null != htuc && (idList.contains(htuc.tagId) || htuc.serverTagId in serverIdList)){
            htuc
        }else{
            null
        }
    }
}
