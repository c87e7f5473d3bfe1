/*
 * Holds a public MediatorLiveData of VerifyState and a nullable token, starting null, that any
 * holder may change.
 */
package com.platform.usercenter.verify.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.platform.usercenter.verify.data.VerifyState

class SessionViewModel : ViewModel() {
    val liveData = MediatorLiveData<VerifyState>()
    var token: String? = null
}
