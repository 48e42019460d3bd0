/*
 * Runs search work on one lazily started background thread. post queues a task there, and recycle
 * quits the thread and discards the singleton, so the next getInstance call builds a fresh
 * handler.
 */
package com.belrebex.search.manager;

import android.os.Handler;
import android.os.HandlerThread;

public class SearchHandler {
    private static SearchHandler instance;
    private Handler entryHandler;
    private HandlerThread entryThread;
    private boolean isRecycle;

    private SearchHandler() {

    }

    public static SearchHandler getInstance() {
        if (instance == null) {
            synchronized (SearchHandler.class) {
                if (instance == null) {
                    instance = new SearchHandler();
                }
            }
        }
        return instance;
    }

    public void checkThread() {
        if (entryThread == null&&!isRecycle) {
            entryThread = new HandlerThread("search-handler-thread");
            entryThread.start();
            entryHandler = new Handler(entryThread.getLooper());
        }
    }

    public synchronized void post(Runnable runnable) {
        checkThread();
        // A recycled instance still held by a caller drops tasks instead of restarting the thread.
        if(isRecycle){
            return;
        }
        entryHandler.post(runnable);
    }

    public synchronized void recycle(){
        if (entryThread != null) {
            try {
                // Quitting the looper discards tasks that are still queued.
                entryThread.quit();
            } catch (Throwable t) {

            }

        }
        entryHandler=null;
        entryThread=null;
        instance = null;
        isRecycle = true;
    }

}
