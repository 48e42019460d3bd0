/*
 * Shows the customer's deposit QR code with their avatar, name and phone number, and lets them set
 * an amount or save the code. initData creates the view model, attaches observers to its amount
 * and QR-code data, and requests codes. The QR codes are kept in a list that is used up from the
 * front. refreshQrCode discards codes whose refresh time has passed, draws the first valid one
 * with a logo on top, and removes it from the list. refreshRunnable calls refreshQrCode and posts
 * itself again for the moment the shown code expires. It stops when refreshTime is "0", and
 * onDestroy removes it from the main handler.
 */
package com.huawei.module_cash.deposit.activity;

import com.bumptech.glide.request.RequestOptions;

import logging.Logger;

import app.devtools.session.ClickDispatcher;


import app.listeners2.ModeSwitchObserver;
import app.listeners2.MultiModeObserver;

import app.util3.QrCodeUtils;
import app.util3.DateUtils;

import app.listeners4.MultiActionClickListener;
import app.listeners4.DepositBitmapTarget;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.module_cash.R;
import com.huawei.module_cash.databinding.ActivityDepositCashAgentBinding;
import com.huawei.module_cash.deposit.viewmodel.DepositCashAgentViewModel;

import util.resource.DataSelector;

import app.security.UserCache;

import app.settings.AppState;

import java.util.List;

@Route(path = "/cashModule/depositCashAgent")
public class DepositCashAgentActivity extends BaseTitleActivity {
    public static final int defaultValue = 0;

    public ActivityDepositCashAgentBinding binding;

    /**
     * Bitmap of the QR code currently shown, with the logo already drawn on it.
     */
    public Bitmap qrBitmap;

    /**
     * Refresh time of the code currently shown, kept as a string that Long.parseLong can read. "0"
     * means no code is left and the refresh loop should stop.
     */
    public String refreshTime;

    /**
     * May be null. onBackPressed checks it before use.
     */
    public SetAmountPop amountPop;

    /**
     * Pending QR codes in order. refreshQrCode removes entries from index 0, both for expired
     * codes and for the code it has just shown.
     */
    public List<GetQrCodeResp.QrCode> qrCodes;

    /**
     * Logo drawn in the middle of the QR code. If nothing has set it by the first refresh, the
     * default head icon is decoded once and reused.
     */
    public Bitmap logoBitmap;

    @SuppressLint("SetTextI18n")
    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(getString(R.string.checkout_deposit_cash));
        setTitleBarColor(R.color.colorPrimary);
        setTitleTextColor(R.color.standard_white);
        setBackIconColor(R.color.standard_white);

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary), false);
        BarUtils.setStatusBarLightMode(this, false);

        binding.tvSetAmount.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.tvSave.setOnClickListener(
                new ClickDispatcher(this, 1));
        Customer customer = UserCache.getCustomer();
        if (null != customer) {
            // The phone number and name are filled in only when a cached customer exists.
            // Otherwise the text views keep their layout defaults.
            binding.tvPhoneNumber.setText(getString(R.string.checkout_phone_number) + "+" + customer.getMsisdn());
            binding.tvName.setText(getString(R.string.checkout_name) + "：" + customer.getNickName());
        }
        String currticyCode = AppState.INSTANCE.getCurrencyCode();
        binding.tvCurrency.setText(currticyCode);
        // The avatar is cropped to a circle. The default head icon is shown while it loads and if
        // the load fails.
        RequestOptions options = new RequestOptions().error(com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head)
                .placeholder(com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head)
                .circleCrop();

        // The avatar is loaded through Base64Mode.getConsumerMode and delivered as a Bitmap to
        // DepositBitmapTarget.
        GlideApp.with(this).asBitmap().load(Base64Mode.getConsumerMode(UserCache.getCustomer().getAvatar()))
                .apply(options).into(new DepositBitmapTarget(this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // This is the only place binding is assigned. initView and refreshQrCode both read it
        // afterwards.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_deposit_cash_agent, null, false);
        return binding;
    }

    public DepositCashAgentViewModel viewModel;

    @Override
    public final void initData() {
        // viewModel is created here. refreshQrCode calls viewModel.loadQrCodes when no codes are
        // left, so it must not run before initData.
        viewModel = new ViewModelProvider(this).get(DepositCashAgentViewModel.class);
        viewModel.amount.observe(this, new ModeSwitchObserver(this, 1));
        viewModel.qrCodeLiveData.observe(this, new MultiModeObserver(this, 1));
        viewModel.loadQrCodes();
    }

    /**
     * Each run shows the next valid code and, unless refreshTime is "0", schedules the next run
     * for when that code expires.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshQrCode();
            if (!"0".equals(refreshTime)) {
                // The delay is the gap between the shown code's refresh time and the current
                // server time. For example, refreshTime "1700000060000" at server time
                // 1700000000000 gives 60000 ms.
                long temp = Long.parseLong(refreshTime) - DateUtils.getServerTime().getTime();
                Logger.log();
                ThreadUtils.getMainHandler().postDelayed(this, temp);
            }
        }
    };

    /**
     * Shows the first QR code that has not expired yet; when none is left, requests new ones.
     */
    public final void refreshQrCode() {
        // The loop repeats only through the continue below. Each expired head entry is dropped and
        // the check runs again, so the loop ends once a valid code is shown or the list is empty.
        boolean isOk = true;
        while (isOk) {
            if (qrCodes != null && qrCodes.size() > 0) {
                // A code whose refresh time is at or before the server time has expired. It is
                // discarded instead of shown.
                if (Long.parseLong(qrCodes.get(0).getRefreshTime()) <= DateUtils.getServerTime().getTime()) {
                    qrCodes.remove(0);
                    continue;
                }
                String qrContent = qrCodes.get(0).getQrCode();
                // The QR image is a square 213 dp wide, converted to pixels for this screen.
                int qrSize = DataSelector.dpToPx(this, 213.0F);
                qrBitmap = QrCodeUtils.createQrCode(qrSize, qrSize, qrContent);
                // The expiry of the shown code is recorded before the code is removed, so
                // refreshRunnable can time the next run from it.
                refreshTime = qrCodes.get(0).getRefreshTime();
                if (logoBitmap == null) {
                    logoBitmap = BitmapFactory.decodeResource(getResources(),
                            com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head);
                }
                // The logo is rounded and drawn over the QR image. The result replaces qrBitmap.
                Bitmap circleBitmap = QrCodeUtils.toRoundedCorners(logoBitmap);
                Bitmap roundPic = QrCodeUtils.addWatermark(qrBitmap, circleBitmap);
                qrBitmap = roundPic;
                binding.ivQrCode.setImageBitmap(qrBitmap);
                // The shown code is removed, so the next refresh moves on to the following code.
                qrCodes.remove(0);
            } else {
                // The "0" marker stops refreshRunnable from posting again, and new codes are
                // requested from the view model.
                refreshTime = "0";
                viewModel.loadQrCodes();
            }
            isOk = false;
        }
    }

    @Override
    public final void onBackPressed() {
        // While the amount popup is open, Back only closes it and does not leave the screen.
        if (amountPop != null && amountPop.isShowing()) {
            if (amountPop.isShowing()) {
                amountPop.dismiss();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the pending run stops refreshQrCode from running after the activity is
        // destroyed.
        ThreadUtils.getMainHandler().removeCallbacks(refreshRunnable);
    }
}
