package com.callador.cs.dbold.entity

/**
 * Only pid lacks a default. Without other arguments an instance is open, with no title or image.
 */
data class HtFormConfigRecordOld(
    var pid: Long,
    var id: Int = 0,
    var isOpen: Boolean = true,
    var title: String? = null,
    var imageUrl: String? = null
)
