/*
 * Thin wrapper that passes the receiving coroutine scope and the given user info to
 * DeptProjectManager.updateDeptDatas.
 */
package com.callador.cs.ui

import com.callador.cs.utils.DeptProjectManager
import com.callador.csnet.bean.response.CsUserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 更新 部门数据
 */
suspend fun CoroutineScope.updateDeptDatasForUser(currentUserInfo: CsUserInfo){
    DeptProjectManager.updateDeptDatas(this,currentUserInfo)
}
