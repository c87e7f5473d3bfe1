package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;

/**
 * Starts a resource (network only, parse, url...) and hands out its states.
 */
public class NetworkBoundResource2<T> {

    private final com.platform.usercenter.basic.core.mvvm.resource.Resource<T> resource;

    public NetworkBoundResource2(com.platform.usercenter.basic.core.mvvm.resource.Resource<T> resource) {
        this.resource = resource;
        resource.handle();
    }

    public LiveData<Resource<T>> asLiveData() {
        return resource.asLiveData();
    }
}
