/*
 * Background task that writes a list of GarsarexAppInfo items into the current per-user database
 * inside one Room transaction, run through ThreadUtils' SimpleTask.
 */
package app.garsarex.data;

import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.Utils;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.devtools.session.RefreshRunnable;

import java.util.List;

public final class InsertAppInfosTask extends ThreadUtils.SimpleTask {
    public final List<GarsarexAppInfo> items;

    public InsertAppInfosTask(List<GarsarexAppInfo> items) {
        this.items = items;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        // Precondition: openUserDatabase must already have set database, or this dereferences
        // null. The runnable receives the items and the constant 3.
        GarsarexDatabaseManager.database.runInTransaction(new RefreshRunnable(items, 3));
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        // Nothing waits for the write to finish.
    }
}
