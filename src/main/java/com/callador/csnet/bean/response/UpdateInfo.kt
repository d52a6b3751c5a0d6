/*
 * Carries nullable version and download text fields, each defaulting to null.
 */
package com.callador.csnet.bean.response

/**
 * Yes-or-no fields like isForceUpdate are strings, so callers compare their text.
 */
data class UpdateInfo(
    val isNeedUpdate: String? = null,
    val targetVersion: String? = null,
    val versionContent: String? = null,
    val isForceUpdate: String? = null,
    val isH5NeedUpdate: String? = null,
    val h5Version: String? = null,
    val keyboardVersion: String? = null,
    val h5ZipDownloadUrl: String? = null
)
