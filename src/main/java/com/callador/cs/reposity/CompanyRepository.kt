/*
 * Exposes department, team and invite-link calls as suspend functions. Each forwards its arguments
 * unchanged to CsApiService.api inside BaseRepository's safeCall, so callers get a CsResult and
 * read it with doSuccess and doFailure.
 */
package com.callador.cs.reposity

import com.callador.csnet.api.CsApiService
import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CompanyItemDetail
import com.callador.csnet.bean.response.GeInviteResult

class CompanyRepository : BaseRepository() {

    /**
     * 获取邀请链接
     */
    suspend fun getInviteURL(
        deptId: String,
        inviterId: String,
        nickNameEncode: String,
        avatarEncode: String
    ): CsResult<GeInviteResult> {
        // The four strings reach the API in this order, as given, with no encoding done here.
        return safeCall {
            CsApiService.api.getInviteURL(
                deptId,
                inviterId,
                nickNameEncode,
                avatarEncode
            )
        }
    }

    /**
     * 获取企业用户部门信息
     */
    suspend fun getSelfDeptUserTree(): CsResult<List<CompanyDetailBean>> {
        return safeCall {
            CsApiService.api.getSelfDeptUserTree()
        }
    }
    /**
     *获取部门或团队信息
     */
    suspend fun getDeptInfoById(
        deptId:String,
    ):CsResult<CompanyItemDetail>{
        // The department id is a String here, while deleteDeptByDeptId below takes a Long, so
        // callers holding one form must convert it.
        return safeCall {
            CsApiService.api.getDeptInfoById(deptId)
        }
    }
    /**
     *删除部门或团队
     */
    suspend fun deleteDeptByDeptId(
        deptId: Long
    ):CsResult<Any>{
        return safeCall {
            CsApiService.api.deleteDeptByDeptId(deptId)
        }
    }
    /**
     * 获取所在部门及上级部门
     */
    suspend fun getDeptAndParentDeptTree(
    ):CsResult<MutableList<CompanyDetailBean>>{
        return safeCall {
            CsApiService.api.getDeptAndParentDeptTree()
        }
    }

}
