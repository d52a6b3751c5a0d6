/*
 * MutableLiveData whose observe registers normally and then uses reflection on LiveData internals
 * to set the new observer wrapper's last-seen version to the current data version, so a value set
 * before registration is not delivered to it. hook relies on the private names mObservers, get,
 * mLastVersion and getVersion. If any lookup fails, the exception is printed and the observer
 * keeps LiveData's usual replay. observeForever is not overridden.
 */
package com.callador.cs.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field

/**
 * 新注册的观察者不会收到注册前已发送的数据
 */
class PublicMutableLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // This must run after super.observe, because the wrapper only exists in mObservers once
        // the observer is registered.
        hook(observer)
    }

    private fun hook(observer: Observer<in T>) {
        try {
            //get wrapper's version
            val classLiveData = LiveData::class.java
            val fieldObservers = classLiveData.getDeclaredField("mObservers")
            fieldObservers.isAccessible = true
            val objectObservers = fieldObservers[this] ?: return
            val classObservers: Class<*> = objectObservers.javaClass
            val get = classObservers.getDeclaredMethod("get", Any::class.java)
            get.isAccessible = true
            // If the observer is not found, or the result is not a map entry, hook returns without
            // changing anything.
            val observerWrapperEntry = get.invoke(objectObservers, observer) as? Map.Entry<*,*> ?: return
            val observerWrapper = observerWrapperEntry.value!!
            // mLastVersion is declared on the wrapper's superclass, not on its concrete class.
            val superclass = observerWrapper.javaClass.superclass ?: return
            val fieldLastVersion: Field = superclass.getDeclaredField("mLastVersion")
            fieldLastVersion.isAccessible = true

            //get liveData's version
            val mVersion = classLiveData.getDeclaredMethod("getVersion")
            mVersion.isAccessible = true

            //set it
            fieldLastVersion[observerWrapper] = mVersion.invoke(this)
            fieldObservers.isAccessible = false
            get.isAccessible = false
            fieldLastVersion.isAccessible = false
            mVersion.isAccessible = false

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
