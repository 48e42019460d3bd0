package gallery.media;

import app.disk.AppDiskStore;
import app.disk.AppInstance;
import app.disk.MiniApp;
import app.handlers2.ActivityRegistry;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.astp.garsarex.update.ForceUpgradePresenter;
import loader.MediaLoadTask;

import java.util.List;

/**
 * A background job by kind. Kind 0 reads the metadata (video duration, size) of newly found
 * media items, stopping when their load is cancelled; target is the item list, payload the
 * MediaLoadTask. Kind 1 runs on the mini-app container's UI thread once a forced upgrade has
 * downloaded: the running mini app reloads on the new instance, as applyUpdate does; target is the
 * ForceUpgradePresenter, payload the new app info.
 */
public final class LoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LoadTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MediaLoadTask task = (MediaLoadTask) payload;
                for (MediaItem item : (List<MediaItem>) target) {
                    if (task != null && task.cancelled) {
                        return;
                    }
                    item.loadMetadata();
                }
                break;
            case 1: {
                ForceUpgradePresenter presenter = (ForceUpgradePresenter) target;
                RsMiniAppInfo appInfo = (RsMiniAppInfo) payload;
                MaBaseActivity activity = (MaBaseActivity) presenter.activity;
                MiniApp miniApp = ActivityRegistry.findActivity(activity.getClass().getName());
                if (miniApp == null || appInfo.getMainPackage() == null
                        || appInfo.getMainPackage().getMappVersionId() == null) {
                    break;
                }
                miniApp.appInfo.setInstanceId(appInfo.getMainPackage().getMappVersionId());
                miniApp.setAppPath(AppDiskStore.INSTANCE.getPreloadDir(new AppInstance(miniApp.appInfo.getId(),
                        miniApp.appInfo.getInstanceId(), miniApp.appInfo.getVersion())));
                miniApp.prepareUi(activity);
                break;
            }
            default:
                break;
        }
    }
}
