/*
 * Carries one context entry's type, name and code, each of which may be null.
 */
package com.callador.cs.db.entity

data class CsPoiItemContextRsp(
    val type: String?,
    val name: String?,
    val code: String?
)
