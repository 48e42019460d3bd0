/*
 * Follows one contact update job through the job queue while the device is offline and then
 * online. The job is submitted through the factory-held manager's scheduler and awaited. A second
 * SqliteJobQueue opened on the same store must see it still pending while nothing runs. A
 * connectivity broadcast with Wi-Fi connected must then let the consumer take it off the store.
 * Network state comes from Robolectric's connectivity shadow.
 */
package app.jobqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.huawei.kbz.chat.message.customize.job.UpdateContactInfoJob;
import com.huawei.kbz.jobqueue.persistentQueue.sqlite.SqliteJobQueue;
import com.huawei.payment.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class JobManagerTest {

    @Test
    public void aContactJobWaitsInTheSqliteQueueWhileOfflineAndRunsOnTheConsumerPoolOnceOnline() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline before the job is queued.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // As the contact observer queues it: through the factory's manager, on its scheduler (waited for here).
        JobManager manager = JobManagerFactory.InstanceHolder.INSTANCE.manager;
        UpdateContactInfoJob job = new UpdateContactInfoJob(new ArrayList<>());
        // get() blocks until the scheduler has run the task, so the job is stored before the
        // checks below.
        manager.scheduler.submit(new DelayedRetryTask(manager, System.nanoTime(), job.getPriority(), job.getDelayInMs(), job)).get();

        // A new session over the same store (as after a restart) finds the job waiting.
        SqliteJobQueue store = new SqliteJobQueue(app, System.nanoTime(), null);
        // The pause also shows that the consumer does not pick up the job while the device is
        // offline.
        Thread.sleep(600);
        assertEquals(1, store.count());
        assertEquals(0, manager.consumer.runningJobs.size());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> store.count() == 0);
        assertTrue(manager.consumer.activeCount.get() > 0);
    }

    /**
     * Polls every 20 ms until the condition holds or 20 seconds pass, then asserts it once more so
     * that a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
