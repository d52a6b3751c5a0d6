/*
 * Holds a tag's name, type and optional id; equality needs all three to match, so a tag with no id
 * never equals the same tag with one, and a null id adds zero to the hash.
 */
package com.callador.cs.beans

data class WebSingleTag(var tagName: String, var type: String, var tagId: Long? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSingleTag) return false

        if (tagName != other.tagName) return false
        if (type != other.type) return false
        if (tagId != other.tagId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tagName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (tagId?.hashCode() ?: 0)
        return result
    }
}
