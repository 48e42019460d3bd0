/*
 * Serves as one click listener for several screens, with an int type choosing the branch and the
 * target cast to the class that branch expects. Type 0 rotates the crop image a quarter turn, 1
 * toggles showing a PIN, 2 offers muting the checked group members, 3 opens a bank picker for a
 * transfer, and 4 picks a phone number from contacts. Any other value opens the amount popup on
 * the fuel QR code screen. A target of the wrong class for its type makes the cast throw
 * ClassCastException.
 */
package app.listeners3;

import app.util3.WindowUtils;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;


import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.common.widget.input.PinInputView;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.huawei.payment.lib.image.crop.CropActivity;
import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.belrebex.chat.CYGroupMember;

import app.amount.AmountSetListener;
import app.chat2.GagClickListener;
import app.contacts2.ContactHelper;
import app.fuel.ui.QrPopupDismissListener;
import app.settings.AppState;

import java.util.ArrayList;

/**
 * Dispatching click listener.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as KeyEvent.Callback, which both the activities and PinInputView here implement, and
     * each branch casts it to its own class.
     */
    public final KeyEvent.Callback target;

    public DispatchingClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Stays empty unless type 2 finds checked users; then it ends as the name of the last one
        // in the loop.
        String userName = "";
        switch (type) {
            case 0:
                CropActivity cropActivity = (CropActivity) target;
                // Rotates by 90, then refits the image around the crop frame.
                cropActivity.cropImageView.rotate(90);
                cropActivity.cropImageView.setImageToWrapCropBound(true);
                return;
            case 1:
                PinInputView pinInputView = (PinInputView) target;
                // The flag is flipped first so that updatePinDisplay reads the new value.
                pinInputView.showPin = !pinInputView.showPin;
                pinInputView.updatePinDisplay();
                return;
            case 2:
                BanGroupContactActivity banGroupContactActivity = (BanGroupContactActivity) target;
                ArrayList<ContactFriendInfo> c = banGroupContactActivity.adapter.checkedUsers;
                ArrayList arrayList = new ArrayList();
                // Each checked user becomes a group member whose uid is its open id and whose name
                // is its user name.
                for (ContactFriendInfo contactFriendInfo : c) {
                    CYGroupMember cYGroupMember = new CYGroupMember();
                    cYGroupMember.setUid(contactFriendInfo.getOpenId());
                    cYGroupMember.setName(contactFriendInfo.getUserName());
                    arrayList.add(cYGroupMember);
                    userName = contactFriendInfo.getUserName();
                }
                ChatListViewModel chatListViewModel = ChatStorage.getModel(ChatListViewModel.class);
                // The group's open id and the last user name are stored on the chat list view
                // model from ChatStorage before the dialog opens.
                chatListViewModel.pendingGroupCid = banGroupContactActivity.openId;
                chatListViewModel.pendingCustomData = userName;
                String string = banGroupContactActivity.getString(com.huawei.kbz.chat.R.string.mute);
                GagClickListener gagClickListener = new GagClickListener(banGroupContactActivity, arrayList);
                // The first option is made visible with the mute text, and its clicks go to a
                // GagClickListener that holds the new member list.
                OptionDialog optionDialog = new OptionDialog(0);
                optionDialog.clickListener = gagClickListener;
                optionDialog.firstText = string;
                optionDialog.firstVisible = true;
                optionDialog.show(banGroupContactActivity.getSupportFragmentManager(), "tipsDialog");
                return;
            case 3:
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) target;
                ArrayList<TransferBankAccount> bankAccounts = transferToBankActivity.bankAccounts;
                // With no bank accounts, whether null or empty, the tap does nothing.
                if (bankAccounts == null || bankAccounts.isEmpty()) {
                    return;
                }
                SelectBankDialog selectBankDialog = new SelectBankDialog("", transferToBankActivity.bankAccounts);
                // As for the wallet transfer: the tapped account becomes the selected bank, the
                // typed account number is cleared and the sheet closes.
                selectBankDialog.selectListener = (v, position, item) -> {
                    transferToBankActivity.viewModel.selectedBank.setValue((TransferBankAccount) item);
                    transferToBankActivity.binding.inputBankAccount.getEditText().setText("");
                    selectBankDialog.dismiss();
                };
                selectBankDialog.show(transferToBankActivity.getSupportFragmentManager(), "");
                return;
            case 4:
                AddBlackOrFavorActivity addBlackOrFavorActivity = (AddBlackOrFavorActivity) target;
                // Hands picking to ContactHelper, with the result going to a ContactResultCallback
                // built on this activity.
                ContactHelper.pickPhoneNumber(addBlackOrFavorActivity, new com.huawei.kbz.chat.contact.ContactResultCallback(addBlackOrFavorActivity, 1));
                return;
            default:
                FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity = (FuelPaymentQrCodeActivity) target;
                // The popup is built on the first tap only and kept on the activity, so later taps
                // reuse it with its currency, amount and listeners already set.
                if (fuelPaymentQrCodeActivity.setAmountPop == null) {
                    SetAmountPop setAmountPop = new SetAmountPop(fuelPaymentQrCodeActivity);
                    fuelPaymentQrCodeActivity.setAmountPop = setAmountPop;
                    String currency = AppState.INSTANCE.getCurrency();
                    setAmountPop.currency = currency;
                    setAmountPop.binding.tvCurrency.setText(currency);
                    // Prefills the order amount and puts the cursor at its end: an amount of
                    // "1500" leaves the cursor at position 4.
                    String amount = fuelPaymentQrCodeActivity.orderInfo.getAmount();
                    SetAmountPop setAmountPop2 = fuelPaymentQrCodeActivity.setAmountPop;
                    setAmountPop2.binding.etAmount.setText(amount);
                    EditText editText = setAmountPop2.binding.etAmount;
                    editText.setSelection(editText.getText().length());
                    SetAmountPop setAmountPop3 = fuelPaymentQrCodeActivity.setAmountPop;
                    setAmountPop3.keyListener = new AmountSetListener(fuelPaymentQrCodeActivity);
                    setAmountPop3.setOnDismissListener(new QrPopupDismissListener(fuelPaymentQrCodeActivity));
                }
                // Dims the activity window to 0.67 alpha before every show, including when an
                // existing popup is reused.
                WindowUtils.setWindowAlpha(fuelPaymentQrCodeActivity, 0.67f);
                fuelPaymentQrCodeActivity.setAmountPop.show(fuelPaymentQrCodeActivity);
        }
    }
}
