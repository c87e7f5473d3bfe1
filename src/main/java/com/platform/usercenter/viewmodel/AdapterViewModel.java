/*
 * Turns account-provider calls into typed results. A string pushed into urlRequest fetches account
 * info through IAccountProvider, and urlResult parses the JSON into GetUrlResultBean;
 * checkBindScreenPass does the same for CheckBindScreenPassBean from fetchUserInfo. In both, the
 * status of each raw Resource is copied onto a fresh LiveData, and data is parsed only on success.
 * resetAccount clears the session through the same provider.
 */
package com.platform.usercenter.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;

public class AdapterViewModel extends ViewModel {
    private IAccountProvider accountProvider;
    public SingleLiveEvent<String> urlRequest = new SingleLiveEvent<>();
    /**
     * Two chained switchMaps: each urlRequest value starts a new fetch and drops the previous one,
     * and each fetch emission gets its own converted LiveData. The lambdas read accountProvider
     * only when a value arrives, which is after the constructor has set it, even though this field
     * is initialised first.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult = Transformations
            .switchMap(Transformations.switchMap(urlRequest, new Function<String, LiveData<Resource<String>>>() {
                @Override
                public LiveData<Resource<String>> apply(String input) {
                    return accountProvider.fetchAccountInfo(input);
                }
            }), input -> {
                MutableLiveData<Resource<GetUrlResultBean>> liveData = new MutableLiveData<>();
                // A status that matches none of the four checks leaves the new LiveData without a
                // value, so nothing reaches observers for that emission.
                if (Resource.isSuccess(input.status)) {
                    // postValue delivers the value on the main thread later, not during this call.
                    liveData.postValue(Resource.success(GsonUtils.fromJson(input.data, GetUrlResultBean.class)));
                } else if (Resource.isError(input.status)) {
                    liveData.postValue(Resource.error(input.code, input.message, null));
                } else if (Resource.isLoading(input.status)) {
                    liveData.postValue(Resource.loading(null));
                } else if (Resource.isCanceled(input.status)) {
                    liveData.postValue(Resource.canceled(null));
                }
                return liveData;
            });

    AdapterViewModel(IAccountProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    public LiveData<Resource<CheckBindScreenPassBean>> checkBindScreenPass(String token){
        // Each call builds a new chain, so the caller must observe the returned LiveData. setValue
        // sets the value at once, which works here because switchMap functions run on the main
        // thread.
        return Transformations.switchMap(accountProvider.fetchUserInfo(token), input -> {
            MutableLiveData<Resource<CheckBindScreenPassBean>> liveData = new MutableLiveData<>();
            if(Resource.isSuccess(input.status)){
                liveData.setValue(Resource.success(GsonUtils.fromJson(input.data,CheckBindScreenPassBean.class)));
            }  else if (Resource.isError(input.status)) {
                liveData.setValue(Resource.error(input.code, input.message, null));
            } else if (Resource.isLoading(input.status)) {
                liveData.setValue(Resource.loading(null));
            } else if (Resource.isCanceled(input.status)) {
                liveData.setValue(Resource.canceled(null));
            }
            return liveData;
        });
    }

    public void resetAccount() {
        accountProvider.clearSession();
    }
}
