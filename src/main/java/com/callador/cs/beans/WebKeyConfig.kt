/*
 * Wraps an optional list of config strings; equality compares the lists, and a null list hashes to
 * zero.
 */
package com.callador.cs.beans

data class WebKeyConfig(val config: List<String>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebKeyConfig) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config?.hashCode() ?: 0
    }
}
