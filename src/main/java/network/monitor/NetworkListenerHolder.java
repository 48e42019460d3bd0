/*
 * Mutable holder that shares a JobManager and a Context; both are null until assigned.
 */
package network.monitor;

import android.content.Context;

import app.jobqueue.JobManager;

public final class NetworkListenerHolder {
    public JobManager jobManager;
    public Context context;

    public NetworkListenerHolder() {
        super();
    }
}
