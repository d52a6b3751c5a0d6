/*
 * Holds a user's names, avatar and id; only sort stays mutable after construction.
 */
package com.callador.csnet.bean.response

data class DeptUserBean(
    val avatar: String? = null,
    val nickName: String? = null,
    val realName: String? = null,
    val userId: Long? = null,
    val userName: String? = null,
    var sort:Int? = null
)
