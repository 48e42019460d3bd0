/*
 * onCreate reads the payment reply and two strings from the intent. It uses binding right after
 * super.onCreate, so the base class must have inflated getLayoutId by then. Without a reply the
 * page closes at once. Otherwise a helper renders the receipt bitmap from these values and the
 * layout root, and the save and share views each get their own listener.
 */
package com.huawei.module_basic_ui.successpage.qrcode;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ActivityResultQrCodeBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.receipt.ActivityClickListener;
import app.receipt.ClickActionListener;
import app.receipt.ReceiptQrCodeHelper;

/**
 * The receipt of a payment with its QR code (the "TransferResp" extra, with "transactionTo" and
 * "agentId"): it can be saved to the album or shared as an image.
 */
@Route(path = "/basicUiModule/resultQrCode")
public class ResultQrCodeActivity extends DataBindingActivity<ActivityResultQrCodeBinding, ViewModel> {
    public TransferResp transferResp;

    public String transactionTo;

    public String agentId;

    @Override
    public final int getLayoutId() {
        // The layout the data-binding base inflates; it must declare ivReceipt, layoutRoot, tvSave
        // and tvShare, which are used below.
        return R.layout.activity_result_qr_code;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transferResp = (TransferResp) getIntent().getSerializableExtra("TransferResp");
        transactionTo = getIntent().getStringExtra("transactionTo");
        agentId = getIntent().getStringExtra("agentId");
        // Only the reply is required; transactionTo and agentId may be null and are passed on as
        // they are.
        if (transferResp == null) {
            // The return is needed because finish does not stop onCreate, and the bitmap would
            // otherwise be built from a null reply.
            finish();
            return;
        }
        // The bitmap is built once, here, from the view tree as it stands during onCreate.
        binding.ivReceipt.setImageBitmap(ReceiptQrCodeHelper.createReceiptBitmap(binding.layoutRoot, this, transferResp,
                transactionTo, agentId));
        binding.tvSave.setOnClickListener(new ActivityClickListener(this, 0));
        binding.tvShare.setOnClickListener(new ClickActionListener(this, 0));
    }
}
