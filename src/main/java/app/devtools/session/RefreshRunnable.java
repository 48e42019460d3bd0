/*
 * Runs one of several actions chosen by kind on the object it carries. Kind 0 stops a page's
 * pull-to-refresh indicator, and 2 fails a chat callback with code 100 and the group_is_not_exist
 * message. Kind 3 replaces all stored app infos with a new list, and any kind other than 0 to 3
 * reports download success.
 */
package app.devtools.session;

import androidx.camera.core.processing.SurfaceEdge;

import app.garsarex.data.GarsarexAppInfoDao;
import app.garsarex.data.GarsarexDatabaseManager;
import app.download.MiniAppDownloader;

import com.huawei.astp.garsarex.engine.BasePage;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.belrebex.R;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYCallback;

import java.util.List;

public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final Object obj;

    public RefreshRunnable(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((BasePage) obj).getRefreshLayout().setRefreshing(false);
                break;
            case 1:
                // SurfaceEdge.b's own internal code, merged here; nothing in the app builds this kind
                break;
            case 2:
                ((CYCallback) obj).onFail(100, CYClient.getInstance().getContext().getString(R.string.group_is_not_exist));
                break;
            case 3:
                // deleteAll runs before insertAll, so the table ends up holding only the new list.
                // Each entry's type is set to 1 before insertion, and an empty list leaves the
                // table empty.
                GarsarexAppInfoDao appInfoDao = GarsarexDatabaseManager.database.getAppInfoDao();
                appInfoDao.deleteAll();
                List<GarsarexAppInfo> result = (List<GarsarexAppInfo>) obj;
                if (result != null && !result.isEmpty()) {
                    for (GarsarexAppInfo garsarexAppInfo : result) {
                        garsarexAppInfo.setType(1);
                    }
                }
                appInfoDao.insertAll(result);
                break;
            default:
                ((MiniAppDownloader.DownloadCallback) obj).onSuccess();
                break;
        }
    }
}
