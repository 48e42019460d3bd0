/*
 * Writes eleven mini apps into a per-user Room database and reads the DAO's recent-apps LiveData.
 * Ten are used apps with click times 1000 to 1009. One is a listed app of type 0 with the highest
 * time, so ordering by time alone would put it first. The query must skip it, sort the rest newest
 * first and cut the list to eight, which leaves used9 down to used2.
 */
package app.garsarex.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexPackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The mini-app list's recent apps: only used apps (type 1), newest click first, at most eight. */
@RunWith(RobolectricTestRunner.class)
public class RecentMiniAppsTest {

    private static GarsarexAppInfo app(String id, int type, long clickTime) {
        GarsarexAppInfo info = new GarsarexAppInfo();
        info.setMappId(id);
        info.setMappName("App " + id);
        info.setType(type);
        info.setClickTime(clickTime);
        GarsarexPackageInfo pkg = new GarsarexPackageInfo();
        pkg.setFilePath("https://store.test/" + id + ".zip");
        info.setPackageInfo(pkg);
        return info;
    }

    @Test
    public void recentAppsAreTheEightLastUsedNewestFirst() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        GarsarexDatabaseManager.openUserDatabase("251911000001");
        GarsarexAppInfoDao dao = GarsarexDatabaseManager.database.getAppInfoDao();
        List<GarsarexAppInfo> apps = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            apps.add(app("used" + i, 1, 1000L + i));
        }
        apps.add(app("listed", 0, 9999L));
        // Room refuses database work on the main thread.
        Thread writer = new Thread(() -> {
            dao.deleteAll();
            dao.insertAll(apps);
        });
        writer.start();
        // join makes the writes finish before the query is observed.
        writer.join();

        List<GarsarexAppInfo> recent = await(dao.getRecentApps());

        assertEquals(8, recent.size());
        assertEquals("used9", recent.get(0).getMappId());
        assertEquals("used2", recent.get(7).getMappId());
        // The nested package info must come back with each app, not only the top-level fields.
        assertEquals("https://store.test/used9.zip", recent.get(0).getPackageInfo().getFilePath());
    }

    /**
     * Room posts the background query's result through the main looper. The loop therefore idles
     * that looper every 10 ms, 200 times at most, which is about two seconds, until the first
     * value arrives. It returns null if no value came.
     */
    private static List<GarsarexAppInfo> await(LiveData<List<GarsarexAppInfo>> data) throws InterruptedException {
        AtomicReference<List<GarsarexAppInfo>> value = new AtomicReference<>();
        data.observeForever(value::set);
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }
}
