/*
 * On user login, opens the fuel QR code Room database if the shared holder has none yet, points
 * the shared request repository at its DAO with an empty cache, and queues a TaskRunnable with the
 * stored login phone number on the holder's IO executor. prepare and onLogout do nothing, and the
 * priority used to order plugins is 0.
 */
package qrcode;

import app.misc.TaskRunnable;
import app.paybill.db.FuelQrCodeDatabaseHolder;
import app.plugins.Plugin;
import app.plugins.PluginUtils;
import app.util3.PreferenceStore;
import app.viewmodel3.RequestRepository;

import android.content.Context;

import androidx.room.Room;

import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class QrCodeInitTask implements Plugin {

    @Override
    public final void prepare() {
    }
    @Override
    public final void onUserLogin(final Context context, String token) {
        String phone = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        Context appContext = context.getApplicationContext();
        ExecutorService executor = FuelQrCodeDatabaseHolder.ioExecutor;
        FuelQrCodeDatabaseHolder holder;
        // Lazily create the shared database holder
        synchronized (FuelQrCodeDatabaseHolder.class) {
            // The null check runs under the class lock, so concurrent logins build only one
            // database, stored in the file named "db_qr_code_".
            if (FuelQrCodeDatabaseHolder.instance == null) {
                FuelQrCodeDatabaseHolder newHolder = new FuelQrCodeDatabaseHolder();
                newHolder.database = Room.databaseBuilder(appContext.getApplicationContext(),
                        FuelPaymentQrCodeDateBase.class, "db_qr_code_").build();
                FuelQrCodeDatabaseHolder.instance = newHolder;
            }
            holder = FuelQrCodeDatabaseHolder.instance;
        }
        FuelPaymentQrCodeDateBase db = holder.database;
        RequestRepository repository = RequestRepository.Holder.instance;
        repository.api = db.qrCodeDao();
        // Each login replaces the repository's cache with an empty map, dropping entries from any
        // earlier session.
        repository.cache = new HashMap<>();
        // Runs on the executor, so onUserLogin returns before the task finishes.
        executor.execute(new TaskRunnable(phone, 3));
    }
    @Override
    public final void onLogout() {
    }
    @Override
    public final int getPriority() {
        return 0;
    }
    @Override
    public final int compareTo(Plugin other) {
        return PluginUtils.compareByPriority(this, other);
    }
}
