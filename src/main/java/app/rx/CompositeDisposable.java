/*
 * A thread-safe set of disposables that can be disposed all at once. Each method first checks the
 * volatile disposed flag without locking, then checks it again inside a synchronized block before
 * touching the list. After dispose, the container stays disposed, and add disposes its argument at
 * once instead of keeping it.
 */
package app.rx;

import errors.ImageSendCallback;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import disposable.CodeTextWatcher;
import disposable.Disposable3;

public final class CompositeDisposable implements Disposable3, CodeTextWatcher {
    /**
     * Created on the first add; set to null when the container is disposed.
     */
    public LinkedList disposables;
    /**
     * Volatile so the unlocked fast-path checks see a dispose made on another thread.
     */
    public volatile boolean disposed;

    @Override
    public final boolean remove(Disposable3 disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            // Checked again because another thread may dispose between the first check and taking
            // the lock.
            if (this.disposed) {
                return false;
            }
            LinkedList list = this.disposables;
            // Removing does not dispose the item; removeAndDispose does both.
            if (list != null && list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean add(Disposable3 disposable) {
        boolean added = false;
        if (!this.disposed) {
            synchronized (this) {
                boolean alreadyDisposed = this.disposed;
                if (!alreadyDisposed) {
                    LinkedList list = this.disposables;
                    if (list == null) {
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the item is disposed at once and
        // false is returned.
        disposable.dispose();
        return added;
    }

    @Override
    public final boolean removeAndDispose(Disposable3 disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        List list2;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Setting the flag and detaching the list under the lock makes the teardown run once;
            // items are disposed after the lock is released.
            this.disposed = true;
            list2 = this.disposables;
            this.disposables = null;
        }
        List list3 = null;
        if (list2 != null) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                try {
                    ((Disposable3) it.next()).dispose();
                } catch (Throwable th2) {
                    ImageSendCallback.report(th2);
                    // Errors are collected rather than thrown at once, so every remaining item is
                    // still disposed.
                    if (list3 == null) {
                        list3 = new ArrayList();
                    }
                    list3.add(th2);
                }
            }
            if (list3 != null) {
                // One error is rethrown on its own, while two or more are wrapped together in a
                // CompositeException.
                if (list3.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list3.get(0));
                }
                throw new CompositeException(list3);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
