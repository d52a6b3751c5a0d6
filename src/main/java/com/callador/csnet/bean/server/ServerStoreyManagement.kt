package com.callador.csnet.bean.server

/**
 * 楼层管理: a local storey (HtStoreyInfo) in the server's terms; id is the local id, serverId the
 * server's.
 */
data class ServerStoreyManagement(
    var appTenantId: Long? = null,
    var content: String? = null,
    var createBy: Long? = null,
    var createTime: Long? = null,
    var delFlag: String? = null,
    var deptId: Long? = null,
    var id: String? = null,
    var onOffStatus: String? = null,
    var serverId: Long? = null,
    var type: String? = null,
    var updateTime: Long? = null,
)
