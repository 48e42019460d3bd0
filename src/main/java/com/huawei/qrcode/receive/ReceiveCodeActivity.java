/*
 * Shows a rotating QR code for receiving payments from the signed-in customer, optionally tied to
 * an amount and notes. The presenter delivers a batch of codes to onQrCodesReceived, which queues
 * them in qrCodes. showNextQrCode takes the head of that queue, skipping codes whose refresh time
 * has already passed on the server clock, draws it with a rounded logo and records its refresh
 * time. RefreshTask, posted on handler, repeats this when that time arrives and reposts itself
 * until the queue runs dry. Then refreshTime becomes "0" and a new batch is requested. Setting or
 * clearing an amount also asks the presenter for fresh codes, and while no amount is set the
 * remaining queue is saved to preferences.
 */
package com.huawei.qrcode.receive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.qrcode.databinding.ActivityReceiveCodeBinding;

import java.util.ArrayList;
import java.util.List;

import app.receive.ReceiveCodePresenter;

import receiveview.ReceiveCodeView;

import app.jsbridge.Presenter;
import app.handlers.MultiCallbackHandler;
import app.security.UserCache;
import app.ui.listeners2.DelegatingClickListener;
import app.util3.DateUtils;
import app.util3.InputValidator;
import app.util3.PreferenceStore;
import app.util3.QrCodeUtils;
import app.util3.TextFormatUtils;
import app.util3.WindowUtils;
import app.settings.AppState;
import app.device2.DensityUtils;
import loading.LoadingDialogBuilder;
import app.loading.LoadingStatusViewFactory;
import receivecode.ReceiveCodeDismissListener;
import receivecode.ReceiveCodeQrTarget;

/**
 * Routed screen that acts as the view for ReceiveCodePresenter; presenter callbacks and the
 * handler-driven refresh both run on the main thread and share qrCodes, amount and refreshTime.
 */
@Route(path = "/qrCodeModule/receive")
public class ReceiveCodeActivity extends BaseMvpActivity implements ReceiveCodeView {
    public static final int DEFAULT_DELAY = 0;
    public ActivityReceiveCodeBinding binding;
    /**
     * Last rendered code with the logo watermark already applied.
     */
    public Bitmap qrBitmap;
    /**
     * Server-clock epoch milliseconds, kept as a string, at which the shown code expires; "0"
     * means no code is left and a new batch has been requested.
     */
    public String refreshTime;
    /**
     * Decoded once and reused for every code.
     */
    public Bitmap logoBitmap;
    public SetAmountPop amountPop;
    /**
     * Set while the loading dialog is shown; onViewClick ignores taps until onFailure clears it.
     */
    public boolean loading;
    public LoadingDialogBuilder.Builder loadingDialog;
    /**
     * Queue of GetQrCodeResp.QrCode; index 0 is always the next code to show, and shown or expired
     * codes are removed.
     */
    public final ArrayList qrCodes = new ArrayList();
    /**
     * Empty means codes without an amount, which are the only ones persisted.
     */
    public String amount = "";
    public Handler handler = new Handler();
    public final RefreshTask refreshTask = new RefreshTask();

    /**
     * Self-rescheduling timer. Each run advances to the next code and posts itself again for the
     * time left on it. Example: refreshTime "1700000005000" and server time 1700000002000 give a
     * 3000 ms delay.
     */
    class RefreshTask implements Runnable {
        private RefreshTask() {
        }

        @Override
        public final void run() {
            ReceiveCodeActivity.this.showNextQrCode();
            // No repost after a new batch is requested; onQrCodesReceived starts a new chain.
            if (!"0".equals(ReceiveCodeActivity.this.refreshTime)) {
                ReceiveCodeActivity.this.handler.postDelayed(this, Long.parseLong(ReceiveCodeActivity.this.refreshTime) - DateUtils.getServerTime().getTime());
            }
        }
    }

    /**
     * Resets every amount field, including the popup's input, so the screen shows no amount.
     */
    public final void clearAmountViews() {
        this.binding.tvNotes.setText("");
        this.binding.tvReceiveNum.setText("");
        this.binding.tvCurrency.setText("");
        this.binding.tvNotes.setVisibility(View.GONE);
        this.binding.llAmount.setVisibility(View.GONE);
        this.amountPop.binding.etAmount.setText("");
    }

    // Drops expired codes and shows the first one still valid; requests new codes when none is left.
    public final void showNextQrCode() {
        // The loop runs again only through the continue below; both other branches fall through to
        // set the flag false and exit.
        boolean qrCodeEmpty = true;
        while (qrCodeEmpty) {
            ArrayList codes = this.qrCodes;
            // Queue exhausted: mark "0" so no timer is posted, and ask the presenter for new codes
            // with the current amount.
            if (codes == null || codes.size() <= 0) {
                this.refreshTime = "0";
                ((ReceiveCodePresenter) this.presenter).setAmount(this.amount, "");
            } else {
                long serverTime = DateUtils.getServerTime().getTime();
                // Compared against server time, not the device clock, so a skewed phone clock does
                // not show expired codes. An expired head is dropped and the loop checks the new
                // head.
                if (Long.parseLong(((GetQrCodeResp.QrCode) codes.get(0)).getRefreshTime()) <= serverTime) {
                    codes.remove(0);
                    if (TextUtils.isEmpty(this.amount)) {
                        // The saved queue is updated on every removal, so the stored list never
                        // holds a code that was already shown or expired.
                        PreferenceStore.getInstance("").putString2("RECEIVER_CODE", GsonUtils.toJson(codes), false);
                    }
                    continue;
                } else {
                    String qrCode = ((GetQrCodeResp.QrCode) codes.get(0)).getQrCode();
                    // 213 dp square, converted to pixels for this screen's density.
                    this.qrBitmap = QrCodeUtils.createQrCode(DensityUtils.INSTANCE.dpToPx(this, 213.0f), DensityUtils.INSTANCE.dpToPx(this, 213.0f), qrCode);
                    this.refreshTime = ((GetQrCodeResp.QrCode) codes.get(0)).getRefreshTime();
                    if (this.logoBitmap == null) {
                        this.logoBitmap = BitmapFactory.decodeResource(getResources(), com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head);
                    }
                    Bitmap watermark = QrCodeUtils.addWatermark(this.qrBitmap, QrCodeUtils.toRoundedCorners(this.logoBitmap));
                    this.qrBitmap = watermark;
                    this.binding.ivQr.setImageBitmap(watermark);
                    // Removed as soon as it is shown, so the next run of showNextQrCode moves on
                    // to the following code.
                    codes.remove(0);
                    if (TextUtils.isEmpty(this.amount)) {
                        PreferenceStore.getInstance("").putString2("RECEIVER_CODE", GsonUtils.toJson(codes), false);
                    }
                }
            }
            qrCodeEmpty = false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; cancelled results or results without data keep the current
        // state.
        if (resultCode != -1 || intent == null) {
            return;
        }
        this.amount = intent.getStringExtra("amount");
        String stringExtra = intent.getStringExtra("notes");
        // An empty amount leaves the views and codes unchanged, but this.amount is already
        // overwritten with it.
        if (TextUtils.isEmpty(this.amount)) {
            return;
        }
        // An invalid amount drops any amount: codes are requested without one and the amount views
        // are emptied.
        if (!InputValidator.isValidAmount(this.amount)) {
            ((ReceiveCodePresenter) this.presenter).setAmount("", "");
            clearAmountViews();
            return;
        }
        this.binding.llAmount.setVisibility(View.VISIBLE);
        TextView textView = this.binding.tvCurrency;
        textView.setText("(" + AppState.INSTANCE.getCurrency() + ")");
        // Shown with two decimal places, while the raw string is what goes to the presenter.
        this.binding.tvReceiveNum.setText(TextFormatUtils.formatTwoDecimals(this.amount));
        if (!TextUtils.isEmpty(stringExtra)) {
            this.binding.tvNotes.setVisibility(View.VISIBLE);
            this.binding.tvNotes.setText(stringExtra);
        } else {
            this.binding.tvNotes.setText("");
            this.binding.tvNotes.setVisibility(View.GONE);
        }
        ((ReceiveCodePresenter) this.presenter).setAmount(this.amount, stringExtra);
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open amount popup and only leaves the screen when no popup is
        // showing.
        SetAmountPop setAmountPop = this.amountPop;
        if (setAmountPop == null || !setAmountPop.isShowing()) {
            super.onBackPressed();
            return;
        }
        SetAmountPop setAmountPop2 = this.amountPop;
        if (setAmountPop2.isShowing()) {
            setAmountPop2.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the pending refresh so RefreshTask does not run against a destroyed activity; the
        // handler is then nulled.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.refreshTask);
            this.handler = null;
        }
    }

    @Override
    public final void onFailure(String str) {
        // Ends the loading state started in onMessage and unblocks onViewClick.
        DialogManager.dismissLoading(getSupportFragmentManager());
        this.loading = false;
    }

    @Override
    public final void onMessage(String str) {
        DialogManager.showLoading(getSupportFragmentManager(), true);
        this.loading = true;
    }

    @Override
    public final void onQrCodesReceived(String amount, List<GetQrCodeResp.QrCode> list) {
        // A null list keeps the current queue, amount and timer untouched.
        if (list == null) {
            return;
        }
        this.amount = amount;
        // The button toggles by mode: "set amount" when codes carry no amount, "clear amount" when
        // they do; onViewClick uses llAmount visibility to pick the action.
        if (TextUtils.isEmpty(amount)) {
            this.binding.tvSetAmount.setText(getResources().getString(com.huawei.qrcode.R.string.designstandard_set_amount));
            this.binding.llAmount.setVisibility(View.GONE);
        } else {
            this.binding.tvSetAmount.setText(getResources().getString(com.huawei.qrcode.R.string.designstandard_clear_amount));
            this.binding.llAmount.setVisibility(View.VISIBLE);
        }
        ArrayList arrayList = this.qrCodes;
        // The new batch replaces the old queue instead of being appended.
        arrayList.clear();
        arrayList.addAll(list);
        showNextQrCode();
        // Cancels any pending run so two refresh chains never run at once.
        this.handler.removeCallbacks(this.refreshTask);
        // Relies on showNextQrCode having just set refreshTime. "0" means it has already asked
        // for new codes, so the task waits for their reply, as in RefreshTask.
        if (!"0".equals(this.refreshTime)) {
            this.handler.postDelayed(this.refreshTask, Long.parseLong(this.refreshTime) - DateUtils.getServerTime().getTime());
        }
    }

    @Override
    public final void requestQrCodes() {
        ((ReceiveCodePresenter) this.presenter).setAmount(this.amount, "");
    }

    @Override
    public final void initAccountHelper() {
        // Created once, wrapping the QR image view.
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(this.binding.ivQr);
        }
    }

    public void onViewClick(View view) {
        if (this.loading) {
            return;
        }
        if (view.getId() == com.huawei.qrcode.R.id.tv_set_amount) {
            // 0 is View.VISIBLE: an amount is shown, so this taps "clear" and requests codes
            // without an amount; otherwise the amount popup opens.
            if (this.binding.llAmount.getVisibility() == 0) {
                this.binding.tvReceiveNum.setText("");
                ((ReceiveCodePresenter) this.presenter).setAmount("", "");
            } else {
                this.amountPop.binding.etAmount.setText("");
                // Dims the window behind the popup.
                WindowUtils.setWindowAlpha(this, 0.67f);
                this.amountPop.show(this);
            }
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(com.huawei.qrcode.R.string.received_payment);
        setTitleTextColor(com.huawei.qrcode.R.color.black);
        setTitleBarColor(com.huawei.qrcode.R.color.colorPageBackgroundDark);
        setBackIconColor(com.huawei.qrcode.R.color.black);
        BarUtils.setStatusBarColor(this, getResources().getColor(com.huawei.qrcode.R.color.colorPageBackgroundDark), false);
        SetAmountPop pop = new SetAmountPop(this);
        this.amountPop = pop;
        // The popup shows the same currency as the amount label in onActivityResult.
        String currency = pop.currency = AppState.INSTANCE.getCurrency();
        pop.binding.tvCurrency.setText(currency);
        this.amountPop.keyListener = new MultiCallbackHandler(this, 4);
        this.amountPop.setOnDismissListener(new ReceiveCodeDismissListener(this));
        Customer customer = UserCache.getCustomer();
        if (customer != null) {
            // Shown as "nickname (+msisdn)"; the save-image listener is attached only when a
            // customer is cached.
            this.binding.tvName.setText(customer.getNickName() + " (+" + customer.getMsisdn() + ")");
            this.binding.tvSaveImage.setOnClickListener(new DelegatingClickListener(this, 7));
        }
        BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
        // Circle-cropped avatar, with the default head icon used both while loading and when
        // loading fails.
        RequestOptions options = baseOptions.error(com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head).placeholder(com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head).circleCrop();
        String avatar = UserCache.getCustomer().getAvatar();
        GlideApp.with(this).asBitmap().load(Base64Mode.getConsumerMode(avatar)).apply(options).into(new ReceiveCodeQrTarget(this));
        // First batch request; rendering starts when the presenter answers through
        // onQrCodesReceived.
        requestQrCodes();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Binds views by hand. Each successful lookup moves id to the next view, so on failure id
        // names the first missing one.
        View view = getLayoutInflater().inflate(com.huawei.qrcode.R.layout.activity_receive_code, null, false);
        int id = com.huawei.qrcode.R.id.iv_qr;
        RoundImageView ivQr = (RoundImageView) ViewBindings.findChildViewById(view, id);
        if (ivQr != null) {
            id = com.huawei.qrcode.R.id.ll_amount;
            LinearLayout llAmount = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llAmount != null) {
                id = com.huawei.qrcode.R.id.recivelinear;
                // recivelinear and tv_title_label must exist but are not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = com.huawei.qrcode.R.id.tv_currency;
                    TextView tvCurrency = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvCurrency != null) {
                        id = com.huawei.qrcode.R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            id = com.huawei.qrcode.R.id.tv_notes;
                            TextView tvNotes = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvNotes != null) {
                                id = com.huawei.qrcode.R.id.tv_receive_num;
                                TextView tvReceiveNum = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvReceiveNum != null) {
                                    id = com.huawei.qrcode.R.id.tv_save_image;
                                    RoundTextView tvSaveImage = (RoundTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvSaveImage != null) {
                                        id = com.huawei.qrcode.R.id.tv_set_amount;
                                        RoundTextView tvSetAmount = (RoundTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvSetAmount != null) {
                                            id = com.huawei.qrcode.R.id.tv_title_label;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                // Stores the binding in the field as well as
                                                // returning it, so the other methods can use
                                                // this.binding.
                                                return this.binding = new ActivityReceiveCodeBinding((ConstraintLayout) view,
                                                        ivQr, llAmount, tvCurrency, tvName, tvNotes, tvReceiveNum, tvSaveImage, tvSetAmount);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Fails fast when the layout lacks a view this screen needs.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        // A new presenter bound to this view on each creation.
        return new ReceiveCodePresenter(this);
    }
}
