/*
 * Looks up IAccountProvider from HtClient at construction and exposes a URL-fetch pipeline. A
 * string set on urlTrigger fetches account info, and urlResult turns its JSON into
 * GetUrlResultBean, copying loading, error and canceled states. progressEvent is a separate public
 * channel for ProgressBean values.
 */
package com.platform.usercenter.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.ProgressBean;

public class DiffViewModel extends ViewModel {
    private IAccountProvider accountProvider;

    public MutableLiveData<String> urlTrigger = new MutableLiveData<>();
    /**
     * The inner switchMap replaces the previous fetch whenever urlTrigger changes, and the outer
     * one gives each inner emission a fresh LiveData.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult = Transformations
            .switchMap(Transformations.switchMap(urlTrigger, new Function<String, LiveData<Resource<String>>>() {
                @Override
                public LiveData<Resource<String>> apply(String input) {
                    if (accountProvider == null) {
                        // This LiveData never holds a value, so the outer mapping function is
                        // never called for it.
                        return new MutableLiveData<>();
                    }
                    return accountProvider.fetchAccountInfo(input);
                }
            }), input -> {
                MutableLiveData<Resource<GetUrlResultBean>> liveData = new MutableLiveData<>();
                // Statuses outside these four leave the fresh LiveData empty, and postValue hands
                // values to the main thread later.
                if (Resource.isSuccess(input.status)) {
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

	public SingleLiveEvent<ProgressBean> progressEvent = new SingleLiveEvent<>();

    /**
     * On ComponentException the error is only logged and accountProvider stays null. A later
     * urlTrigger value then produces no result.
     */
    public DiffViewModel() {
        try {
            accountProvider = HtClient.getInstance().getProviders().getProvider(IAccountProvider.class);
        } catch (ComponentException e) {
            Logger.e(e);
        }
    }
}
