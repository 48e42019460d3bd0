package app.jobqueue;

import com.huawei.payment.base.App;

import app.holder.AppHolder;
import jobconfig.JobManagerConfig;
import network.monitor.NetworkListenerHolder;

public final class JobManagerFactory {

    public App app;

    public JobManager manager;

    /**
     * Starts the app's job manager when the factory is first used: persistent jobs in the default
     * SQLite store, network-gated through a monitor on the application context.
     */
    public JobManagerFactory() {
        this.app = AppHolder.getInstance().app;
        JobManagerConfig config = new JobManagerConfig();
        config.networkHolder = new NetworkListenerHolder();
        config.networkHolder.context = this.app;
        this.manager = new JobManager(this.app, config);
    }

    public static final class InstanceHolder {

        /**
         * INSTANCE is created when InstanceHolder is first used.
         */
        public static final JobManagerFactory INSTANCE = new JobManagerFactory();
    }
}
