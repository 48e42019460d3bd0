/*
 * Screen where the user enters an amount to send to a bank account or another wallet. onCreate
 * injects the route arguments, fills the account header and balance, attaches the custom keyboard,
 * amount watcher and input filter, and colours a strip by bank. refreshNoteText draws the note
 * line with a tappable link that opens the note dialog. The view model's note LiveData is observed
 * through CashResultObserver. Back closes the keyboard first when it is showing.
 */
package com.huawei.bank.transfer.activity;

import app.bank.callback.ActionClickListener2;

import app.util3.ZipCallback;
import app.util3.JsonParser;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.video.StringHelper;
import androidx.core.content.ContextCompat;

import app.mapper.ToolbarHelper;
import app.router.Router;
import com.alibaba.android.arouter.launcher.ARouter;
import app.image.ImageLoader;
import app.listeners2.ActivityCallbackListener;
import app.listeners2.CashResultObserver;
import widget.keyboard.KeyBroadLayout;
import app.view.helpers.DecimalInputFilter;
import app.callbacks.NoteCallback;
import logging.Logger;
import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityTransferToBankInputAmountBinding;
import com.huawei.bank.model.BalanceInfo;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.viewmodel.TransferToBankInputAmountViewModel;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/bankModule/transferToBankInputAmount")
public class TransferToBankAndWalletInputAmountActivity extends DataBindingActivity<ActivityTransferToBankInputAmountBinding, TransferToBankInputAmountViewModel> {

    /**
     * Filled by the generated ARouter injector from the "data" extra; may stay null, which
     * onCreate checks.
     */
    @Autowired(name = "data")
    TransferBankAccount transferBankAccount;

    /**
     * Filled from the "type" extra; "1" selects the other-wallet title and any other value the
     * bank title.
     */
    @Autowired(name = "type")
    String type;

    public CustomKeyBroadPop keyboardPop;
    public String balanceAmountDisplay;
    public String balanceAmount;
    /**
     * Loaded once when the class initialises and shared by all instances. It maps a bank short
     * code to a colour string, and a null parse result becomes an empty map so lookups simply
     * return null.
     */
    public static final Map<String, String> bankColors;

    static {
        String bankColorJson = ZipCallback.readRawResource(R.raw.bank_card_color);
        Map<String, String> colorMap = JsonParser.fromJson(bankColorJson, new BankColorMapType().getType());
        bankColors = colorMap == null ? new HashMap<>() : colorMap;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer_to_bank_input_amount;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before type and transferBankAccount are read below, because both are unset
        // until injection.
        ARouter.getInstance().inject(this);
        String title = TextUtils.equals("1", type) ? getString(R.string.transfer_to_other_wallet) : getString(R.string.transfer_to_bank);
        ToolbarHelper.setupToolbar(this, title, com.huawei.payment.mvvm.R.layout.common_toolbar);

        // With no account passed, the logo, holder name and bank name keep their layout defaults.
        if (transferBankAccount != null) {
            ImageLoader.loadImageWithFallback(binding.ivBankLogo, transferBankAccount.getLogo(), R.mipmap.bankaccount_icon_default_bank_logo);
            binding.tvHolderName.setText(transferBankAccount.getHolderName());
            binding.tvBankName.setText(transferBankAccount.getBankNameI18n() + " (" + transferBankAccount.getBankAccountNo() + ")");
        }
        // 查询余额
        AppService appService = Router.getProvider(AppService.class);
        // The returned string is parsed as a list of balance entries; an empty string skips the
        // balance display entirely.
        String result = appService.getUserId();
        if (!TextUtils.isEmpty(result)) {
            List<BalanceInfo> infos = JsonParser.fromJson(result, new BalanceInfoListType().getType());
            if (infos != null && !infos.isEmpty()) {
                for (BalanceInfo info : infos) {
                    // Each entry whose forward contains "home_balance" sets the balance fields and
                    // texts, so if several match, the last one wins.
                    if (info.getForward().contains("home_balance")) {
                        info.setAccountTypeNameDisplay(getString(R.string.transfer_balance));
                        balanceAmountDisplay = info.getAmountDisplay();
                        balanceAmount = info.getAmount();
                        String text = getString(R.string.transfer_balance, balanceAmountDisplay, info.getCurrency());
                        binding.tvBalance.setText(text);
                        binding.etAmount.setCurrency("(" + info.getCurrency() + ")");
                    }
                }
            }
        }

        // 初始化键盘
        KeyBroadLayout layout = new KeyBroadLayout(4, KeyBroadLayout.buildItems(getString(R.string.transfer)));
        keyboardPop = new CustomKeyBroadPop(this, layout);
        // Key presses go to ActivityCallbackListener, and the watcher added below keeps the
        // confirm key's enabled state in step with the text.
        keyboardPop.keyListener = new ActivityCallbackListener(this);
        keyboardPop.attach(this, binding.etAmount, true);
        binding.etAmount.addTextChangedListener(new AmountInputWatcher(this));

        binding.actionButton.setOnClickListener(new ActionClickListener2(this, 3));
        DecimalInputFilter amountFilter = new DecimalInputFilter();
        // The filter is given a maximum value of 999999. setFilters replaces any filters already
        // on the field, so this is its only input filter.
        amountFilter.maxValue = 999999.0;
        binding.etAmount.setFilters(new InputFilter[]{amountFilter});

        View colorView = binding.viewBankColor;
        String shortCode = transferBankAccount == null ? null : transferBankAccount.getBankShortCode();
        // A null short code or an unknown bank gives null here. Color.parseColor then throws, as
        // it also does on a malformed string, and the fixed fallback colour is used.
        String colorHex = bankColors.get(shortCode);
        int color;
        try {
            color = Color.parseColor(colorHex);
        } catch (Exception ignore) {
            color = Color.parseColor("#9C45E5");
        }
        colorView.setBackgroundColor(color);

        // Draws the note line once at start-up with the current note, or the add label when there
        // is none.
        refreshNoteText();

        viewModel.note.observe(this, new CashResultObserver(this, 2));
    }

    /**
     * Builds the note line as the note, a space, then a link label: the add-notes label when the
     * note is empty, the edit label otherwise. Only the label is coloured and clickable. Example:
     * the note "rent" (4 chars) makes the span start at 5, just after the space, and run to the
     * end.
     */
    public final void refreshNoteText() {
        String note;
        // A null note is treated as empty, so both the length used for the span start and the
        // label choice work on "".
        if (viewModel.note.getValue() == null) {
            note = "";
        } else {
            note = viewModel.note.getValue();
        }
        String signature = note + " ";
        String text;
        if (TextUtils.isEmpty(note)) {
            text = StringHelper.builderOf(signature).append(getString(R.string.add_notes_optional)).toString();
        } else {
            text = StringHelper.builderOf(signature).append(getString(R.string.edit)).toString();
        }
        SpannableStringBuilder msg = new SpannableStringBuilder(text);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the label
        // would be coloured but inert.
        binding.tvNote.setMovementMethod(LinkMovementMethod.getInstance());
        int start = note.length() + 1;
        int end = text.length();
        msg.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The highlight colour is transparent, so the tapped link leaves no highlight
                // behind.
                binding.tvNote.setHighlightColor(Color.TRANSPARENT);
                // 添加备注
                int maxLenInt = 50;
                try {
                    ParameterLimitBean parameterLimitBean = BasicConfig.getInstance().getParameterLimit();
                    if (parameterLimitBean != null && !TextUtils.isEmpty(parameterLimitBean.getNoteLimit())) {
                        maxLenInt = Integer.parseInt(parameterLimitBean.getNoteLimit());
                    }
                } catch (Exception e) {
                    Logger.printError();
                }
                // The dialog opens with the current note filled in, and the entered note is passed
                // to NoteCallback with code 3.
                AddNoteDialog dialog = new AddNoteDialog(
                        getString(R.string.add_notes),
                        viewModel.note.getValue(),
                        new NoteCallback(TransferToBankAndWalletInputAmountActivity.this, 3),
                        maxLenInt);
                dialog.show(getSupportFragmentManager(), "");
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNote.setText(msg);
        binding.tvNote.setHighlightColor(Color.TRANSPARENT);
        binding.tvNote.setFocusable(false);
    }

    /**
     * The first back press only dismisses the custom keyboard when it is showing; a later press
     * leaves the screen normally.
     */
    @Override
    public final void onBackPressed() {
        if (keyboardPop.isShowing()) {
            keyboardPop.dismiss();
            return;
        }
        super.onBackPressed();
    }


}
