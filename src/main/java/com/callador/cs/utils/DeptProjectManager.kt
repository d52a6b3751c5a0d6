/*
 * Keeps the local department-project table in step with server data and builds the list of
 * departments a user can pick. updateDeptDatas works on the IO dispatcher. When the server sends
 * no roles it clears the current user's rows; otherwise it hands off to updateAllData, which
 * deletes and then re-inserts. updateAllData and updateDefaultData launch IO work in the caller's
 * scope and use suspendCoroutine to turn it into a suspending Boolean. getCanSelectDept walks the
 * saved department tree synchronously.
 */
package com.callador.cs.utils

import com.callador.cs.db.entity.HtDeptProject
import com.callador.cs.db.htDeptProjectDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.ktext.ServerClientBeanExt.toDBData
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CsUserInfo
import com.callador.csnet.bean.response.UserDeptRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object DeptProjectManager {

    /**
     * 更新服务器返回的公司部门信息到本地数据库
     */
    fun updateDeptDatas(scope: CoroutineScope, userInfo: CsUserInfo) {//更新本地公司部门数据
        scope.launch(Dispatchers.IO) {
            val userDeptRoleList = userInfo.userDeptRoleList
            if (userDeptRoleList.isNullOrEmpty()) {
                htDeptProjectDao.deleteAll(AppExt.getCurrentUid()) //先删除全部
                LogUtil.d("获取用户信息成功 清除本地部门信息")
                return@launch
            }
            // Passes the launched coroutine's own scope, so updateAllData's inner launch runs as
            // its child.
            updateAllData(this, userDeptRoleList)
            LogUtil.d("获取用户信息成功 更新本地部门信息")
        }
    }

    suspend fun updateAllData(
        coroutineScope: CoroutineScope,
        userDeptRoleList: List<UserDeptRole>
    ): Boolean{
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                // Deleting before inserting replaces the whole set, and roles with a null deptId
                // are dropped: three roles with one null deptId store two rows.
                htDeptProjectDao.deleteAll(AppExt.getCurrentUid()) //先删除全部
                htDeptProjectDao.add(
                    *userDeptRoleList.filter {
                        it.deptId != null
                    }.map { info ->
                        info.toDBData()
                    }.toTypedArray()
                )
                // Resumes with true once both DAO calls return.
                continuation.resume(true)
            }
        }
    }

    /**
     * 将指定的部门项目设置为默认，其余设置为非默认
     */
    suspend fun updateDefaultData(
        coroutineScope: CoroutineScope,
        newDefault: HtDeptProject
    ): Boolean {
        return suspendCoroutine { continuation ->
            coroutineScope.launch(Dispatchers.IO) {
                val uid = AppExt.getCurrentUid()
                // A null list from getAllList resolves to false and no rows are touched.
                val select = htDeptProjectDao.getAllList(uid) ?: run {
                    continuation.resume(false)
                    return@launch
                }
                select.forEach { info -> info.isDefault = false } //先将所有都个性为非默认
                // When the bulk reset changes no rows, for example on an empty list, the result is
                // false and newDefault is not marked.
                if (htDeptProjectDao.update(*select.toTypedArray()) <= 0) {
                    continuation.resume(false)
                    return@launch
                }
                newDefault.isDefault = true
                // newDefault is changed in place, and the result is true only if its update
                // touches at least one row.
                continuation.resume(htDeptProjectDao.update(newDefault) > 0)
            }
        }
    }

    /**
     * 获取可以选择的部门项目（跳过类型为"5"的部门及其下级）
     */
    fun getCanSelectDept(): List<CompanyDetailBean> {
        val list = arrayListOf<CompanyDetailBean>()
        //递归收集可选的部门项目
        SPManagerUtils.userDeptInfoList?.list?.forEach {
            updateToSelectList(list, it)
        }
        return list
    }

    private fun updateToSelectList(list: MutableList<CompanyDetailBean>, it: CompanyDetailBean) {
        // A type "5" node is skipped along with its whole subtree, whatever its children's types.
        // Other nodes are added before their children, so the list comes out in pre-order.
        if (it.deptDetailType != "5") {
            list.add(it)
            it.children?.forEach { child ->
                updateToSelectList(list, child)
            }
        }
    }
}
