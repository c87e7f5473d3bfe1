/*
 * Fetches a URL result through UrlApi for each string set on urlTrigger and exposes it as
 * urlResult.
 */
package com.platform.usercenter.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.repository2.UrlApi;

public class GetUrlViewModel extends ViewModel {
    private final UrlApi repository;

    public MutableLiveData<String> urlTrigger = new MutableLiveData<>();
    /**
     * switchMap drops the previous request's LiveData when a new trigger arrives, so observers see
     * only the latest result. Nothing is fetched until urlResult is observed.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult = Transformations.switchMap(urlTrigger,
            new Function<String, LiveData<Resource<GetUrlResultBean>>>() {
                @Override
                public LiveData<Resource<GetUrlResultBean>> apply(String input) {
                    return repository.getUrl(input);

                }
            });


    GetUrlViewModel(UrlApi repository) {
        this.repository = repository;
    }
}
