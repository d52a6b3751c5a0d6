/*
 * Holds one record that ties a WBS node to a place of use, by both server id and terminal id, plus
 * the same audit fields as ServerWbs.
 */
package com.callador.csnet.bean.server

/**
 * Every field is mutable and defaults to null, including id. Equality is by reference, since this
 * is not a data class.
 */
class ServerWbsUseCase (
    var id:Long?= null,
    var terminalWbsUseId: String?= null,        // 终端ID
    var tenantId:Long?= null,
    var deptId:Long?= null,
    var wbsId:Long?= null,
    var terminalWbsId: String?= null,           // 对应的WBS ID
    var usePlaceType: String?= null,            // 使用地点类型
    var usePlaceId:Long?= null,
    var terminalWbsUsePlaceId:String?= null,
    var terminalCreateTime:Long?= null,
    var searchValue: String?= null,
    var createBy:Long?= null,
    var createByName: String?= null,
    var createByAvatar: String?= null,
    var createTime: String?= null,
    var updateBy:Long?= null,
    var updateByName: String?= null,
    var updateByAvatar: String?= null,
    var updateTime: String?= null,
    var permissionStatus:Long?= null,
    var remark: String?= null,
    var delFlag: String?= null
)
