package com.ixlalor.tv.call.api.worker;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueWorker<T> implements Runnable {

    protected Thread thread;
    protected ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<T>();

    /**
     * Queues the task, then starts a thread only if none exists or the last one has ended;
     * subclasses drain the queue in run() while hasNext() holds.
     */
    public synchronized void enqueue(T task) {
        queue.add(task);
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Checked under the enqueue lock: once the queue is empty the thread is cleared before run()
     * ends, so a task queued after that starts a new thread instead of waiting in the queue.
     */
    protected synchronized boolean hasNext() {
        if (queue.isEmpty()) {
            thread = null;
            return false;
        }
        return true;
    }

    /**
     * The base run is empty, so a plain QueueWorker only accumulates tasks.
     */
    @Override
    public void run() {
        // Nothing to do here
    }
}
