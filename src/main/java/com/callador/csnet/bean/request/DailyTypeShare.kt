/*
 * One typed daily-share entry with optional keys, text, string-keyed image sizes and file ids.
 */
package com.callador.csnet.bean.request

class DailyTypeShare(
    var type: Int,
    var keys: List<String>? = null,
    var content: String? = null,
    var imageInfoMap: HashMap<String, ImageSize>? = null,
    var needGiveUP: Boolean = false, //日报是否需要放弃帮口分享
    var fileIds: MutableList<String>? = null
)
