/*
 * Drives the pocket money send form: the user picks a mode, enters an amount, a count and a note,
 * and each edit revalidates the form, shows the total and enables the submit button only once the
 * input is complete. onCreate reads chatId and chatType from the intent. For single chats it trims
 * the form to amount and note and fixes the mode to Random. For group chats it loads members when
 * no cached list exists. It also shows a return-time tip from reference data. initView wires the
 * watchers, the mode dialog (whose ModelItemClickListener writes selectedModel back here) and a
 * submit button that first requests location.
 */
package com.huawei.kbz.pocket_money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityIxmeZoSendBinding;
import com.huawei.kbz.pocket_money.constant.IxmeZoModel;
import com.huawei.kbz.pocket_money.dialog.BottomListDialog;
import com.huawei.kbz.pocket_money.viewmodel.SendIxmeZoViewModel;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import app.ui.callback.ResultCallback;
import app.chat3.ChatUtils;
import app.chat3.GroupUtils;
import app.view.helpers.AmountInputFilter;
import app.callback4.MultiResultCallback;
import location.LocationFragmentLauncher;
import logging.Logger;
import app.mapper.DialogHelper;
import app.report.CommonUtils;
import app.report.MyanmarStringResolver;
import app.report.TimeUtils;
import app.router.Router;
import ui.textwatch.TextWatcherAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through the router at this path; the caller is expected to put chatId and chatType
 * extras, which onCreate reads.
 */
@Route(path = "/chat/ixmeZoAmount")
public class IxmeZoSendActivity extends BaseActivity {
    /**
     * Inflated in initLayout; onCreate, the watchers and ModelItemClickListener all reach into it,
     * so it must be set before any of them run.
     */
    public ActivityIxmeZoSendBinding binding;
    public SendIxmeZoViewModel viewModel;

    /**
     * Built once in initView with the mode list; ModelItemClickListener later uses its
     * fragmentManager to find and dismiss it by the tag recycleDialog.
     */
    public BottomListDialog modelDialog;
    /**
     * Null in group chats until a mode is tapped, which keeps isInputValid false; single chats fix
     * it to RANDOM in onCreate.
     */
    public IxmeZoModel selectedModel;
    /**
     * Total amount of red envelopes
     */
    public String amount;

    public String note;

    /**
     * Taken from the GroupUtils cache in group chats; when that cache is null a member fetch for
     * chatId is started instead.
     */
    public List<CYGroupMember> groupMembers;

    /**
     * Shared across instances and refilled in each onCreate. Keys match
     * IxmeZoModel.getModel() ("Average", "Random"), and ModelItemClickListener reads the
     * label shown in the mode field from here.
     */
    public static final HashMap<String, String> modelLabels = new HashMap<>();

    public String chatId;

    /**
     * Exactly "Single" selects the one-to-one form; any other value takes the group checks in
     * isInputValid, while refreshTotalAmount tests for "GroupChat" by name.
     */
    public String chatType;

    @Override
    public final int initLayout() {
        binding = ActivityIxmeZoSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return -1;
    }

    @Override
    public final void initView() {
        viewModel = new ViewModelProvider(this).get(SendIxmeZoViewModel.class);
        ChatUtils.setStatusBarTransparent(this, false);
        // The status bar was just made transparent, so the statusBar view is given its height to
        // keep the layout clear of it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(layoutParams);
        TextView tvUnit = binding.inputAmount.findViewById(R.id.tv_unit);
        AppService appService = Router.getProvider(AppService.class);
        tvUnit.setText("ETB");
        binding.tvAmountTitle.setText(getString(R.string.chat_amount));
        binding.tvCurrency.setText("(ETB)");
        AmountInputFilter amountInputFilter = new AmountInputFilter();
        // The filter's maxValue is set to 999999.0, and setFilters replaces any filters already on
        // the amount field with this single one.
        amountInputFilter.maxValue = 999999.0;
        binding.inputAmount.getEditText().setFilters(new InputFilter[]{amountInputFilter});
        binding.imageBack.setOnClickListener(view -> finish());
        binding.inputSelectMode.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputAmount.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputFriends.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputNote.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Updates the note's length counter, shown as n/25, and revalidates; if the root view or
        // its tv_length view is missing it returns before revalidating.
        binding.inputNote.getEditText().addTextChangedListener(new TextWatcherAdapter(1) {
            @SuppressLint("DefaultLocale")
            @Override
            public final void afterTextChanged(Editable editable) {
                View parentView = binding.inputNote.getRootView();
                if (parentView == null) {
                    return;
                }
                TextView tvLength = (TextView) parentView.findViewById(R.id.tv_length);
                if (tvLength == null) {
                    return;
                }
                tvLength.setText(String.format(editable.length() + "/25"));
                refreshSubmitState(IxmeZoSendActivity.this);
            }
        });
        // The same list instance goes to the dialog and its click listener, so a tapped position
        // indexes the same mode: 0 is RANDOM, 1 is AVERAGE.
        List<IxmeZoModel> models = Arrays.asList(IxmeZoModel.RANDOM, IxmeZoModel.AVERAGE);
        // The mode field cannot take focus, so tapping it fires the click listener that opens the
        // mode dialog instead of editing text.
        binding.inputSelectMode.getEditText().setFocusable(false);
        binding.inputSelectMode.getEditText().setFocusableInTouchMode(false);
        // An existing dialog is shown at once; otherwise a new one is built and only opened when
        // the mode field is tapped.
        if (modelDialog != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            modelDialog.fragmentManager = fragmentManager;
            modelDialog.show(fragmentManager, "recycleDialog");
        } else {
            BottomListDialog dialog = new BottomListDialog(0);
            dialog.selectedPosition = -1;
            dialog.activity = this;
            dialog.models = models;
            modelDialog = dialog;
            dialog.itemClickListener = new ModelItemClickListener(this, models);
            binding.inputSelectMode.getEditText().setOnClickListener(view -> {
                FragmentManager fragmentManager = getSupportFragmentManager();
                modelDialog.fragmentManager = fragmentManager;
                modelDialog.show(fragmentManager, "recycleDialog");
            });
        }
        binding.inputAmount.getEditText().clearFocus();
        binding.chatTitle.setText(MyanmarStringResolver.getStringResource(R.string.pocket_money));
        // Submit goes through the location check with a ResultCallback tagged 4.
        binding.btnSubmit.setOnClickListener(v -> LocationFragmentLauncher.INSTANCE.requestLocation(
                IxmeZoSendActivity.this, new ResultCallback(IxmeZoSendActivity.this, 4)));
        binding.inputAmount.getEditText().addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public final void afterTextChanged(Editable s) {
                try {
                    refreshSubmitState(IxmeZoSendActivity.this);
                } catch (Exception e) {
                    e.getMessage();
                    Logger.error();
                }
            }
        });
        binding.inputFriends.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // default
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    refreshSubmitState(IxmeZoSendActivity.this);
                } catch (Exception e) {
                    e.getMessage();
                    Logger.error();
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
                //Default
            }
        });
        viewModel.sendResult.observe(this, resource -> {
            DialogHelper.updateActivityDialog(IxmeZoSendActivity.this, resource);
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
            }
        });
    }

    /**
     * Static entry point used by the watchers: invalid input dims the button to 0.4 alpha,
     * disables it and resets the shown total to "0"; valid input hands over to refreshTotalAmount,
     * which is where the button is re-enabled.
     */
    public static void refreshSubmitState(IxmeZoSendActivity activitySelf) {
        try {
            boolean isInputValid = activitySelf.isInputValid();
            if (!isInputValid) {
                activitySelf.binding.btnSubmit.setAlpha(0.4f);
                activitySelf.binding.btnSubmit.setEnabled(false);
                activitySelf.binding.amount.setText("0");
            } else {
                activitySelf.refreshTotalAmount();
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }
    }

    /**
     * Single chats need a non-zero amount and a non-empty note; other chats also need a non-zero
     * count and a chosen mode. A parse failure is caught and leaves the result false, so an amount
     * of "0" or a count of "2.5" both make the form invalid.
     */
    public final boolean isInputValid() {
        boolean isInputValid = false;
        try {
            String totalAmount = binding.inputAmount.getText();
            boolean isTotalAmountValid = !totalAmount.isEmpty() && Double.parseDouble(totalAmount) != 0;
            if (TextUtils.equals("Single", chatType)) {
                isInputValid = isTotalAmountValid && !TextUtils.isEmpty(binding.inputNote.getText());
            } else {
                String groupMember = binding.inputFriends.getText();
                boolean isCountValid = !groupMember.isEmpty() && Integer.parseInt(groupMember) != 0;
                isInputValid = isCountValid && isTotalAmountValid
                        && !TextUtils.isEmpty(binding.inputNote.getText()) && (selectedModel != null);
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }
        return isInputValid;
    }

    /**
     * Writes the shown total and enables submit. In Average mode the entered amount is per member,
     * so count "5" and amount "10" set amount to "50.0"; in Random mode the entered amount is the
     * total and stays as typed.
     */
    public final void refreshTotalAmount() {
        amount = binding.inputAmount.getText();
        String count = binding.inputFriends.getText();
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        // Group chats need a count before a total can be shown; returning here leaves the button
        // as it was.
        if ((TextUtils.equals(chatType, "GroupChat") && TextUtils.isEmpty(count))) {
            return;
        }
        try {
            // selectedModel must be non-null here: single chats get it in onCreate, group chats
            // only pass isInputValid with it set, and ModelItemClickListener sets it before
            // calling.
            if (TextUtils.equals(selectedModel.getModel(), "Average")) {
                amount = String.valueOf(Integer.parseInt(count) * Double.parseDouble(amount));
                binding.btnSubmit.setAlpha(1.0f);
                binding.btnSubmit.setEnabled(true);
                binding.amount.setText(CommonUtils.formatAmount(amount));
            } else {
                binding.btnSubmit.setAlpha(1.0f);
                binding.btnSubmit.setEnabled(true);
                binding.amount.setText(CommonUtils.formatAmount(binding.inputAmount.getText()));
            }

        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        chatId = intent.getStringExtra("chatId");
        chatType = intent.getStringExtra("chatType");

        // Reference data supplies the expiry used for the return tip; a missing key or map makes
        // Long.valueOf or get throw, and the catch skips the tip text.
        Map<String, String> resultMap = BasicConfig.getInstance().getReferenceData();
        try {
            Long shamoExpireTime = null;
            // Single chats hide the count and mode fields and fix the mode to RANDOM, so the
            // entered amount is shown as the total.
            if (TextUtils.equals("Single", chatType)) {
                binding.inputFriends.setVisibility(View.GONE);
                binding.inputSelectMode.setVisibility(View.GONE);
                selectedModel = IxmeZoModel.RANDOM;
                shamoExpireTime = Long.valueOf(resultMap.get("shamoExpireTimeChatP2P"));
            } else {
                groupMembers = GroupUtils.groupMembers;
                if (groupMembers == null) {
                    // With no cached members, a loading dialog is shown and the group's members
                    // are requested, with the result handed to a MultiResultCallback tagged 1.
                    DialogManager.showLoading(getSupportFragmentManager(), true);
                    CYClient.getInstance()
                            .getGroupMember(Long.parseLong(chatId), new MultiResultCallback(this, 1));
                }
                shamoExpireTime = Long.valueOf(resultMap.get("shamoExpireTimeChatGroup"));
            }
            String difference = TimeUtils.formatElapsed(this, shamoExpireTime);
            binding.tvShamoReturnTips.setText(String.format(getString(R.string.shamo_return_tips_s), difference));
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }

        // These keys must equal IxmeZoModel.getModel() values for the mode field label
        // lookup.
        modelLabels.put("Average", getString(R.string.fixed_shamo));
        modelLabels.put("Random", getString(R.string.random_pocket_money));
    }
}
