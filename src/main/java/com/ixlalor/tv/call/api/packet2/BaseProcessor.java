/*
 * Base for processors that hand a packet to one listener of type T. accepts() calls prepare(),
 * where a subclass fills target through takeService, then returns false so the subclass decides
 * acceptance by load type. services is TvCallApi's listener map keyed by class, read once when the
 * processor is created.
 */
package com.ixlalor.tv.call.api.packet2;

import androidx.annotation.CallSuper;

import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DataHeader;

import java.util.Map;

abstract public class BaseProcessor<T extends ApiListener> implements PacketProcessor {

    protected T target;
    protected Map<Class, ApiListener> services = TvCallApi.getInstance().getListenersByType();

    @CallSuper
    @Override
    public boolean accepts(DataHeader dataHeader) {
        prepare();
        return false;
    }

    protected <T> T takeService(Class clazz) {
        if (services.containsKey(clazz)) {
            ApiListener target = services.get(clazz);
            services.remove(target);
            return (T) target;
        }
        return null;
    }

    abstract void prepare();
}
