/*
 * Process-wide registry of bus LiveData keyed by string, held as a single instance through a
 * holder object. Each key gets a BusMutableLiveData on first request, which is reused afterwards.
 * All access locks on that one instance.
 */
package com.platform.usercenter.bus

import androidx.lifecycle.MutableLiveData
import java.util.HashMap

class LiveBus private constructor() {
    private val liveDataMap: MutableMap<String, MutableLiveData<*>> = HashMap()

    private object SingletonHolder {
        val INSTANCE = LiveBus()
    }

    @Synchronized
    fun remove(key: String): MutableLiveData<*>? {
        return liveDataMap.remove(key)
    }

    @Synchronized
    operator fun get(key: String): MutableLiveData<Any> {
        return getOrCreate(key, Any::class.java)
    }

    @Synchronized
    fun <T> getOrCreate(key: String, clazz: Class<T>): MutableLiveData<T> {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap[key] = BusMutableLiveData<T>()
        }
        // An existing entry is returned whatever clazz is passed; clazz only fixes T for the
        // caller.
        return liveDataMap[key] as MutableLiveData<T>
    }

    companion object {
        @JvmStatic
        fun getInstance(): LiveBus {
            return SingletonHolder.INSTANCE
        }
    }
}
