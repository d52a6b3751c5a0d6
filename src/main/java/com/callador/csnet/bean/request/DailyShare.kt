/*
 * Request body for one day's share: a date, optional weather and per-type entries.
 */
package com.callador.csnet.bean.request

class DailyShare(
    var date: String,
    var weather: String? = null,
    var htFlavaDetailList: MutableList<DailyTypeShare>? = null
)
