/*
 * Holds one WBS node record, pairing each server-side identifier with a terminal-side string
 * counterpart: the node itself, its parent and its ancestor chain. It also carries audit, tenant,
 * status and deletion fields.
 */
package com.callador.csnet.bean.server

/**
 * Every parameter defaults to null, so ServerWbs() yields an all-null record. Only id is read-only
 * after construction. As a plain class, equality is by reference, not by field values.
 */
class ServerWbs (
    val id: Long?= null,
    var terminalWbsId:  String?= null,          // 终端创建的id
    var deptId: Long?= null,
    var baseType:  String?= null,               // 基础类型
    var parentWbsId: Long?= null,
    var terminalParentWbsId: String?= null,
    var ancestors:  String?= null,              // 服务端祖节点
    var terminalAncestors:  String?= null,      // 终端端祖节点
    var type: String?= null,                    // 类型
    var name: String?= null,
    var location: String?= null,
    var sort: Long?= null,
    var onOffStatus: String?= null,             // 开关状态
    var terminalCreateTime: Long?= null,
    var terminalUpdateTime: Long?= null,        // 终端最后修改时间
    var tenantId: Long?= null,
    var searchValue: String?= null,
    var createBy: Long?= null,
    var createByName: String?= null,
    var createByAvatar: String?= null,
    var createTime: String?= null,
    var updateBy: Long?= null,
    var updateByName: String?= null,
    var updateByAvatar: String?= null,
    var updateTime: String?= null,
    var permissionStatus: Long?= null,
    var remark:  String?= null,
    var delFlag:  String?= null
)
