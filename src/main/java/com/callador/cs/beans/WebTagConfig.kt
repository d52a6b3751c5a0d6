/*
 * Carries entry-time and save-time tag lists plus deptId, all nullable and null by default.
 */
package com.callador.cs.beans

data class WebTagConfig(
    /**
     * 进入时的标签数据
     */
    var sourceTagData: ArrayList<String>? = null,
    /**
     * 保存时回传给web的数据
     */
    var currentTagData: ArrayList<String>? = null,
    var deptId: String? = null
)
