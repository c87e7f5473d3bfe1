/*
 * Combines several configuration LiveData streams into one MediatorLiveData and uses it to deliver
 * one-shot callbacks. Each source emission replaces the mediator's value, so observers see
 * whichever source emitted last. When callbacks are present, a permanent observer is attached on
 * the main thread. It calls each still-reachable callback with the next value and then removes
 * that callback from the shared set.
 */
package com.platform.usercenter.config.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.common.executor.BackgroundExecutor;
import com.platform.usercenter.config.model.Callback2;
import com.platform.usercenter.config.model.Result2;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LiveDataMerger {

    public static LiveData<Result2<Map<String, String>>> mergeLiveData(Set<SoftReference<Callback2<Map<String, String>>>> callbacks, LiveData<Result2<Map<String, String>>>... sources) {
        MediatorLiveData<Result2<Map<String, String>>> result = new MediatorLiveData<>();

        for(LiveData<Result2<Map<String, String>>> source:sources){
            // setValue forwards each source value unchanged. The mediator only observes its
            // sources while it has an active observer.
            result.addSource(source, result::setValue);
        }

        // Without callbacks no observer is attached here, so the caller's own observation is what
        // activates the sources.
        if (callbacks == null || callbacks.isEmpty()) {
            return result;
        }

        // observeForever must run on the main thread, hence the posting below when this is called
        // from another thread. In that case the observer is attached after this method has
        // returned.
        if(BackgroundExecutor.isMainThread()){
            result.observeForever(data -> {
                Iterator<SoftReference<Callback2<Map<String, String>>>> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    SoftReference<Callback2<Map<String, String>>> callback2SoftReference = iterator.next();
                    // Cleared soft references are skipped but not removed, so they stay in the
                    // set.
                    if (callback2SoftReference == null || callback2SoftReference.get() == null) {
                        continue;
                    }
                    Callback2<Map<String, String>> callback = callback2SoftReference.get();
                    if (callback != null) {
                        callback.onResult(data);
                    }
                    // Removing through the iterator drops each notified callback from the caller's
                    // set, so a later emission does not reach it.
                    iterator.remove(); /* only once to callback */
                }

            });
        }else{
            BackgroundExecutor.runOnMainThread(()->
               result.observeForever(data -> {
                    Iterator<SoftReference<Callback2<Map<String, String>>>> iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        SoftReference<Callback2<Map<String, String>>> callback2SoftReference = iterator.next();
                        if (callback2SoftReference == null || callback2SoftReference.get() == null) {
                            continue;
                        }
                        Callback2<Map<String, String>> callback = callback2SoftReference.get();
                        if (callback != null) {
                            callback.onResult(data);
                        }
                        iterator.remove(); /* only once to callback */
                    }

                })
            );
        }




        return result;
    }

}
