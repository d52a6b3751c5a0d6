/*
 * Plain data holder in which every field is nullable and defaults to null, so it can be built from
 * any subset of values. photoAlbumMap maps String keys to SvPhotoInfo values.
 */
package com.callador.csnet.bean.response

data class SvDailyPerRecord(
    val content: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val dailyRecordId: Int? = null,
    val fileUrl: String? = null,
    val id: Int? = null,
    val params: Any? = null,
    val photoAlbumMap: HashMap<String, SvPhotoInfo>? = null,
    val photoIdList: Any? = null,
    val photoIds: String? = null,
    val remark: Any? = null,
    val searchValue: Any? = null,
    val sort: Int? = null,
    val type: String? = null,
    val updateBy: Any? = null,
    val updateTime: Any? = null,
)
