/*
 * Carries one watermark configuration, including a list of SvWatermarkPart details, as a mutable
 * data class.
 */
package com.callador.csnet.bean.response

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * later; equals, hashCode and copy cover all of these properties, and the Any? ones accept values
 * of any type.
 */
data class SvWatermarkInfo(
    var address: Any? = null,
    var addressSwitch: Any? = null,
    var createBy: Any? = null,
    var createTime: String? = null,
    var htWatermarkDetailList: List<SvWatermarkPart>? = null,
    var id: Long? = null,
    var isCustomConfig: String? = null,
    var logoUrl: String? = null,
    var params: Any? = null,
    var remark: Any? = null,
    var searchValue: Any? = null,
    var time: Any? = null,
    var timeSwitch: Any? = null,
    var updateBy: Any? = null,
    var updateTime: Any? = null,
    var watermarkLocation: Any? = null,
    var watermarkSwitch: Any? = null,
    var weather: Any? = null,
    var weatherSwitch: Any? = null,
    var workArea: Any? = null,
    var workAreaSwitch: Any? = null,
    var workContent: Any? = null,
    var workContentSwitch: Any? = null
)
