package com.platform.usercenter.basic.core.mvvm;

/**
 * Computes its value on the disk executor when first observed.
 */
public abstract class ComputedLiveData<T> extends ComputableLiveData<T> {
}
