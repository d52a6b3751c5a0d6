/*
 * Describes one photo: its file name and URL, pixel width and height, size, photographer and time
 * taken, with an optional watermark id and a nested SvWatermarkInfo.
 */
package com.callador.csnet.bean.response

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * readers must handle any value being absent; photo size and all times are kept as strings.
 */
data class SvPhotoInfo(
    val addTime: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val delFlag: String? = null,
    val fileInfo: String? = null,
    val fileName: String? = null,
    val fileUrl: String? = null,
    val id: Long? = null,
    val isWatermark: String? = null,
    val params: Any? = null,
    val photoHeight: Int? = null,
    val photoSize: String? = null,
    val photoWidth: Int? = null,
    val photographer: String? = null,
    val remark: Any? = null,
    val searchValue: Any? = null,
    val takePhotoTime: String? = null,
    val terminalType: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val watermarkId: Long? = null,
    val watermarkInfo: SvWatermarkInfo? = null
)
