/*
 * Holds one process-wide Integer LiveData counter that starts at zero.
 */
package app.ui.handlers;

import androidx.lifecycle.MutableLiveData;

/**
 * Static counter holder.
 */
public final class CounterHolder {
    public static final MutableLiveData<Integer> count = new MutableLiveData<>(0);
}
