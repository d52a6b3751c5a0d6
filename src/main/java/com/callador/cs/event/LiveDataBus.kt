/*
 * Keeps one shared PublicMutableLiveData per string key; it is created on first request and cast
 * unchecked to the caller's type.
 */
package com.callador.cs.event

object LiveDataBus {
    private val bus = mutableMapOf<String, PublicMutableLiveData<Any>>()

    fun <T> with(key: String): PublicMutableLiveData<T> {
        if (!bus.containsKey(key)) {
            bus[key] = PublicMutableLiveData()
        }
        return bus[key] as PublicMutableLiveData<T>
    }
}
