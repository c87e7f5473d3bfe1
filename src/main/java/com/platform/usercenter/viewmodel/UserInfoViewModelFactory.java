/*
 * Creates view models for ViewModelProvider from a map of classes to providers, choosing the
 * provider by the requested class.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class UserInfoViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    UserInfoViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creator) {
        this.creators = creator;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Tries the exact key first. Otherwise it takes the first key, in the map's iteration
        // order, that is the requested class or a subtype of it; asking for ViewModel, for
        // example, matches whichever entry comes first. With no match, creator stays null and get
        // throws NullPointerException.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        return (T) creator.get();
    }
}
