/*
 * Carries an updater's name and avatar as two nullable strings, both defaulting to null.
 */
package com.callador.csnet.bean.response

data class FormFlowBean(
    val updateByName: String? = null,
    val updateByAvatar: String? = null
)
