/*
 * Builds the notification list screen in code, asks the server once for the notifications of the
 * given push type, and fills the list, showing an empty-state text when none come back. The
 * request is subscribed on the IO scheduler and observed on the main thread. Its Disposable is
 * kept so that onDestroy can cancel it.
 */
package com.huawei.push.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.httplib.request.AppNotificationRequest;
import com.huawei.module_basic_ui.R;
import com.huawei.push.adapter.TransNotificationAdapter;

import app.api.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import report.ReportTracker;
import toast.ToastUtils2;

/**
 * The customer's notifications of one type ("type", or the route's "pushType"; none: all), as
 * v1/queryAppNotificationList answers them, newest first; a tap opens the notification's route.
 * showNotifications reports the opening under its event and opens the screen.
 */
public class NotificationActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public TransNotificationAdapter adapter;

    public Disposable disposable;

    public static void showNotifications(String type, String event) {
        // Reports first, then starts the screen from the application context, which has no task of
        // its own, hence FLAG_ACTIVITY_NEW_TASK.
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
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setText(R.string.push_no_notifications);
        // Hidden until a response arrives, so the screen does not show as empty while the request
        // runs.
        empty.setVisibility(View.GONE);
        root.addView(empty);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransNotificationAdapter();
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
        AppNotificationRequest request = new AppNotificationRequest();
        String type = getIntent().getStringExtra("type");
        // An explicit "type" wins; otherwise the "pushType" extra is used, which may also be
        // absent.
        request.setPushType(type != null ? type : getIntent().getStringExtra("pushType"));
        // A failure shows the error's message as a toast and leaves the list and the empty text as
        // they were.
        disposable = ApiClient.createService().queryAppNotificationList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    adapter.setList(resp.getNotificationList());
                    // Checks the adapter's data after setList, so the empty text follows what the
                    // list actually holds.
                    empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> ToastUtils2.show(1, error.getMessage()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing stops a late response from touching this screen's views after the screen
            // is gone.
            disposable.dispose();
        }
    }
}
