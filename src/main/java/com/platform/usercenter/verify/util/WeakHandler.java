/*
 * Wraps an Android Handler that reaches its Handler.Callback only through a WeakReference, so
 * messages are dropped once the callback is collected. HandlerTaskNode and WeakRunnable pair a
 * weakly held Runnable with a node of a doubly linked list whose links change only under a Lock
 * passed in. Running a WeakRunnable first unlinks its node, then runs the task if it still exists.
 */
package com.platform.usercenter.verify.util;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHandler {

    @NonNull
    private final WeakCallbackHandler handler;

    @NonNull
    private Lock lock = new ReentrantLock();

    public WeakHandler(@Nullable Handler.Callback callback) {
        new HandlerTaskNode(lock, null);
        handler = new WeakCallbackHandler(new WeakReference<>(callback));
    }

    /**
     * 获取内部使用的handler对象
     *
     * @return Handler Object
     */
    public final Handler getHandler() {
        return handler;
    }

    /**
     * 清除指定的消息队列回调
     *
     * @param token token==null 清除所有的消息队列回调，这将会停止
     *              可执行的回调，已经拷贝的{@code Runnable}对象
     */
    public final void removeCallbacks(Object token) {
        handler.removeCallbacksAndMessages(token);
    }


    /**
     * 双向链表
     */
    static class HandlerTaskNode {
        /**
         * 待执行的Runnable对象
         */
        @NonNull
        final WeakRunnable task;

        /**
         * 前一个节点
         */
        @Nullable
        HandlerTaskNode prev;

        /**
         * 后一个节点
         */
        @Nullable
        HandlerTaskNode next;

        /**
         * 互斥锁对象
         */
        @NonNull
        Lock lock;

        public HandlerTaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.lock = lock;
            // The WeakRunnable refers back to this node only weakly, so a queued task does not by
            // itself keep its node reachable.
            task = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * 将尝试从链表上移除自己并返回待执行的Runnable对象
         *
         * @return WeakRunnable
         */
        public WeakRunnable detach() {
            lock.lock();

            try {
                // Splices the neighbours together so the list skips this node; calling detach
                // twice is harmless because both links are then already null.
                if (prev != null)
                    prev.next = next;

                if (next != null)
                    next.prev = prev;

                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }

            return task;
        }
    }

    private static class WeakCallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        WeakCallbackHandler(WeakReference<Callback> ref) {
            callbackRef = ref;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null)
                return;

            // Returns null once the callback has been garbage collected, and the message is then
            // ignored.
            Callback callback = callbackRef.get();

            if (callback == null)
                return;

            callback.handleMessage(msg);
        }
    }

    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<HandlerTaskNode> ownerRef;

        WeakRunnable(
                WeakReference<Runnable> runnableRef,
                WeakReference<HandlerTaskNode> ownerRef) {
            this.runnableRef = runnableRef;
            this.ownerRef = ownerRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            HandlerTaskNode owner = ownerRef.get();

            // Unlinks first so the node leaves the list even when the runnable has already been
            // collected and nothing runs.
            if (owner != null)
                owner.detach();

            if (runnable != null)
                runnable.run();
        }
    }
}
