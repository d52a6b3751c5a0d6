/*
 * Holds one place result with its id, point as text, name and nested address, all nullable.
 */
package com.callador.cs.db.entity

data class CsPoiItemRsp(val id: String?, val geoPoint: String?, val name: String?, val address: CsPoiItemAddressRsp?) {
}
