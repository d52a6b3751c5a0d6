package com.callador.cs.utils

import com.callador.csnet.bean.response.CompanyDetailBean
import com.callador.csnet.bean.response.CompanyUserBean

/**
 * Flattens a company's department tree into one user list by depth-first recursion. Each node's
 * own users are stamped with that node's id as parentDeptId, modifying the beans in place, and are
 * added before the users of its children. Null or empty lists are skipped.
 */
object CompanyManager {

    /**
     * 获取公司下所有部门的用户列表.
     */
    fun getCompanyAllUser(companyDetailBean: CompanyDetailBean): List<CompanyUserBean> {
        val companyUserBeanList = arrayListOf<CompanyUserBean>()

        if (!companyDetailBean.userList.isNullOrEmpty()) {
            companyDetailBean.userList?.forEach {
                it.parentDeptId = companyDetailBean.id
                companyUserBeanList.add(it)
            }
        }

        if (!companyDetailBean.children.isNullOrEmpty()) {
            companyDetailBean.children?.forEach {
                companyUserBeanList.addAll(getCompanyAllUser(it))
            }
        }

        return companyUserBeanList
    }

}
