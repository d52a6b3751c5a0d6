/*
 * Filters the current user's storey use-case records down to those whose storey exists among the
 * locally stored storeys of a department. Each method reads the current uid, loads storey info
 * rows and takes their ids, queries the use-case DAO, returns null if either side is null or
 * empty, and otherwise keeps only records whose storeyId is in that id list. The methods differ in
 * which queries they call, where the department id comes from, and whether they return a list or
 * one record.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.htStoreyInfoDao
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.ktext.AppExt

object StoreyDbHelper {

    /**
     * 全部楼层筛选 不需要使用场景
     */
    suspend fun getAllStoreyUseList(usedType: String?, isAllStorey: Boolean, selectedDeptId: String?)
     : List<HtStoreyUseCase>? {
        val currentUid = AppExt.getCurrentUid().toString()
        // The flag only switches which storey-info query supplies the ids. Everything after this
        // is the same.
        val typeList = if (!isAllStorey)
            htStoreyInfoDao.getTypeListBySelectDeptId(selectedDeptId, currentUid)
        else
            htStoreyInfoDao.getAllTypeListByDeptId(selectedDeptId, currentUid)

        val currentStoreyIdList = typeList?.map { it.id }
        LogUtil.d("楼层过滤 本地楼层的数量:${currentStoreyIdList?.size}")

        //根据场景获取指定的数据
        val allStoreyUseListBySelectId = htStoreyUseCaseDao.getAllStoreyUseListBySelectId(usedType, currentUid, selectedDeptId)
        LogUtil.d("楼层过滤 当前获取的数据记录 组织id:${selectedDeptId}" +
                " 场景类型:${usedType}" +
                "  现有楼层数据:${currentStoreyIdList?.size}" +
                "  使用记录:${allStoreyUseListBySelectId?.size} 用户:${AppExt.getCurrentUid()}")

        // These early returns give null rather than an empty list, and they let the compiler
        // smart-cast both lists to non-null for the filter. Input with no overlap still yields an
        // empty list, so null means missing data and empty means no match.
        when {
            currentStoreyIdList.isNullOrEmpty() -> {
                LogUtil.d("楼层过滤 没有本地楼层 返回")
                return null
            }
            allStoreyUseListBySelectId.isNullOrEmpty() -> {
                LogUtil.d("楼层过滤 有本地楼层  没有使用记录 返回")
                return null
            }
        }
        LogUtil.d("楼层过滤 本地所有楼层id:${currentStoreyIdList}")
        LogUtil.d("楼层过滤 本地所有使用记录:${allStoreyUseListBySelectId.map {it.storeyId }}")

        //返回场景里面有的楼层记录
        val filter: List<HtStoreyUseCase>? = allStoreyUseListBySelectId.filter { currentStoreyIdList.contains(it.storeyId) }
        LogUtil.d("楼层过滤 有本地楼层  有使用记录 返回~~:$filter")
        return filter
    }

    /**
     * 指定查询使用场景
     */
    suspend fun getStoreyUseList(usePlaceId: String?, usedType: String?, selectedDeptId: String?): List<HtStoreyUseCase>? {
        val currentUid = AppExt.getCurrentUid().toString()
        // There is no all-storey option here. The use-case query is keyed by usePlaceId and
        // usedType instead of the department.
        val currentStoreyIdList = htStoreyInfoDao.getTypeListBySelectDeptId(selectedDeptId, currentUid)?.map { it.id }
        val storeyUseList = htStoreyUseCaseDao.getStoreyUseList(usePlaceId, usedType, currentUid)
        when {
            currentStoreyIdList.isNullOrEmpty() -> {
                return null
            }
            storeyUseList.isNullOrEmpty() -> {
                return null
            }
        }

        return storeyUseList.filter { currentStoreyIdList.contains(it.storeyId) }
    }

    /**
     * 根据楼层id列表查找
     */
    suspend fun getStoreyUseByStoreyList(usedType: String?, storeyIdLists : List<String>): List<HtStoreyUseCase>? {
        // The department comes from SPManagerUtils.deptId rather than a parameter, falling back to
        // an empty string when null.
        val space = SPManagerUtils.deptId ?: ""
        val currentUid = AppExt.getCurrentUid().toString()
        val currentStoreyIdList = htStoreyInfoDao.getListByUDept(space, currentUid)?.map { it.id }
        val storeyUseList = htStoreyUseCaseDao.getStoreyUseByStoreyList(usedType, storeyIdLists, currentUid)
        when {
            currentStoreyIdList.isNullOrEmpty() -> {
                return null
            }
            storeyUseList.isNullOrEmpty() -> {
                return null
            }
        }
        // storeyIdLists narrows the DAO query. This filter then also drops records whose storey
        // isn't local to the department.
        return storeyUseList.filter { currentStoreyIdList.contains(it.storeyId)}
    }


    /**
     * 根据工程id 是否有对应的楼层
     */
    suspend fun getStoreyUseByPlaceId(storeyId: String?, usePlaceId: String?, usedType: String?): HtStoreyUseCase? {
        val space = SPManagerUtils.deptId ?: ""
        val currentUid = AppExt.getCurrentUid().toString()
        val currentStoreyIdList = htStoreyInfoDao.getListByUDept(space, currentUid)?.map { it.id }
        val storeyUseCase = htStoreyUseCaseDao.getStoreyUseByPlaceId(storeyId, usePlaceId, usedType,currentUid)
        when {
            currentStoreyIdList.isNullOrEmpty() -> {
                return null
            }
            storeyUseCase == null -> {
                return null
            }
        }
        // A found record is returned only if its storeyId is a local storey. Otherwise the result
        // is null, the same as when nothing was found.
        return if (currentStoreyIdList.contains(storeyUseCase.storeyId))
            storeyUseCase
        else null
    }

    /**
     * 根据服务器工程id 是否有对应的楼层数据
     */
    suspend fun getStoreyUseByServerPlaceId(serverStoreyId: String?, usePlaceId: String?, usedType: String?): HtStoreyUseCase? {
        val space = SPManagerUtils.deptId ?: ""
        val currentUid = AppExt.getCurrentUid().toString()
        val currentStoreyIdList = htStoreyInfoDao.getListByUDept(space, currentUid)?.map { it.id }
        // The lookup goes by serverStoreyId, but the local check below still compares the record's
        // storeyId.
        val storeyUseCase = htStoreyUseCaseDao.getStoreyUseByServerPlaceId(serverStoreyId, usePlaceId, usedType,currentUid)
        when {
            currentStoreyIdList.isNullOrEmpty() -> {
                return null
            }
            storeyUseCase == null -> {
                return null
            }
        }
        return if (currentStoreyIdList.contains(storeyUseCase.storeyId))
            storeyUseCase
        else null
    }

}
