/*
 * Builds its screen in code: a vertical LinearLayout holds a RecyclerView with a done button under
 * it, and a toolbar titled verify_payment goes on top. The VerifyPaymentResp sent as the
 * serializable extra "verifyPaymentResp" fills the list through showResult. When that extra is
 * missing, the list stays empty.
 */
package com.huawei.qrcode.verify;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.qrcode.R;

import app.login.LoginClickDispatcher;
import app.mapper.ToolbarHelper;

/**
 * The verified payment ("verifyPaymentResp"): its fields as label and value rows, and a done
 * button that goes home.
 */
@Route(path = "/qrCodeModule/verifyPaymentResult")
public class VerifyPaymentResultActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A height of 0 with weight 1 makes the list take whatever height the button leaves, so
        // the button stays on screen however long the list grows.
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText(R.string.qrcode_done);
        done.setOnClickListener(new LoginClickDispatcher(this, 7));
        root.addView(done);
        setContentView(root);
        ToolbarHelper.setupToolbar(this, getString(R.string.verify_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The cast expects the sender to have put a VerifyPaymentResp under this key; any other
        // Serializable here throws ClassCastException.
        VerifyPaymentResp resp = (VerifyPaymentResp) getIntent().getSerializableExtra("verifyPaymentResp");
        if (resp != null) {
            showResult(resp);
        }
    }

    /**
     * Each call sets a new adapter over the response's display items, using the
     * item_common_success row layout and replacing any earlier adapter.
     */
    public final void showResult(VerifyPaymentResp resp) {
        recyclerView.setAdapter(new DisplayItemAdapter(R.layout.item_common_success, resp.getDisplayItems()));
    }
}
