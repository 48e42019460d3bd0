package app.notify;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.q_2;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;

public final class NotifyCallback implements q_2.c_2 {
    public final NotificationCompat.Builder builder;
    public final NotificationManagerCompat manager;

    public NotifyCallback(ChatListViewModel viewModel,
                          NotificationCompat.Builder builder,
                          NotificationManagerCompat manager) {
        this.builder = builder;
        this.manager = manager;
    }

    @Override
    public void a() {
        var manager = this.manager;
        var builder = this.builder;
        
        // 设置提醒选项
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);

        // 生成通知ID并显示
        int notifyId = (int) System.currentTimeMillis();
        // The id is the current time in milliseconds truncated to int, so it can be negative. Two
        // calls in the same millisecond share an id, and the second replaces the first.
        manager.notify(notifyId, builder.build());
    }

    @Override
    public void b() {
        e_2.b();
    }
}
