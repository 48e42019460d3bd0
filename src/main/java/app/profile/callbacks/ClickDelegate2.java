package app.profile.callbacks;

import android.view.View;

import app.disk.MiniApp;
import app.upgrade.ForceUpgradePresenter;
import app.upgrade.PromptUpgradeTask;

import com.huawei.astp.garsarex.model.RsMiniAppInfo;

/**
 * The confirm button of the forced mini-app upgrade dialog (kind 1): downloads and opens the new
 * version on a worker thread (PromptUpgradeTask), as the auth-code request runs its task.
 */
public final class ClickDelegate2 implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;
    public final Object extra;

    public ClickDelegate2(Object target, Object argument, int kind, Object extra) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            PromptUpgradeTask task = new PromptUpgradeTask((ForceUpgradePresenter) target, (RsMiniAppInfo) argument, (MiniApp) extra);
            kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, () -> {
                task.invoke();
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
