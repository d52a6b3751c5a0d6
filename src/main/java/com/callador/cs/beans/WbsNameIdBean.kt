/*
 * Pairs a WBS id with its name; equality and hashCode both use the two fields, so they stay
 * consistent.
 */
package com.callador.cs.beans

data class WbsNameIdBean( val wbsId: String,  val wbsName: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WbsNameIdBean) return false

        if (wbsId != other.wbsId) return false
        if (wbsName != other.wbsName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wbsId.hashCode()
        result = 31 * result + wbsName.hashCode()
        return result
    }
}
