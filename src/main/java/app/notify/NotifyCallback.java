/*
 * Posts a prepared notification once a permission request is granted, and only logs when it is
 * denied. The builder and manager are supplied up front and reused on each grant, with default
 * sound added before building.
 */
package app.notify;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;

public final class NotifyCallback implements PermissionUtils.SimpleCallback {
    public final NotificationCompat.Builder builder;
    public final NotificationManagerCompat manager;

    public NotifyCallback(ChatListViewModel viewModel,
                          NotificationCompat.Builder builder,
                          NotificationManagerCompat manager) {
        this.builder = builder;
        this.manager = manager;
    }

    @Override
    public void onGranted() {
        var manager = this.manager;
        var builder = this.builder;
        
        // 设置提醒选项
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);

        // 生成通知ID并显示
        int notifyId = (int) System.currentTimeMillis();
        // The id is the clock's low 32 bits, so notifications posted in different milliseconds
        // stay separate, while one posted with a repeated id replaces the earlier one.
        manager.notify(notifyId, builder.build());
    }

    @Override
    public void onDenied() {
        LogUtils.e();
    }
}
