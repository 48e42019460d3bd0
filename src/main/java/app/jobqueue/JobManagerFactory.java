package app.jobqueue;

import com.huawei.payment.base.App;

public final class JobManagerFactory {

    public App app;

    public JobManager manager;

    public static final class InstanceHolder {

        /**
         * INSTANCE is created when InstanceHolder is first used.
         */
        public static final JobManagerFactory INSTANCE = new JobManagerFactory();
    }
}
