/*
 * Fills its area with a white vertical panel that shows loading, error or empty states. A progress
 * bar shows while no icon is chosen, and an icon, message and optional retry button show
 * otherwise. setStatus picks the state from an int code. Code 2 hides the panel. Code 3 checks the
 * active network and shows a server error when connected or a network error when not, and it makes
 * the panel and retry button run retryAction. Code 4 shows the no-records icon and text. Any other
 * code shows the progress bar with the str_none text.
 */
package com.huawei.common.widget.gloading;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.R;

public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    public final ProgressBar progressBar;
    public final ImageView iconView;
    public final TextView messageView;
    public final Button retryButton;

    /**
     * May be null. The retry button then stays hidden and clicks do nothing.
     */
    public final Runnable retryAction;

    public GlobalLoadingStatusView(Context context,
                                   Runnable retryAction) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(
                R.layout.common_view_global_loading_status,
                this, true);
        iconView = findViewById(R.id.image);
        progressBar = findViewById(R.id.progress_bar);
        messageView = findViewById(R.id.text);
        retryButton = findViewById(R.id.btn_search_again);

        this.retryAction = retryAction;

        // Opaque white, so whatever lies behind the panel does not show through.
        setBackgroundColor(0xFFFFFFFF);
    }

    /**
     * Shared handler for both the whole panel and the retry button.
     */
    @Override
    public final void onClick(View v) {
        if (retryAction != null) {
            retryAction.run();
        }
    }


    public void setMsgViewVisibility(boolean show) {
        messageView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setStatus(int status) {
        // Only code 2 hides the panel. Every other code, including unknown ones, leaves it
        // visible.
        boolean show = status != 2;
        // Stays -1 when no icon is chosen, and -1 then selects the progress-bar branch below.
        int imageId = -1;
        int message = R.string.str_none;

        switch (status) {
            case 2:
                break;
            case 3:
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
                NetworkInfo networkInfo;
                if (connectivityManager == null) {
                    networkInfo = null;
                } else {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                // With a connected network the failure is shown as a server error. Without one, or
                // with no network info at all, it is shown as a network error.
                if (networkInfo != null && networkInfo.isConnected()) {
                    message = R.string.system_server_error;
                    imageId = R.mipmap.icon_system_server_error;
                } else {
                    message = R.string.network_exception;
                    imageId = R.mipmap.icon_no_wifi;
                }
                // Makes a tap anywhere on the panel run retryAction. Calls with other codes do not
                // remove this listener.
                setOnClickListener(this);
                break;
            case 4:
                message = R.string.no_record_yet;
                imageId = R.mipmap.icon_no_record_yet;
                break;
        }
        if (imageId != -1) {
            progressBar.setVisibility(GONE);
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(imageId);
        } else {
            progressBar.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
        }
        // The retry button appears only for code 3 with a non-null retryAction. All other cases
        // hide it.
        if (retryAction != null && 3 == status) {
            retryButton.setVisibility(VISIBLE);
            retryButton.setOnClickListener(this);
        } else {
            retryButton.setVisibility(GONE);
        }
        messageView.setText(message);

        setVisibility(show ? VISIBLE : GONE);
    }
}
