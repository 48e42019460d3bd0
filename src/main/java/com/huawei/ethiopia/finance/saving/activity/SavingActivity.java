/*
 * Hosts the saving home fragment in a vertical layout under a deactivate text, and finishes the
 * deactivation once the PIN screen returns. onCreate builds the views in code, passes the whole
 * intent extras on to the fragment, and observes deactivateData. onActivityResult first forwards
 * every result to the hosted fragments. Then, only for request 100 with RESULT_OK, it sends the
 * unsubscribe request with fundsLenderId and the PIN from the result intent. It posts loading,
 * then success or failure, to deactivateData.
 */
package com.huawei.ethiopia.finance.saving.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.dispatch.SavingStateObserver;
import app.mapper.Resource;
import app.net.RequestCallback;
import app.ui.callback.ActionClickListener2;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.http.BaseRepository;

/**
 * Hosts the saving home page of one lender, with the deactivation of the saving service: confirm,
 * PIN (request 100), then the request; the reply closes the page.
 */
public class SavingActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    public static final int DEFAULT_VALUE = 0;

    public final MutableLiveData<Resource<BaseResp>> deactivateData = new MutableLiveData<>();

    public String fundsLenderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView deactivate = new TextView(this);
        deactivate.setText(R.string.fin_deactivate);
        // setPadding takes pixels, so the gap is 32 px on each side whatever the screen density.
        deactivate.setPadding(32, 32, 32, 32);
        deactivate.setOnClickListener(new ActionClickListener2(this, 4));
        root.addView(deactivate);
        FrameLayout container = new FrameLayout(this);
        // A generated id gives the container an id that the fragment manager can add into and
        // restore by.
        container.setId(View.generateViewId());
        // Zero height with weight 1 lets the container take all the height the deactivate text
        // leaves.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Missing extras become an empty bundle, so fundsLenderId is then null and the fragment
        // still gets an arguments bundle.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        fundsLenderId = extras.getString("fundsLenderId");
        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            SavingFragment fragment = new SavingFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
        deactivateData.observe(this, new SavingStateObserver(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the page's own PIN checks (closing from the page, request 102) are started from this screen
        for (androidx.fragment.app.Fragment page : getSupportFragmentManager().getFragments()) {
            // Forwarded before the request check, so fragments see every result, including those
            // this activity then ignores.
            page.onActivityResult(requestCode, resultCode, data);
        }
        // Any other request, or a PIN screen that did not return RESULT_OK, ends here without a
        // request.
        if (requestCode != 100 || resultCode != RESULT_OK) {
            return;
        }
        deactivateData.setValue(Resource.loading());
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/saving/unsubscribe";
            }
        };
        repository.addParams("fundsLenderId", fundsLenderId);
        repository.addParams("initiatorPin", PinResult.encryptedPin(data));
        repository.sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                deactivateData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                deactivateData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(BaseResp resp) {
            }
        });
    }
}
