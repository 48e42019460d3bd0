/*
 * Observer that casts each value to Resource and then ignores it.
 */
package app.finance.listeners;

import androidx.lifecycle.Observer;

import app.mapper.Resource;

public final class NoOpObserver implements Observer {
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
    }
}
