package com.callador.csnet.bean.response

/**
 * deptName alone has no default, so it must always be supplied.
 */
data class FlowTagBean(
    val deptId: String? = null,//负责部门id
    val deptName: String,//负责部门名称
    val id: String? = null,//id
    val name: String? = null//名称
)
