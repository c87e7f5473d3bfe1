/*
 * Reacts to the first auth-check value a source emits. On success it keeps emitting the local data
 * as loading while a server refresh runs. On failure it parks the source as pending and turns each
 * later value into an error result.
 */
package com.melnoren;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.platform.usercenter.basic.core.mvvm.Resource;

public class AuthCheckObserver implements Observer {
    public final AuthMediator owner;
    public final LiveData source;

    public AuthCheckObserver(AuthMediator owner, LiveData source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onChanged(Object o) {
        // The source is detached first so this observer runs only once; it is re-added below with
        // a different observer.
        owner.result.removeSource(source);

        if (this.owner.isOk(o)) {
            // Load the user info from the server while still emitting the local data
            UserInfoMediator mediator = (UserInfoMediator) owner;
            String authToken = mediator.accountEntity.authToken;
            ServiceApiHolder apiHolder = mediator.repository.apiHolder;
            LiveData refreshLiveData = new UserBasicInfoCall(apiHolder, authToken).asLiveData();
            owner.result.addSource(source, new ResultObserver(owner));
            owner.result.addSource(refreshLiveData, new RemoteInfoObserver(owner, refreshLiveData, source));
        } else {
            LiveData liveData = owner.pending = source;
            owner.result.addSource(liveData, new Observer() {
                @Override
                public void onChanged(Object user) {
                    AuthMediator.setResult(owner,
                            Resource.error(Integer.parseInt("2000"), StatusCodeUtil.matchResultMsg("2000"), user));
                }
            });
        }
    }
}
