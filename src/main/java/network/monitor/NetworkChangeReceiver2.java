/*
 * Broadcast receiver that, on each intent, asks the JobManager in the shared holder to schedule
 * its next wakeup. It passes whether the active network is connected or connecting. It does
 * nothing while the holder's jobManager is unset.
 */
package network.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.jobqueue.JobManager;

public final class NetworkChangeReceiver2 extends BroadcastReceiver {
    public final NetworkListenerHolder holder;

    public NetworkChangeReceiver2(NetworkListenerHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        JobManager jobManager = this.holder.jobManager;
        if (jobManager == null) {
            return;
        }

        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // A null active network counts as offline, so false is passed.
        jobManager.scheduleNextWakeup(networkInfo != null && (networkInfo.isConnectedOrConnecting()));
    }
}
