/*
 * Passes every value from its source to the owning mediator as a loading resource, so the data
 * still shows while a refresh is pending.
 */
package com.melnoren;

import androidx.lifecycle.Observer;

import com.platform.usercenter.basic.core.mvvm.Resource;

public class ResultObserver implements Observer {
    public final AuthMediator owner;

    public ResultObserver(AuthMediator owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object newData) {
        AuthMediator.setResult(owner, Resource.loading(newData));
    }
}
