/*
 * Shows one linked bank account and starts the amount popup and unlink flows for it. initData
 * takes the card and its ID from the launching intent, initView starts a card list load, and
 * onBankCardsLoaded swaps in the matching fresh card and redraws the number, name and title.
 * Unlinking takes two requests: a PIN result under request code 9999 triggers
 * authSensitiveOperation, and onResponseWithMessage, given a response and the PIN, sends
 * unLinkBankCard. A non-null final result closes the screen. onMessage and onFailure show and hide
 * loading dialogs keyed by request tag.
 */
package com.huawei.bank.link;

import app.bank.callback.ActionClickListener;
import app.bank.callback.ConfirmClickListener;
import app.bank.callback.DialogKeyListener;
import app.bank.callback.PopupDismissListener;
import app.bank.callback.SecondaryActionClickListener;

import app.bankcard.AuthOperationCallback;
import app.bankcard.AuthPresenter;
import app.bankcard.BankCardsLoader;
import app.bankcard.UnlinkBankCardCallback;
import app.bankcard.UnlinkBankCardPresenter;

import payment.callback.BankCardsCallback;
import payment.callback.BaseResponseCallback;
import payment.callback.BaseResultCallback;

import app.api.ApiClient;

import app.device.SecurityHelper;

import app.settings.AppState;

import toast.ToastUtils2;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityBankAccountBinding;
import com.huawei.bank.databinding.ItemViewBankAccountBinding;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public class BankAccountDetailActivity extends BaseTitleActivity implements BaseResultCallback, BaseResponseCallback, BankCardsCallback {

    public static final int DEFAULT_INT = 0;
    public ActivityBankAccountBinding binding;
    /**
     * The card shown on screen. It starts as the intent's extra and is replaced by the list entry
     * whose ID equals bankCardId; unlink and amount actions are skipped while it is null.
     */
    public BankCardsResp.BankCardBean bankCardBean;
    /**
     * Key used to pick this card out of the loaded list; when it is null no entry matches, and the
     * intent's card stays.
     */
    public String bankCardId;
    /**
     * Blocking dialog created in onMessage for the auth and unlink tags and dismissed for the same
     * tags in onFailure, so onMessage must run first for those tags.
     */
    public LoadingDialog loadingDialog;

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are read independently; a missing card extra leaves the views unfilled
            // until the list load finds a match by ID.
            bankCardBean = (BankCardsResp.BankCardBean) intent.getSerializableExtra("bankCardBean");
            bankCardId = intent.getStringExtra("bankCardId");
            if (bankCardBean != null) {
                showBankCard(bankCardBean);
            }
        }
    }

    @Override
    public final void onMessage(String message) {
        // These two request tags show a blocking loading dialog. Every other tag shows the
        // cancelable loading, as the bank account list does.
        if ("authSensitiveOperation".equals(message) || "unLinkBankCard".equals(message)) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "payLoading");
        } else {
            DialogManager.showLoading(getSupportFragmentManager(), true);
        }
    }

    @Override
    public final void onFailure(String message) {
        // Only the tags that created loadingDialog dismiss it here; getBankCards closes the shared
        // loading, and other tags dismiss nothing.
        if ("authSensitiveOperation".equals(message) || "unLinkBankCard".equals(message)) {
            loadingDialog.dismiss();
        } else if ("getBankCards".equals(message)) {
            DialogManager.dismissLoading(getSupportFragmentManager());
        }
    }

    @Override
    public final void initView() {
        super.initView();
        // The top and bottom rounded cards get separate listener types, each wrapping this
        // activity.
        binding.roundLayoutTop.setOnClickListener(new ActionClickListener(this, 0));
        binding.roundLayoutBottom.setOnClickListener(new SecondaryActionClickListener(this, 0));
        // The same black color styles both the title text and the back icon, on the color_F4F4F4
        // title bar that the status bar below also uses.
        int color = R.color.colorBlack;
        setTitleTextColor(color);
        setTitleBarColor(R.color.color_F4F4F4);
        setBackIconColor(color);
        TextView textView = findViewById(R.id.tv_base_title);
        textView.setTextSize(16f);
        // Fake bold thickens the drawn glyphs without needing a bold typeface.
        textView.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4), false);
        // Light mode darkens the status bar icons so they stay visible on the light background.
        BarUtils.setStatusBarLightMode(this, true);

        // Runs after the views are styled; its result arrives in onBankCardsLoaded, which replaces
        // the intent's card with the loaded one.
        new BankCardsLoader(this).loadBankCards(true);
    }

    // Binds the layout by hand and reports the first view that is missing.
    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_bank_account, null, false);
        // id always holds the view being checked, so a break out of missingId lets the exception
        // name exactly that view.
        int id = R.id.bank_card_layout;
        missingId:
        {
            // Several views are only checked for presence and never kept, but inflation still
            // fails if any of them is absent.
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.cl_deposit;
            RoundConstraintLayout clDeposit = ViewBindings.findChildViewById(root, id);
            if (clDeposit == null) {
                break missingId;
            }
            id = R.id.cl_withdraw;
            RoundConstraintLayout clWithdraw = ViewBindings.findChildViewById(root, id);
            if (clWithdraw == null) {
                break missingId;
            }
            id = R.id.iv_arrow;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.iv_arrow2;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.iv_from_account;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.iv_from_kpay;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.rl_bank_account;
            // This included item is checked in a nested block with its own itemId, because its
            // children are looked up under bankAccountView rather than root.
            View bankAccountView = ViewBindings.findChildViewById(root, id);
            if (bankAccountView == null) {
                break missingId;
            }
            int itemId = R.id.bank_card_no;
            missingItemId:
            {
                TextView bankCardNo = ViewBindings.findChildViewById(bankAccountView, itemId);
                if (bankCardNo == null) {
                    break missingItemId;
                }
                itemId = R.id.iv_bank_logo;
                if ((ImageView) ViewBindings.findChildViewById(bankAccountView, itemId) == null) {
                    break missingItemId;
                }
                itemId = R.id.iv_bg;
                if ((ImageView) ViewBindings.findChildViewById(bankAccountView, itemId) == null) {
                    break missingItemId;
                }
                // The cast requires rl_bank_account's view to be a RelativeLayout; any other type
                // throws ClassCastException here.
                RelativeLayout bankAccountLayout = (RelativeLayout) bankAccountView;
                itemId = R.id.tv_bank_name;
                TextView bankName = ViewBindings.findChildViewById(bankAccountView, itemId);
                if (bankName == null) {
                    break missingItemId;
                }
                // Built before the last two root checks, so a missing tv_from_account still fails
                // inflation even though the item is complete.
                ItemViewBankAccountBinding itemBinding = new ItemViewBankAccountBinding(bankAccountLayout,
                        bankCardNo, bankName);
                id = R.id.tv_from_account;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                    break missingId;
                }
                id = R.id.tv_from_kpay;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                    break missingId;
                }
                // The field is assigned as well as returned, so binding is usable as soon as
                // inflateBinding ends.
                return binding = new ActivityBankAccountBinding((LinearLayout) root, clDeposit, clWithdraw,
                        itemBinding);
            }
            // Reached only by breaking out of missingItemId. For example, a missing iv_bg leaves
            // itemId at R.id.iv_bg, and the message ends with that view's resource name, looked up
            // through the item view's resources.
            String resourceName = bankAccountView.getResources().getResourceName(itemId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached by any break out of missingId, including the two text checks made inside the
        // item block, so id names the root-level view that was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBankCardsLoaded(ArrayList<BankCardsResp.BankCardBean> bankCardBeanList) {
        // A null list leaves the current card and display untouched.
        if (bankCardBeanList == null) {
            return;
        }
        // Picks the first item whose ID equals bankCardId. With IDs [A, B] and bankCardId B, the
        // loop stops at B; with no match, the previous card is redrawn.
        for (BankCardsResp.BankCardBean item : bankCardBeanList) {
            String itemBankCardId = item.getBankCardId();
            if (bankCardId != null && bankCardId.equals(itemBankCardId)) {
                this.bankCardBean = item;
                break;
            }
        }
        showBankCard(bankCardBean);
    }

    /**
     * A null card changes nothing; otherwise the number, bank name and toolbar title all come from
     * the same card.
     */
    public final void showBankCard(BankCardsResp.BankCardBean bankCardBean) {
        if (bankCardBean != null) {
            binding.itemViewBankAccount.tvBankCardNo.setText(bankCardBean.getAccountNumberDisplay());
            binding.itemViewBankAccount.tvBankName.setText(bankCardBean.getBankName());
            setToolbarTitle(bankCardBean.getBankName());
        }
    }

    @Override
    public final void onResultReceived(BaseResp baseResp) {
        // Only a non-null result closes the screen; a null one does nothing.
        if (baseResp == null) {
            return;
        }
        finish();
    }

    @Override
    public final void onResponse(BaseResp response) {
        // Shows the response description as a toast, whatever the outcome.
        ToastUtils2.show(1, response.getResponseDesc());
    }

    @Override
    public final void onResponseWithMessage(BaseResp baseResp, String pin) {
        // A null response closes the shared loading and stops, so no unlink request goes out.
        if (baseResp == null) {
            DialogManager.dismissLoading(getSupportFragmentManager());
            return;
        }
        // With no card there is nothing to unlink, and the request is skipped.
        if (bankCardBean != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            // The PIN is encrypted before it enters the map and is sent with the version from the
            // shared pinKeyBean, so that bean must be set by this point.
            params.put("initiatorPin", SecurityHelper.encryptPin(pin));
            params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
            params.put("bankCardId", bankCardBean.getBankCardId());
            // Each request gets a new presenter, and its callback is built from that presenter and
            // the presenter's view.
            UnlinkBankCardPresenter unlinkBankCardPresenter = new UnlinkBankCardPresenter(this);
            UnlinkBankCardCallback stringHttpObserver = new UnlinkBankCardCallback(unlinkBankCardPresenter, unlinkBankCardPresenter.view);
            unlinkBankCardPresenter.request(ApiClient.createService().unLinkBankCard(params), stringHttpObserver);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on request code 9999 with RESULT_OK and a data intent; any other result goes
        // to the superclass and nothing more.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            if (intent != null) {
                AuthPresenter authPresenter = new AuthPresenter(this);
                // The PIN comes back as bytes and is decoded as UTF-8 before encryption.
                String pin = new String(intent.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
                // operationType is fixed to BankCardManagement. The plain PIN is handed to
                // AuthOperationCallback, while only its encrypted form enters the request map.
                HashMap params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("operationType", "BankCardManagement"));
                params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                params.put("initiatorPin", SecurityHelper.encryptPin(pin));
                AuthOperationCallback stringHttpObserver = new AuthOperationCallback(authPresenter, authPresenter.view, pin);
                authPresenter.request(ApiClient.createService().authSensitiveOperation(params), stringHttpObserver);
            }
        }

    }

    public final void showSetAmountPop(PaySceneEnum paySceneEnum) {
        // No popup is shown while no card is known.
        if (bankCardBean != null) {
            SetAmountPop setAmountPop = new SetAmountPop(this);
            setAmountPop.keyListener = new DialogKeyListener(this, setAmountPop, paySceneEnum);
            // The default amount fills both the popup's amount field and its edit text, so the two
            // start equal.
            String defaultAmount = AppState.INSTANCE.getDefaultAmount();
            setAmountPop.amount = defaultAmount;
            setAmountPop.binding.etAmount.setText(defaultAmount);
            setAmountPop.show(this);
            // Dims the window to 40% opacity and turns off clicks on both cards while the popup is
            // shown, then registers a dismiss listener that holds this activity.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.4f;
            getWindow().setAttributes(lp);
            binding.roundLayoutTop.setClickable(false);
            binding.roundLayoutBottom.setClickable(false);
            setAmountPop.setOnDismissListener(new PopupDismissListener(this));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The more item opens the unlink confirm dialog and consumes the event; the dialog's
        // listener holds both this activity and the dialog.
        if (id == R.id.item_more) {
            UnLinkBankAccountDialog unLinkBankAccountDialog = new UnLinkBankAccountDialog();
            unLinkBankAccountDialog.listener = new ConfirmClickListener(0, this, unLinkBankAccountDialog);
            unLinkBankAccountDialog.show(getSupportFragmentManager(), "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bank_detail, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

}
