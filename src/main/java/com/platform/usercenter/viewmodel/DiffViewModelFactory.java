/*
 * Does the same class-to-Provider lookup as a ViewModelProvider.Factory, with a package-private
 * constructor so that only code in this package can build it.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class DiffViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    DiffViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Tries the exact class first; otherwise takes the first entry, in the map's iteration
        // order, whose key is modelClass or a subclass of it. The cast to T is unchecked.
        Provider creator = creators.get(modelClass);
        if (creator == null) { //没有找到ViewModel的创建者
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                //遍历，找到isAssignableFrom的ViewModel
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        return (T) creator.get(); //调用创建者的get方法，实例化ViewModel
    }
}
