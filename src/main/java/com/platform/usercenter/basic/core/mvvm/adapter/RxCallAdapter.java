package com.platform.usercenter.basic.core.mvvm.adapter;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.call.CallLiveDataAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The account APIs' call adapters: LiveData&lt;ApiResponse&lt;T&gt;&gt; through CallLiveDataAdapter, RxJava
 * types through Retrofit's RxJava2 adapter; anything else is left to Retrofit's default.
 */
public final class RxCallAdapter extends CallAdapter.Factory {
    private final CallAdapter.Factory rxFactory = RxJava2CallAdapterFactory.create();

    private RxCallAdapter() {
    }

    public static RxCallAdapter create() {
        return new RxCallAdapter();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) == LiveData.class) {
            Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("LiveData must hold an ApiResponse<T>");
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
            return new CallLiveDataAdapter<>(bodyType);
        }
        return rxFactory.get(returnType, annotations, retrofit);
    }
}
