package com.huawei.push.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.huawei.module_basic_ui.R;

import report.ReportTracker;

/**
 * The notifications of one type ("type"). showNotifications reports the opening under its event
 * and opens the screen; no notification source is in this build, so the list is empty.
 */
public class NotificationActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public static void showNotifications(String type, String event) {
        ReportTracker.Holder.INSTANCE.reportColumnsVarargs(event, type);
        Context context = Utils.getApp();
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView empty = new TextView(this);
        empty.setText(R.string.push_no_notifications);
        setContentView(empty);
    }
}
