/*
 * Creates ViewModels for ViewModelProvider from a map of class to Provider. It first looks for the
 * exact class and, if there is none, for any registered class assignable to it.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import java.util.Map;

public class AccountViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  public AccountViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    Provider creator = creators.get(modelClass);
    if (creator == null) { //没有找到ViewModel的创建者
      // When several registered subclasses match, the first one in the map's iteration order wins;
      // for example, asking for ViewModel itself takes whichever entry comes first.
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
