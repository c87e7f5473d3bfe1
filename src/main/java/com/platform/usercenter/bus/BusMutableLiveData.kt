/*
 * Makes bus LiveData non-sticky for lifecycle-bound observers. observe registers the observer
 * normally, then uses reflection to reach LiveData's private observer map. It finds the wrapper
 * just created for that observer and copies the LiveData's current version into the wrapper's
 * last-seen version, so a value set before subscribing is not delivered.
 */
package com.platform.usercenter.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.platform.usercenter.common.log.Logger

/**
 *LiveDataBus Observe支持
 */
class BusMutableLiveData<T> : MutableLiveData<T>() {
    /**
     * 将观察者包装类的mLastVersion同步为当前mVersion，使新观察者不接收之前已发送的数据
     */
    private fun syncVersion(observer: Observer<T>) {
        try {
            val liveDataClass = LiveData::class.java
            val mObservers = liveDataClass.getDeclaredField("mObservers")
            mObservers.isAccessible = true
            val observers = mObservers[this]

            val observerClass = observers.javaClass
            val method = observerClass.getDeclaredMethod("get", Any::class.java)
            method.isAccessible = true
            val invokeEntry = method.invoke(observers, observer)
            val wrapper: Any?
            val wrapperEntry = if (invokeEntry is Map.Entry<*, *>) invokeEntry else null
            wrapper = wrapperEntry?.value ?: throw NullPointerException("Wrapper can not be null!")
            // The concrete wrapper subclasses the class that declares mLastVersion, hence the
            // superclass lookup.
            val wrapperClass = wrapper.javaClass.superclass as Class<*>
            val lastVersionField = wrapperClass.getDeclaredField("mLastVersion")
            lastVersionField.isAccessible = true
            val mVersion = liveDataClass.getDeclaredField("mVersion")
            mVersion.isAccessible = true
            val mVersionValue = mVersion[this]

            // For example, with mVersion at 1 and a new wrapper at -1, the current value would be
            // dispatched; after this copy the observer waits for the next set.
            lastVersionField[wrapper] = mVersionValue
        } catch (e: Exception) {
            Logger.log("BusMutableLiveData", "catch=" + e.message)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Must follow super.observe, which creates the wrapper that syncVersion looks up.
        syncVersion(observer as Observer<T>)
    }
}
