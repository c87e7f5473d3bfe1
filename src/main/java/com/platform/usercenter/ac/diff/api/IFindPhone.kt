/*
 * Lifecycle-observing phone lookup: queryPhone takes a number and returns string LiveData, while
 * getPhoneResult exposes a Boolean Resource.
 */
package com.platform.usercenter.ac.diff.api

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.platform.usercenter.basic.core.mvvm.Resource

interface IFindPhone : DefaultLifecycleObserver {

    fun queryPhone(phone: String): MutableLiveData<String>

    fun getPhoneResult():  MutableLiveData<Resource<Boolean>>
}
