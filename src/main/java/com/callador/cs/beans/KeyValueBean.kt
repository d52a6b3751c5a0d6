/*
 * Mutable entry holding a key, a name and an optional value that defaults to null.
 */
package com.callador.cs.beans

class KeyValueBean {
    var key: String
    var name: String
    var value: String? = null

    constructor(key: String, name: String, value: String? = null) {
        this.key = key
        this.name = name
        this.value = value
    }
}
